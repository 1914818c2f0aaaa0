package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;

import java.util.List;

/** What the account engine asks of the service that owns it. */
public interface AccountServiceCallback {
    /** Account types whose cached tokens never expire. */
    List<String> getTimelessAccountTypes();

    void onAccountChanged(int userId);

    void onAccountRemoved(Account account, String packageName, int userId);
}
