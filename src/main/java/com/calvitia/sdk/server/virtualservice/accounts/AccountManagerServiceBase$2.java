/*
 * Runs an addAccount request against an authenticator, carrying the token type, required features
 * and options captured at construction. describe lists the account type and features for
 * diagnostics. run hands the request over with this session as the response object.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

public class AccountManagerServiceBase$2 extends AccountManagerServiceBase.Session {
    public final AccountManagerServiceBase owner;
    public final String val$authTokenType;
    public final String[] val$requiredFeatures;
    public final Bundle val$options;
    public final String val$accountType;

    public AccountManagerServiceBase$2(AccountManagerServiceBase owner, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectLaunch, boolean stripToken, String name, boolean detailsRequired, boolean updateAuthTime, String authTokenType, String[] requiredFeatures, Bundle options, String accountType) {
        // This Session constructor takes the extra updateAuthTime flag, which the getAuthToken
        // session does not pass.
        owner.super(accounts, response, type, expectLaunch, stripToken, name, detailsRequired, updateAuthTime);
        this.owner = owner;
        this.val$authTokenType = authTokenType;
        this.val$requiredFeatures = requiredFeatures;
        this.val$options = options;
        this.val$accountType = accountType;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public String describe(long ident) {
        String result = super.describe(ident);
        // A null feature array is printed as null rather than joined.
        return result + ", addAccount, accountType " + this.val$accountType + ", requiredFeatures " + (this.val$requiredFeatures != null ? TextUtils.join(",", this.val$requiredFeatures) : null);
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public void run() throws RemoteException {
        // The account type passed here is the session's own accountType field, while describe
        // prints val$accountType.
        this.authenticator.addAccount(this, this.accountType, this.val$authTokenType, this.val$requiredFeatures, this.val$options);
    }
}
