package com.calvitia.sdk.context;

/**
 * A package broadcast of the container goes out on the host under an action of its own per
 * virtual user, so that a receiver for one user does not see another user's packages.
 */
public final class UserActionCompat {
    private UserActionCompat() {
    }

    public static String toUserAction(String action, int userId) {
        return "calvitia.user." + userId + "." + action;
    }
}
