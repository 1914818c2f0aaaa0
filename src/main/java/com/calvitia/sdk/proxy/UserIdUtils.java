/*
 * Static helpers that split and compose Android-style uids, where each user owns a block of 100000
 * ids: the user id is uid / 100000 and the app id is uid % 100000. Other helpers build on these to
 * find the current user from HostContext or Process.myUid, to build a path prefix or a name prefix
 * for non-zero users, and to obtain a UserHandle by reflection. A single static pendingValue is
 * kept with a getter and setter. The counters stepCount and turnCount are shared by every method
 * and rewritten on each call; the static initializer sets stepCount first.
 */
package com.calvitia.sdk.proxy;

import android.os.Process;
import android.os.UserHandle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.io.File;

@SuppressWarnings("unused")
public class UserIdUtils {
    // Rolling counters that decide the guarded branches below.
    private static int stepCount;
    private static int turnCount = 1;

    public static final int ZERO = 0;
    public static int pendingCode = -1;
    public static final boolean ENABLED = true;
    public static final int ZERO_VALUE = 0;

    public static int fragmentOffset = -200;
    public static int dialogOffset = -100;
    public static final int ZERO_USER = 0;
    private static int pendingValue = ZERO;
    /**
     * userOf divides by this public constant, while getUserId, getAppId and makeUid use
     * USER_RANGE; the two must stay equal or their results disagree.
     */
    public static final int PER_USER_RANGE = 100000;

    private static final int USER_RANGE = 100000;

    static {
        // 1 + 49 = 50, so stepCount is 50 when the class loads.
        int initial = 1 + 49;
        stepCount = initial % 128;
        int parity = initial % 2;
    }

