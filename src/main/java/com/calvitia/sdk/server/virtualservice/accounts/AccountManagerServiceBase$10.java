/*
 * Asks an authenticator whether an account's credentials should be updated and reduces its reply
 * to a single boolean for the caller. run forwards val$account and val$accountName to the
 * authenticator. onResult either reports an error through the owning service or sends a fresh
 * bundle holding only booleanResult.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.os.Ref_Bundle;

public class AccountManagerServiceBase$10 extends AccountManagerServiceBase.Session {
    public final AccountManagerServiceBase owner;
    public final Account val$account;
    public final String val$accountName;

    public AccountManagerServiceBase$10(AccountManagerServiceBase owner, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectLaunch, boolean stripToken, String name, boolean detailsRequired, Account account, String accountName) {
        // Qualified with owner because Session needs an enclosing AccountManagerServiceBase
        // instance.
        owner.super(accounts, response, type, expectLaunch, stripToken, name, detailsRequired);
        this.owner = owner;
        this.val$account = account;
        this.val$accountName = accountName;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public String describe(long ident) {
        String result = super.describe(ident) + ", isCredentialsUpdateSuggested, " + this.val$account;
        return result;
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public void run() throws RemoteException {
        this.authenticator.isCredentialsUpdateSuggested(this, this.val$account, this.val$accountName);
    }

    @Override // com.calvitia.sdk.server.virtualservice.accounts.AccountManagerServiceBase.Session
    public void onResult(Bundle result) {
        Ref_Bundle.setDefusable.invoke(result, true);
        // If no response object is available, the reply is dropped without reporting anything.
        IAccountManagerResponse response = getResponse();
        if (response == null) {
            return;
        } else if (result == null) {
            // A null reply is reported as error code 5 rather than forwarded.
            AccountManagerServiceBase.sendErrorResponse(this.owner, response, 5, "null bundle");
        } else {
            if (AppLogger.isEnabled()) {
                AppLogger.vt("AccountManagerService", getClass().getSimpleName() + " calling onResult() on response " + response);
            }
            // errorCode defaults to -1, so a bundle without one, or with 0, is not treated as an
            // error and falls through to the booleanResult check.
            if (result.getInt("errorCode", -1) > 0) {
                AccountManagerServiceBase.sendErrorResponse(this.owner, response, result.getInt("errorCode"), result.getString("errorMessage"));
            } else if (!result.containsKey("booleanResult")) {
                AccountManagerServiceBase.sendErrorResponse(this.owner, response, 5, "no result in response");
            } else {
                // Only booleanResult is copied. A reply of {booleanResult=true, extra=x} is sent
                // as {booleanResult=true}, dropping any other keys.
                Bundle newResult = new Bundle();
                newResult.putBoolean("booleanResult", result.getBoolean("booleanResult", false));
                AccountManagerServiceBase.sendResponse(this.owner, response, newResult);
            }
        }
    }
}
