/*
 * Runs one getAuthToken request against an account authenticator and post-processes its reply. The
 * constructor captures the request arguments, and run chooses between fetching a token and
 * fetching only the token's label based on val$permissionGranted. onResult validates the returned
 * account, stores the token through the owning service, may raise a failure notification, and then
 * hands the bundle to the base session. Storage depends on val$customTokens: plain tokens go
 * through saveAuthToken, while custom ones are cached only while they are unexpired.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.android.os.Ref_Bundle;

public class AccountManagerServiceBase$1 extends AccountManagerServiceBase.Session {
    public final AccountManagerServiceBase owner;
    public final Bundle val$loginOptions;
    public final Account val$account;
    public final String val$authTokenType;
    public final boolean val$notifyOnAuthFailure;
    public final boolean val$permissionGranted;
    public final boolean val$customTokens;
    public final String val$accountType;
    public final byte[] val$encryptedPassword;

    public AccountManagerServiceBase$1(AccountManagerServiceBase owner, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectLaunch, boolean stripToken, String name, boolean detailsRequired, Bundle bundle, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean permissionGranted, boolean customTokens, String accountType, byte[] encryptedPassword) {
        // Session is an inner class of AccountManagerServiceBase, so its constructor is invoked
        // with owner as the enclosing instance.
        owner.super(accounts, response, type, expectLaunch, stripToken, name, detailsRequired);
        this.owner = owner;
        this.val$loginOptions = bundle;
        this.val$account = account;
        this.val$authTokenType = authTokenType;
        this.val$notifyOnAuthFailure = notifyOnAuthFailure;
        this.val$permissionGranted = permissionGranted;
        this.val$customTokens = customTokens;
        this.val$accountType = accountType;
        this.val$encryptedPassword = encryptedPassword;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public String describe(long ident) {
        // Unparcel the options so they are printed in full
        if (this.val$loginOptions != null) {
            this.val$loginOptions.keySet();
        }
        String result = super.describe(ident) + ", getAuthToken, " + this.val$account + ", authTokenType " + this.val$authTokenType + ", loginOptions " + this.val$loginOptions + ", notifyOnAuthFailure " + this.val$notifyOnAuthFailure;
        return result;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public void run() throws RemoteException {
        // Without the granted permission the authenticator is only asked for the token's label,
        // not for the token itself.
        if (this.val$permissionGranted) {
            this.authenticator.getAuthToken(this, this.val$account, this.val$authTokenType, this.val$loginOptions);
        } else {
            this.authenticator.getAuthTokenLabel(this, this.val$authTokenType);
        }
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public void onResult(Bundle result) {
        // Marks the bundle defusable through reflection before any key is read.
        Ref_Bundle.setDefusable.invoke(result, true);
        if (result != null) {
            String authToken = result.getString("authtoken");
            if (authToken != null) {
                String name = result.getString("authAccount");
                String type = result.getString("accountType");
                // Both checks end the session with error code 5 and return before super.onResult,
                // so a token with a missing name or type is neither stored nor delivered.
                if (TextUtils.isEmpty(type)) {
                    onError(5, "the type and name should not be empty");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    onError(5, "the type and name should not be empty");
                    return;
                }
                // The stored account is built from the authenticator's reply, which may differ
                // from the requested val$account.
                Account resultAccount = new Account(name, type);
                if (!this.val$customTokens) {
                    AccountManagerServiceBase.saveAuthToken(this.owner, this.accounts, resultAccount, this.val$authTokenType, authToken);
                }
                // Expiry defaults to 0 when absent, and 0 never exceeds the current time, so a
                // custom token without an expiry is not cached. A custom token with an expiry of
                // now plus 60000 ms is cached until then.
                long expiryMillis = result.getLong("android.accounts.expiry", 0L);
                if (this.val$customTokens && expiryMillis > System.currentTimeMillis()) {
                    AccountManagerServiceBase.saveCachedToken(this.owner, this.accounts, this.val$account, this.val$accountType, this.val$encryptedPassword, this.val$authTokenType, authToken, expiryMillis);
                }
            }
            // This is checked whether or not a token was returned. The notification is raised only
            // for callers that asked for it, and never for custom tokens.
            Intent intent = (Intent) result.getParcelable("intent");
            if (intent != null && this.val$notifyOnAuthFailure && !this.val$customTokens) {
                notifyAuthFailure(HostContext.getContext(), intent);
            }
        }
        super.onResult(result);
    }
}