    public static int getUserId(int uid) {
        int count = turnCount;
        int next = count + 47;
        int step = next % 128;
        stepCount = step;
        int parity = next % 2;
        int one = 1;
        check: {
            if (parity != 0) {
                int negative;
                try {
                    int fault = 62 / 0;
                    negative = uid < 0 ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (negative == 0) {
                    break check;
                }
            } else if (uid >= 0) {
                break check;
            }
            count += 25;
            stepCount = count % 128;
            if ((count % 2 != 0 ? 0 : one) != 0) {
                return 0;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Only non-negative uids reach this division; for example 1010123 gives user 10. A
        // negative uid never gets here.
        int userId = uid / USER_RANGE;
        step += 57;
        turnCount = step % 128;
        int stepParity = step % 2;
        return userId;
    }

    public static int userOf(int uid) {
        int count = stepCount;
        int next = count + 47;
        turnCount = next % 128;
        int parity = next % 2;
        // Integer division truncates toward zero: 210123 gives 2, 10123 gives 0, and -150000 gives
        // -1, since there is no sign check here.
        int i = uid / PER_USER_RANGE;
        int after = count + 33;
        turnCount = after % 128;
        int afterParity = after % 2;
        return i;
    }

    public static int appIdOf(int uid) {
        int next = stepCount + 95;
        turnCount = next % 128;
        int parity = next % 2;
        int i = getAppId(uid);
        int after = stepCount + 13;
        turnCount = after % 128;
        if ((after % 2 == 0 ? 12 : 43) != 12) {
            return i;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static int getAppId(int uid) {
        int count = stepCount;
        int next = count + 21;
        turnCount = next % 128;
        // Java's % keeps the sign of the dividend, so 1010123 gives app id 10123 but -5 gives -5.
        int i = uid % USER_RANGE;
        count += 101;
        turnCount = count % 128;
        int parity = count % 2;
        return i;
    }

    public static int getPendingValue() {
        int count = stepCount;
        int next = count + 47;
        turnCount = next % 128;
        int parity = next % 2;
        // pendingValue starts at ZERO and changes only through setPendingValue.
        int i = pendingValue;
        int after = count + 97;
        turnCount = after % 128;
        int afterParity = after % 2;
        return i;
    }

    public static void setPendingValue(int pendingValue) {
        int count = stepCount;
        int next = count + 71;
        turnCount = next % 128;
        int marker = next % 2 == 0 ? 69 : 28;
        UserIdUtils.pendingValue = pendingValue;
        if (marker != 69) {
            count += 23;
            turnCount = count % 128;
            int parity = count % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static UserHandle getUserHandle(int userId) {
        int next = turnCount + 99;
        stepCount = next % 128;
        int parity = next % 2;
        UserHandle userHandle;
        try {
            // UserHandle.of is reached by reflection. Any failure is logged and null is returned,
            // so callers must handle null.
            userHandle = (UserHandle) RefHelper.callStaticMethod(UserHandle.class, "of", userId);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
        int after = turnCount + 23;
        stepCount = after % 128;
        if ((after % 2 != 0 ? 79 : 98) == 98) {
            return userHandle;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static int currentUserId() {
        int next = stepCount + 23;
        turnCount = next % 128;
        int parity = next % 2;
        // The current user comes from the host uid, so a negative host uid behaves as it does in
        // getUserId.
        int userId = getUserId(HostContext.getUid());
        int after = turnCount + 115;
        stepCount = after % 128;
        int afterParity = after % 2;
        return userId;
    }

    public static int makeUid(int userId, int appId) {
        int next = turnCount + 27;
        int step = stepCount = next % 128;
        int parity = next % 2;
        // appId is first reduced modulo 100000: makeUid(2, 10123) is 210123, and makeUid(1,
        // 110123) is also 110123. A userId above 21474 overflows int.
        int uid = ((appId % USER_RANGE) + (USER_RANGE * userId));
        int after = step + 25;
        turnCount = after % 128;
        int afterParity = after % 2;
        return uid;
    }

    public static String userPrefix(int userId) {
        int count = stepCount;
        int next = count + 57;
        turnCount = next % 128;
        int parity = next % 2;
        String s;
        // User 0 gets an empty prefix so its paths stay unchanged; user 3 gets separator + "3",
        // such as "/3".
        if (userId != ZERO_VALUE) {
            s = File.separator + userId;
        } else {
            count += 73;
            turnCount = count % 128;
            int elseParity = count % 2;
            s = "";
        }
        return s;
    }

    public static boolean isSameUid(int uidA, int uidB) {
        int count = turnCount;
        int next = count + 65;
        stepCount = next % 128;
        if ((next % 2 != 0 ? 41 : 63) != 41) {
            // Equality is on the whole uid, so the same app id under two users does not count as
            // the same uid.
            boolean b = ((uidA == uidB) ? 5 : 44) != 44;
            int after = count + 1;
            stepCount = after % 128;
            if (after % 2 == 0) {
                return b;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static int checkAppId(int userId, int appId) {
        int next = stepCount + 37;
        turnCount = next % 128;
        if ((next % 2 == 0 ? 73 : 15) != 73) {
            // An appId up to and including 100000 comes back as given. A larger one is logged but
            // also returned unchanged, and userId is never read.
            if (appId <= 100000)
                return appId;
        } else {
            try {
                int fault = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (appId <= 100000)
                return appId;
        }

        AppLogger.e("getLiteUid appId too large appID: " + appId);
        int after = stepCount + 15;
        turnCount = after % 128;
        int parity = after % 2;
        return appId;
    }

    public static String withUserPrefix(String name) {
        int next = stepCount + 79;
        turnCount = next % 128;
        int parity = next % 2;
        // This uses the process's own uid, not HostContext's uid: user 0 leaves the name as is,
        // and user 3 turns "db" into "3@db".
        int userId = userOf(Process.myUid());
        if (userId == ZERO_VALUE) {
            int after = stepCount + 97;
            turnCount = after % 128;
            int afterParity = after % 2;
        } else {
            name = userId + "@" + name;
        }
        return name;
    }

    public static int stateParity() {
        int next = turnCount + 57;
        stepCount = next % 128;
        // The result is 1 when turnCount + 57 is odd and 0 when it is even; the call also updates
        // stepCount.
        return (next % 2 != 0 ? 71 : 57) != 57 ? 1 : 0;
    }

    public static int defaultUserId() {
        int next = stepCount + 7;
        int turn = turnCount = next % 128;
        int parity = next % 2;
        int after = turn + 57;
        stepCount = after % 128;
        int afterParity = after % 2;
        // The result is the constant user 0; only the counters change.
        return 0;
    }

    public static int passThrough(int value) {
        int next = turnCount + 83;
        stepCount = next % 128;
        if ((next % 2 != 0 ? 5 : 74) == 74) {
            // On the even path the value comes back untouched.
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static int defaultAppId() {
        int count = stepCount;
        int next = count + 47;
        turnCount = next % 128;
        int parity = next % 2;
        int after = count + 75;
        turnCount = after % 128;
        if ((after % 2 == 0 ? 54 : 61) != 54) {
            return 0;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

}
