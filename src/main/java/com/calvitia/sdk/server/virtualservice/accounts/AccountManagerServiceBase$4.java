/*
 * Runs an editProperties request for an account type. describe names the type for diagnostics, run
 * hands the request to the authenticator, and replies are handled by the base session.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.IAccountManagerResponse;
import android.os.RemoteException;

public class AccountManagerServiceBase$4 extends AccountManagerServiceBase.Session {
    public final AccountManagerServiceBase owner;
    public final String val$accountType;

    public AccountManagerServiceBase$4(AccountManagerServiceBase owner, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectLaunch, boolean stripToken, String name, boolean detailsRequired, String accountType) {
        // owner is the enclosing instance needed to construct the inner Session class.
        owner.super(accounts, response, type, expectLaunch, stripToken, name, detailsRequired);
        this.owner = owner;
        this.val$accountType = accountType;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public String describe(long ident) {
        String result = super.describe(ident) + ", editProperties, accountType " + this.val$accountType;
        return result;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public void run() throws RemoteException {
        // Reads the session's own accountType field, not val$accountType, which only describe
        // uses.
        this.authenticator.editProperties(this, this.accountType);
    }
}
