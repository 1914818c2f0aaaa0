/*
 * Fetches the human-readable label of an auth token type and returns only that label. run asks the
 * authenticator using val$authTokenType, while val$accountName appears only in describe. onResult
 * rebuilds the reply so that authTokenLabelKey is the only key the base session sees.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

import com.calvitia.sdk.reflect.android.os.Ref_Bundle;

public class AccountManagerServiceBase$6 extends AccountManagerServiceBase.Session {
    public final AccountManagerServiceBase owner;
    public final String val$accountName;
    public final String val$authTokenType;

    public AccountManagerServiceBase$6(AccountManagerServiceBase owner, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectLaunch, boolean stripToken, String name, boolean detailsRequired, String accountName, String authTokenType) {
        // owner supplies the enclosing instance for the inner Session constructor.
        owner.super(accounts, response, type, expectLaunch, stripToken, name, detailsRequired);
        this.owner = owner;
        this.val$accountName = accountName;
        this.val$authTokenType = authTokenType;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public String describe(long ident) {
        String result = super.describe(ident) + ", getAuthTokenLabel, " + this.val$accountName + ", authTokenType " + this.val$authTokenType;
        return result;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public void run() throws RemoteException {
        this.authenticator.getAuthTokenLabel(this, this.val$authTokenType);
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public void onResult(Bundle result) {
        // The bundle is marked defusable through reflection before its keys are read.
        Ref_Bundle.setDefusable.invoke(result, true);
        if (result != null) {
            String label = result.getString("authTokenLabelKey");
            // A new bundle drops every other key. A missing label is still stored as null, so the
            // caller gets authTokenLabelKey=null.
            Bundle bundle = new Bundle();
            bundle.putString("authTokenLabelKey", label);
            super.onResult(bundle);
            return;
        }
        // A null reply is passed through to the base session as it is.
        super.onResult(result);
    }
}
