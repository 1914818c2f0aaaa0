package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;

/** In-process listener of the account service: a user's accounts changed, or one was removed. */
public interface AccountObserver {
    void onAccountChanged(int userId);

    void onAccountRemoved(Account account, String packageName, int userId);
}
