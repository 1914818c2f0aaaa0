package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;

/** An account together with the virtual user that holds it. */
public class AccountAndUser {
    public final Account account;
    public final int userId;

    public AccountAndUser(Account account, int userId) {
        this.account = account;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccountAndUser)) {
            return false;
        }
        AccountAndUser other = (AccountAndUser) o;
        return account.equals(other.account) && userId == other.userId;
    }

    @Override
    public int hashCode() {
        return account.hashCode() + userId;
    }

    @Override
    public String toString() {
        return account + " u" + userId;
    }
}
