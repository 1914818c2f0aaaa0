/*
 * Runs an updateCredentials request for one account, passing the token type and login options
 * captured in the constructor straight to the authenticator. Only describe and run are overridden,
 * so replies are handled by the base session's onResult.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

public class AccountManagerServiceBase$3 extends AccountManagerServiceBase.Session {
    public final AccountManagerServiceBase owner;
    public final Account val$account;
    public final String val$authTokenType;
    public final Bundle val$loginOptions;

    public AccountManagerServiceBase$3(AccountManagerServiceBase owner, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectLaunch, boolean stripToken, String name, boolean detailsRequired, boolean updateAuthTime, Account account, String authTokenType, Bundle loginOptions) {
        // Uses the Session constructor that also takes updateAuthTime, with owner supplying the
        // enclosing instance the inner Session class requires.
        owner.super(accounts, response, type, expectLaunch, stripToken, name, detailsRequired, updateAuthTime);
        this.owner = owner;
        this.val$account = account;
        this.val$authTokenType = authTokenType;
        this.val$loginOptions = loginOptions;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public String describe(long ident) {
        // Unparcel the options so they are printed in full
        if (this.val$loginOptions != null) {
            this.val$loginOptions.keySet();
        }
        // Login options may be null, in which case they print as null.
        String result = super.describe(ident) + ", updateCredentials, " + this.val$account + ", authTokenType " + this.val$authTokenType + ", loginOptions " + this.val$loginOptions;
        return result;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public void run() throws RemoteException {
        // This session is passed as the response object for the authenticator's reply.
        this.authenticator.updateCredentials(this, this.val$account, this.val$authTokenType, this.val$loginOptions);
    }
}
