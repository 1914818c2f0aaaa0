/*
 * Runs a confirmCredentials request, forwarding val$account and val$options to the authenticator
 * with this session as the response object. Unlike the getAuthToken session, it passes
 * updateAuthTime to the Session constructor. Replies are left to the base session's onResult.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

public class AccountManagerServiceBase$5 extends AccountManagerServiceBase.Session {
    public final AccountManagerServiceBase owner;
    public final Account val$account;
    public final Bundle val$options;

    public AccountManagerServiceBase$5(AccountManagerServiceBase owner, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectLaunch, boolean stripToken, String name, boolean detailsRequired, boolean updateAuthTime, Account account, Bundle options) {
        // owner serves as the enclosing instance of the inner Session class.
        owner.super(accounts, response, type, expectLaunch, stripToken, name, detailsRequired, updateAuthTime);
        this.owner = owner;
        this.val$account = account;
        this.val$options = options;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public String describe(long ident) {
        // Only the account is printed, not the options.
        String result = super.describe(ident) + ", confirmCredentials, " + this.val$account;
        return result;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public void run() throws RemoteException {
        // val$options may be null, and it is passed on as given.
        this.authenticator.confirmCredentials(this, this.val$account, this.val$options);
    }
}
