/*
 * Intercepts calls made to the system content service and sends those that concern the virtual
 * environment to ContentServiceClient. Calls that do not are passed to the real service through
 * super.invoke or method.invoke. Each nested class is a MethodHook whose invoke first checks the
 * argument count and types. Account calls are taken only when VirtualAccountManager supports the
 * account type, and uri calls only when the uri's authority resolves to an enabled provider in the
 * virtual package manager. The one piece of shared state is sObservers: RegisterObserver adds to
 * it, and UnregisterContentObserver forwards an unregistration to the client only when it can
 * remove the observer from that list.
 */
package com.calvitia.sdk.hook;

import android.accounts.Account;
import android.content.ISyncStatusObserver;
import android.content.SyncInfo;
import android.content.SyncRequest;
import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.calvitia.sdk.client.virtualservice.accounts.VirtualAccountManager;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.proxy.VirtualEnv;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContentServiceHooks {
    // Observers registered with the virtual content service
    public static List<IContentObserver> sObservers;
    private static int sGuard;
    private static int sIndex = 1;

    static {
        // The list is wrapped with Collections.synchronizedList so that each add, in
        // RegisterObserver, and each remove, in UnregisterContentObserver, holds the list's lock
        // and runs atomically.
        sObservers = Collections.synchronizedList(new ArrayList<IContentObserver>());
        int i = sGuard + 41;
        sIndex = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            try {
                int trap = 13 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Looks up the uri's authority in VirtualPackageManagerService for the current virtual user,
     * with flags 0. The result is true only when a ProviderInfo comes back and its enabled field
     * is set. A null ProviderInfo, meaning no provider in the virtual environment claims the
     * authority, gives false. A provider that is present but disabled also gives false. Callers
     * treat false as a reason to leave the call to the real system service.
     */
    private static boolean checkProvider(Uri uri) {
        VirtualPackageManagerService packageManager = VirtualPackageManagerService.getDefault();
        String authority = uri.getAuthority();
        int userId = VirtualEnv.getUserId();
        boolean enabled = false;
        ProviderInfo info = packageManager.resolveContentProvider(authority, 0, userId);
        if ((info != null ? 1 : 0) != 0) {
            int i = sGuard + 21;
            int next = i % 128;
            sIndex = next;
            int parity = i % 2;
            boolean providerEnabled = info.enabled;
            if (parity == 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if ((providerEnabled ? 63 : 5) == 63) {
                next += 81;
                sGuard = next % 128;
                int parity2 = next % 2;
                enabled = true;
            }
        }
        return enabled;
    }

    // True when the authority of the uri resolves to an enabled provider
    public static boolean isSyncEnabled(Uri uri) {
        int i = sGuard + 119;
        sIndex = i % 128;
        int parity = i % 2;
        // All routing decisions in the observer and notify hooks depend on this single result.
        // Changing what checkProvider accepts therefore moves uris between the virtual and system
        // paths everywhere in this class.
        boolean checkProvider = checkProvider(uri);
        int next = sGuard + 79;
        sIndex = next % 128;
        int parity2 = next % 2;
        return checkProvider;
    }

    /**
     * Handles calls shaped (Account, String authority, ...). For an account type the virtual
     * account manager supports, it answers from ContentServiceClient.getSyncAutomatically and
     * returns a Boolean instead of asking the system.
     */
    public static class GetAuthTokenSwapped extends MethodHook {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            // The guard needs a non-null array with at least two entries, an Account first and a
            // String second. Anything else, such as a null args or a single argument, goes
            // straight to super.invoke.
            if (args != null && (args.length > 1 ? 0 : 1) != 1 && (args[0] instanceof Account ? 0 : 1) != 1
                    && (args[1] instanceof String ? 0 : 1) == 0) {
                int i = sGuard + 107;
                sNext = i % 128;
                int parity = i % 2;
                // If the account type is unsupported, control falls out of the if and reaches
                // super.invoke. Real accounts unknown to the virtual account manager therefore
                // keep their system behaviour.
                if (VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type)) {
                    int next = sGuard + 63;
                    sNext = next % 128;
                    ContentServiceClient client;
                    Account account;
                    Object authority;
                    if ((next % 2 != 0 ? 28 : 99) != 99) {
                        client = ContentServiceClient.get();
                        account = (Account) args[1];
                        authority = args[0];
                    } else {
                        client = ContentServiceClient.get();
                        account = (Account) args[0];
                        authority = args[1];
                    }
                    return client.getSyncAutomatically(account, (String) authority);
                }
            }
            return super.invoke(target, method, args);
        }
    }

    /**
     * Takes the same (Account, String) shape as the previous hook. It answers with
     * ContentServiceClient.isSyncActive and passes null as the third argument, which is why the
     * result depends only on the account and the authority.
     */
    public static class GetAuthTokenSimple extends MethodHook {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1) {
                int i = sGuard + 101;
                sNext = i % 128;
                // All three tests must pass before the virtual call is made: args[0] is an
                // Account, args[1] is a String, and the account's type is supported. Otherwise
                // control falls to super.invoke.
                if ((i % 2 != 0 ? (args[0] instanceof Account ? 17 : 33) == 17 : args[0] instanceof Account)
                        && (args[1] instanceof String ? 1 : 0) == 1
                        && VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type)) {
                    int next = sGuard + 21;
                    sNext = next % 128;
                    int parity = next % 2;
                    return ContentServiceClient.get().isSyncActive((Account) args[0], (String) args[1], null);
                }
            }
            return super.invoke(target, method, args);
        }
    }

    /**
     * Finds a SyncRequest anywhere in the argument list rather than at a fixed position, so it
     * keeps working if the request moves between signatures. When the request's account belongs to
     * a supported type, the sync is run by ContentServiceClient and null is returned.
     */
    public static class RequestSync extends MethodHook.Extended {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            int i = sGuard + 27;
            sNext = i % 128;
            int parity = i % 2;
            // indexOfType returns -1 when no argument is a SyncRequest. In that case the labelled
            // block is skipped and the call goes to the system.
            int index = MethodHook.indexOfType(args, SyncRequest.class);
            check: {
                if (index != -1) {
                    SyncRequest syncRequest = (SyncRequest) args[index];
                    try {
                        // The account is read from the request's private mAccountToSync field by
                        // reflection. If that read throws, the catch below prints the stack trace
                        // and the request goes on to the system service instead.
                        Account account = (Account) RefHelper.getObjectField(syncRequest, "mAccountToSync");
                        // A null account, for example a request made without one, or an
                        // unsupported account type, leaves the labelled block. The real service
                        // then handles the request.
                        if ((account != null ? 1 : 0) == 0
                                || (VirtualAccountManager.get().isAccountTypeSupported(account.type) ? 38 : 52) == 52) {
                            break check;
                        }
                        // If sync throws, the same catch prints the stack trace and breaks out.
                        // The request then still reaches the system, so a failed virtual sync is
                        // not silently dropped.
                        ContentServiceClient.get().sync(syncRequest);
                    } catch (Throwable th) {
                        th.printStackTrace();
                        break check;
                    }
                    int next = sNext + 41;
                    sGuard = next % 128;
                    int parity2 = next % 2;
                    return null;
                }
            }
            return super.invoke(target, method, args);
        }
    }

    /**
     * Handles (int mask, ISyncStatusObserver). The listener is registered only with
     * ContentServiceClient and the method returns null, so the system never sees this observer. No
     * account check is made here.
     */
    public static class AddStatusObserver extends MethodHook {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            int i = sNext;
            int next = i + 27;
            sGuard = next % 128;
            int parity = next % 2;
            if (args != null && (args.length > 1 ? 0 : 1) != 1) {
                i += 51;
                int step = i % 128;
                sGuard = step;
                int parity2 = i % 2;
                // Both checks must pass for the virtual registration: args[0] must be an Integer
                // mask and args[1] must be an ISyncStatusObserver. If either fails, the call falls
                // through to super.invoke.
                if ((args[0] instanceof Integer ? 0 : 1) != 1) {
                    step += 117;
                    int step2 = step % 128;
                    sNext = step2;
                    int parity3 = step % 2;
                    if (args[1] instanceof ISyncStatusObserver) {
                        step2 += 45;
                        sGuard = step2 % 128;
                        int parity4 = step2 % 2;
                        ContentServiceClient.get()
                                .addStatusChangeListener(((Integer) args[0]).intValue(), (ISyncStatusObserver) args[1]);
                        int after = sGuard + 113;
                        sNext = after % 128;
                        int parity5 = after % 2;
                        return null;
                    }
                }
            }
            return super.invoke(target, method, args);
        }
    }

    /**
     * The counterpart of AddStatusObserver. When args[0] is an ISyncStatusObserver, it is removed
     * from ContentServiceClient. Any other shape, including an empty or null args, goes to
     * super.invoke.
     */
    public static class RemoveStatusObserver extends MethodHook {
        private static int sGuard;
        private static int sNext = 1;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            if ((args != null ? 43 : 93) != 93) {
                int i = sNext + 125;
                sGuard = i % 128;
                int parity = i % 2;
                if ((args.length > 0 ? 1 : 0) != 0 && (args[0] instanceof ISyncStatusObserver ? 61 : 66) == 61) {
                    ContentServiceClient.get().removeStatusChangeListener((ISyncStatusObserver) args[0]);
                    int next = sNext + 81;
                    sGuard = next % 128;
                    if (next % 2 == 0) {
                        return null;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            Object result = super.invoke(target, method, args);
            int i = sNext + 21;
            sGuard = i % 128;
            int parity = i % 2;
            return result;
        }
    }

    /**
     * Handles (Account, String, Boolean). For a supported account type it calls
     * ContentServiceClient.setSyncAutomatically with the unboxed Boolean and returns null without
     * reaching the system.
     */
    public static class SetIsSyncable extends MethodHook {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            if ((args != null ? 19 : 59) != 59) {
                int i = sGuard;
                int next = i + 19;
                sNext = next % 128;
                int parity = next % 2;
                // At least three arguments are needed. The first two must be an Account and a
                // String, and the Boolean and account-type tests follow before anything is
                // forwarded.
                if ((args.length > 2 ? 27 : 76) == 27 && args[0] instanceof Account
                        && (args[1] instanceof String ? 1 : 0) != 0) {
                    i += 77;
                    sNext = i % 128;
                    int parity2 = i % 2;
                    if (args[2] instanceof Boolean && (VirtualAccountManager.get()
                            .isAccountTypeSupported(((Account) args[0]).type) ? 0 : 1) == 0) {
                        ContentServiceClient.get().setSyncAutomatically((Account) args[0], (String) args[1],
                                ((Boolean) args[2]).booleanValue());
                        return null;
                    }
                }
            }
            return super.invoke(target, method, args);
        }
    }

    /**
     * Takes no account or argument checks. The master auto-sync flag always comes from
     * ContentServiceClient on the path that returns, and this hook never calls super.invoke.
     */
    public static class IsMasterSyncEnabled extends MethodHook {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            int i = sNext + 123;
            sGuard = i % 128;
            int parity = i % 2;
            Boolean enabled = ContentServiceClient.get().getMasterSyncAutomatically();
            int next = sNext + 31;
            sGuard = next % 128;
            if ((next % 2 == 0 ? 0 : 1) == 1) {
                return enabled;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Unconditionally returns the list of current syncs held by ContentServiceClient. The system's
     * own list is not consulted, so only syncs started through the virtual service are reported.
     */
    public static class GetCurrentSyncs extends MethodHook {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            int i = sGuard + 31;
            sNext = i % 128;
            int parity = i % 2;
            List<SyncInfo> syncs = ContentServiceClient.get().getCurrentSyncs();
            int next = sNext + 17;
            sGuard = next % 128;
            int parity2 = next % 2;
            return syncs;
        }
    }

    /**
     * Handles (Account, String). For a supported account type it returns
     * ContentServiceClient.getSyncStatus with a null third argument. Otherwise the result comes
     * from super.invoke.
     */
    public static class GetAuthToken extends MethodHook {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1) {
                int i = sNext + 119;
                int next = i % 128;
                sGuard = next;
                int parity = i % 2;
                if (args[0] instanceof Account) {
                    next += 121;
                    int step = next % 128;
                    sNext = step;
                    int parity2 = next % 2;
                    if ((args[1] instanceof String ? 1 : 0) != 0) {
                        step += 51;
                        sGuard = step % 128;
                        int parity3 = step % 2;
                        // This test is reached only after args[0] has been checked as an Account,
                        // so the cast cannot fail here.
                        if ((VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type) ? 67 : 40) == 67) {
                            return ContentServiceClient.get().getSyncStatus((Account) args[0], (String) args[1], null);
                        }
                    }
                }
            }
            Object result = super.invoke(target, method, args);
            int i = sNext + 3;
            sGuard = i % 128;
            if (i % 2 != 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Handles (Account, String). For a supported account type it returns
     * ContentServiceClient.isSyncPending with a null ComponentName. The null is cast explicitly so
     * the call selects the overload that takes a ComponentName.
     */
    public static class GetAccountAuthToken extends MethodHook {
        private static int sGuard;
        private static int sNext = 1;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            // The whole argument shape is checked in one condition before any account lookup. A
            // call that fails it goes straight to super.invoke.
            if ((args != null ? 1 : 0) == 1 && args.length > 1 && args[0] instanceof Account && args[1] instanceof String) {
                int i = sGuard + 39;
                sNext = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 1
                        ? (VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type) ? 52 : 88) != 88
                        : VirtualAccountManager.get().isAccountTypeSupported(((Account) args[1]).type)) {
                    int next = sGuard + 83;
                    sNext = next % 128;
                    return next % 2 == 0
                            ? ContentServiceClient.get()
                            .isSyncPending((Account) args[1], (String) args[0], (android.content.ComponentName) null)
                            : ContentServiceClient.get()
                            .isSyncPending((Account) args[0], (String) args[1], (android.content.ComponentName) null);
                }
            }
            return super.invoke(target, method, args);
        }
    }

    /**
     * Handles (Account, String, Bundle extras). For a supported account type it removes the
     * matching periodic sync from ContentServiceClient and returns null. The system is not called
     * in that case.
     */
    public static class SetAccountUserData extends MethodHook {
        private static int sGuard;
        private static int sNext = 1;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            int i = sNext + 89;
            sGuard = i % 128;
            int parity = i % 2;
            // Six conditions must all hold: non-null args, more than two entries, Account, String,
            // Bundle, and a supported account type. If any one fails, the call goes to
            // super.invoke.
            if (args != null && (args.length > 2 ? 71 : 50) != 50 && (args[0] instanceof Account ? 0 : 46) == 0
                    && (args[1] instanceof String ? 0 : 1) != 1 && args[2] instanceof Bundle
                    && (VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type) ? 0 : 1) == 0) {
                int next = sNext + 17;
                sGuard = next % 128;
                if (next % 2 != 0) {
                    ContentServiceClient.get().removePeriodicSync((Account) args[0], (String) args[1], (Bundle) args[3]);
                } else {
                    ContentServiceClient.get().removePeriodicSync((Account) args[0], (String) args[1], (Bundle) args[2]);
                }
                return null;
            }
            Object result = super.invoke(target, method, args);
            int after = sNext + 89;
            sGuard = after % 128;
            if (after % 2 == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Handles (Account, String). For a supported account type it returns the Integer from
     * ContentServiceClient.getIsSyncable, so the caller sees the virtual syncable state rather
     * than the system's.
     */
    public static class AccountIntegerGetter extends MethodHook.Extended {
        private static int sGuard;
        private static int sNext = 1;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            int i = sGuard;
            int next = i + 67;
            sNext = next % 128;
            int parity = next % 2;
            if (args != null && args.length > 1 && (args[0] instanceof Account ? 70 : 39) != 39) {
                i += 45;
                sNext = i % 128;
                int parity2 = i % 2;
                // args[1] must be a String and the account type supported. If either check fails,
                // the call falls through to super.invoke.
                if ((args[1] instanceof String ? 23 : 89) != 89
                        && (VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type) ? 1 : 0) != 0) {
                    Integer syncable = ContentServiceClient.get().getIsSyncable((Account) args[0], (String) args[1]);
                    int after = sNext + 15;
                    sGuard = after % 128;
                    if (after % 2 == 0) {
                        return syncable;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            return super.invoke(target, method, args);
        }
    }

    /**
     * Handles (Account, String). For a supported account type it cancels the sync in
     * ContentServiceClient and returns null. The null third argument leaves no further filter
     * beyond account and authority.
     */
    public static class InvalidateAuthToken extends MethodHook.Extended {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            if (args != null) {
                int i = sGuard + 1;
                int next = i % 128;
                sNext = next;
                int parity = i % 2;
                if ((args.length > 1 ? 1 : 0) == 1 && args[0] instanceof Account && args[1] instanceof String) {
                    next += 9;
                    sGuard = next % 128;
                    // Either arm of the ternary tests the same thing, whether the type of
                    // args[0]'s account is supported. Only that answer decides between cancelling
                    // in the virtual service and calling the system.
                    if ((next % 2 == 0 ? 60 : 18) != 18
                            ? (VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type) ? 1 : 0) != 0
                            : (VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type) ? 85 : 21) != 21) {
                        ContentServiceClient.get().cancelSync((Account) args[0], (String) args[1], null);
                        return null;
                    }
                }
            }
            Object result = super.invoke(target, method, args);
            int i = sNext + 29;
            sGuard = i % 128;
            int parity = i % 2;
            return result;
        }
    }

    /**
     * Handles (Account, String, Bundle extras, Long period). For a supported account type it adds
     * a periodic sync to ContentServiceClient, passing the unboxed period, and returns null.
     */
    public static class SetUserData extends MethodHook {
        private static int sGuard;
        private static int sNext = 1;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            // More than three arguments are needed so that args[3] exists. If this check were
            // relaxed, the Long test below could index past the end of the array.
            if (args != null && (args.length > 3 ? 0 : 1) == 0 && args[0] instanceof Account) {
                int i = sGuard;
                int next = i + 25;
                sNext = next % 128;
                int parity = next % 2;
                if ((args[1] instanceof String ? 0 : 1) != 1 && (args[2] instanceof Bundle ? 0 : 1) != 1) {
                    i += 61;
                    sNext = i % 128;
                    int parity2 = i % 2;
                    if (args[3] instanceof Long
                            && VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type)) {
                        ContentServiceClient.get().addPeriodicSync((Account) args[0], (String) args[1], (Bundle) args[2],
                                ((Long) args[3]).longValue());
                        int after = sNext + 71;
                        sGuard = after % 128;
                        int parity3 = after % 2;
                        return null;
                    }
                }
            }
            return super.invoke(target, method, args);
        }
    }

    /**
     * Handles a single Boolean argument. It sets the master auto-sync flag in ContentServiceClient
     * and returns null, so the system setting is left untouched.
     */
    public static class SetAutoSync extends MethodHook {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            int i = sGuard + 25;
            int next = i % 128;
            sNext = next;
            if (i % 2 == 0) {
                int one = 1;
                if ((args != null ? 0 : 1) != 1 && args.length > 0) {
                    next += 93;
                    sGuard = next % 128;
                    int parity = next % 2;
                    // When args[0] is not a Boolean, the call drops to super.invoke below and its
                    // result is returned unchanged.
                    if ((args[0] instanceof Boolean ? 0 : one) == 0) {
                        ContentServiceClient.get().setMasterSyncAutomatically(((Boolean) args[0]).booleanValue());
                        return null;
                    }
                }
                Object result = super.invoke(target, method, args);
                int after = sGuard + 93;
                sNext = after % 128;
                int parity = after % 2;
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Unregisters from ContentServiceClient only an observer that sObservers still holds. For
     * example, an observer registered through RegisterObserver for a virtual provider is removed
     * from the list and then unregistered from the client. An observer never recorded there, or a
     * null one, is passed to the real method instead.
     */
    public static class UnregisterContentObserver extends MethodHook {
        private static int sGuard;
        private static int sNext = 1;

        @Override
        public Object invoke(Object target, Method method, Object... args) throws Throwable {
            int i = sGuard + 31;
            sNext = i % 128;
            check: {
                IContentObserver observer;
                if (i % 2 == 0) {
                    observer = (IContentObserver) args[1];
                    if (observer == null) {
                        break check;
                    }
                } else {
                    observer = (IContentObserver) args[0];
                    if ((observer == null ? 1 : 0) == 1) {
                        break check;
                    }
                }
                // remove returns true only for an observer found in the list. This makes a second
                // unregistration of the same observer miss the list and go to the system.
                if ((ContentServiceHooks.sObservers.remove(observer) ? 95 : 15) == 95) {
                    int next = sGuard + 17;
                    sNext = next % 128;
                    if (next % 2 != 0) {
                        ContentServiceClient.get().unregisterContentObserver(observer);
                        return null;
                    }
                    ContentServiceClient.get().unregisterContentObserver(observer);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // The fallback calls the reflected method directly rather than super.invoke, and
            // returns whatever the system returns.
            Object result = method.invoke(target, args);
            int after = sGuard + 53;
            sNext = after % 128;
            int parity = after % 2;
            return result;
        }
    }

    /**
     * Although named for registration, this hook sends change notifications. Each uri whose
     * provider resolves in the virtual environment is notified through ContentServiceClient, and
     * the rest are left to the system. It accepts the newer Integer flags form and the older
     * Boolean form of the fourth argument.
     */
    public static class RegisterContentObserver extends MethodHook {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object... args) throws Throwable {
            // On SDK 24 and later, with at least six arguments, args[5] is overwritten with a
            // fixed value before routing. Any system call made later in this method therefore
            // receives that value.
            if (Build.VERSION.SDK_INT >= 24 && (args.length >= 6 ? 47 : 46) == 47) {
                args[5] = 22;
            }
            IContentObserver observer = (IContentObserver) args[1];
            boolean notifySelf = (Boolean) args[2];
            boolean syncToNetwork;
            if (args[3] instanceof Integer) {
                int i = sNext + 31;
                sGuard = i % 128;
                int parity = i % 2;
                // Bit 1 of the flags argument carries the boolean
                if (((((Integer) args[3]).intValue() & 1) != 0 ? 67 : 16) != 16) {
                    int next = sNext + 107;
                    sGuard = next % 128;
                    int parity2 = next % 2;
                    syncToNetwork = true;
                } else {
                    syncToNetwork = false;
                }
            } else {
                // In the older signature the fourth argument is already the Boolean itself, so it
                // is unboxed directly.
                syncToNetwork = (Boolean) args[3];
            }
            // On R and later the first argument is a Uri array, and each uri is routed by its own
            // authority. Notify arguments are prepared once, before the loop, and the uris left to
            // the system are sent together in one call after it.
            if (AndroidVersionCompat.isR()) {
                int i = sGuard + 123;
                sNext = i % 128;
                int parity = i % 2;
                MethodHook.prepareNotifyArgs(args);
                List<Uri> systemUris = new ArrayList<>();
                // For example, with uris [a, b] where only a resolves to an enabled virtual
                // provider, a is notified through the client and b is collected. args[0] is then
                // replaced by [b] and the system is called once.
                for (Uri uri : (Uri[]) args[0]) {
                    if ((ContentServiceHooks.isSyncEnabled(uri) ? 0 : 1) != 1) {
                        ContentServiceClient.get()
                                .notifyChange(uri, observer, notifySelf, syncToNetwork, VirtualEnv.getUserHandle());
                    } else {
                        systemUris.add(uri);
                    }
                }
                // If every uri was handled virtually, the system is not called at all.
                if (!systemUris.isEmpty()) {
                    args[0] = systemUris.toArray(new Uri[0]);
                    method.invoke(target, args);
                }
                // 0 is returned whether or not the system was called, so any return value from the
                // system call is discarded.
                return 0;
            }
            Uri uri = (Uri) args[0];
            // Before R there is a single uri. If it does not resolve, the arguments are prepared
            // and the system's result is returned. If it does resolve, only a virtual notify
            // happens.
            if ((ContentServiceHooks.isSyncEnabled(uri) ? 0 : 1) != 0) {
                MethodHook.prepareNotifyArgs(args);
                return method.invoke(target, args);
            }
            int i = sGuard + 69;
            sNext = i % 128;
            Integer result;
            if ((i % 2 != 0 ? 33 : 31) != 31) {
                ContentServiceClient.get()
                        .notifyChange(uri, observer, notifySelf, syncToNetwork, VirtualEnv.getUserHandle());
                result = 1;
            } else {
                ContentServiceClient.get()
                        .notifyChange(uri, observer, notifySelf, syncToNetwork, VirtualEnv.getUserHandle());
                result = 0;
            }
            return result;
        }
    }

    /**
     * Handles (Account, String, Integer). For a supported account type it sets the syncable state
     * in ContentServiceClient with the unboxed int and returns null on the path that completes.
     */
    public static class SetSyncState extends MethodHook {
        private static int sGuard;
        private static int sNext = 1;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            int i = sGuard;
            int next = i + 73;
            sNext = next % 128;
            int parity = next % 2;
            // At least three arguments are needed before args[2] is examined. A null or shorter
            // args goes to super.invoke.
            if ((args != null ? 37 : 48) != 48 && args.length > 2) {
                int zero = 0;
                if (args[0] instanceof Account) {
                    i += 19;
                    sNext = i % 128;
                    if ((i % 2 == 0 ? (args[0] instanceof String ? 0 : 1) == 0 : (args[1] instanceof String ? 1 : 0) != 0)
                            && args[2] instanceof Integer
                            && VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type)) {
                        ContentServiceClient.get()
                                .setIsSyncable((Account) args[0], (String) args[1], ((Integer) args[2]).intValue());
                        int after = sNext + 31;
                        sGuard = after % 128;
                        if ((after % 2 == 0 ? 1 : zero) != 0) {
                            return null;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }
            return super.invoke(target, method, args);
        }
    }

    /**
     * Handles (Account, String, Bundle extras). For a supported account type it requests a sync
     * through ContentServiceClient, passing VirtualEnv.getUserId() as the user, and does not call
     * the system.
     */
    public static class AddPeriodicSync extends MethodHook {
        private static int sGuard = 1;
        private static int sNext;

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            int i = sNext + 23;
            int next = i % 128;
            sGuard = next;
            int parity = i % 2;
            if ((args != null ? 3 : 28) == 3) {
                next += 45;
                int step = next % 128;
                sNext = step;
                if ((next % 2 != 0 ? (args.length > 3 ? 1 : 0) != 0 : (args.length > 2 ? 0 : 1) == 0)
                        && args[0] instanceof Account) {
                    step += 107;
                    sGuard = step % 128;
                    int parity2 = step % 2;
                    // The String and Bundle types and the account type are checked together. A
                    // failure of any one of them leaves the call to super.invoke.
                    if (args[1] instanceof String && args[2] instanceof Bundle
                            && VirtualAccountManager.get().isAccountTypeSupported(((Account) args[0]).type)) {
                        ContentServiceClient.get()
                                .requestSync((Account) args[0], (String) args[1], (Bundle) args[2], VirtualEnv.getUserId());
                        int after = sGuard + 65;
                        sNext = after % 128;
                        if ((after % 2 != 0 ? 24 : 74) != 24) {
                            return null;
                        }
                        try {
                            int trap = 62 / 0;
                            return null;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
            }
            return super.invoke(target, method, args);
        }
    }

    /**
     * Registers a content observer. For a uri whose authority resolves to an enabled virtual
     * provider, the observer is recorded in sObservers and registered with ContentServiceClient
     * for the current virtual user, and 0 is returned. Other uris are prepared and registered with
     * the real service.
     */
    public static class RegisterObserver extends MethodHook {
        private static int sGuard;
        private static int sNext = 1;

        @Override
        public Object invoke(Object target, Method method, Object... args) throws Throwable {
            int i = sNext + 5;
            sGuard = i % 128;
            if (((i % 2 != 0 ? 1 : 0) != 0 ? (Build.VERSION.SDK_INT >= 113 ? 1 : 0) != 0 : Build.VERSION.SDK_INT >= 24)
                    && (args.length >= 5 ? 0 : 1) != 1) {
                // When the SDK and argument-count test passes, args[4] is overwritten with a fixed
                // value. This happens before routing, so the system registration below also sees
                // it.
                args[4] = 22;
            }
            Uri uri = (Uri) args[0];
            boolean notifyForDescendants = (Boolean) args[1];
            IContentObserver observer = (IContentObserver) args[2];
            if (ContentServiceHooks.isSyncEnabled(uri)) {
                // The observer is added to sObservers before the client registration.
                // UnregisterContentObserver relies on finding it in this list to send the later
                // unregistration to the client instead of the system.
                ContentServiceHooks.sObservers.add(observer);
                ContentServiceClient.get()
                        .registerContentObserver(uri, notifyForDescendants, observer, VirtualEnv.getUserId());
                return 0;
            }
            // prepareRegisterArgs runs only on the system path, so virtually handled registrations
            // reach the client with their arguments unchanged.
            MethodHook.prepareRegisterArgs(args);
            Object result = method.invoke(target, args);
            int next = sNext + 15;
            sGuard = next % 128;
            int parity = next % 2;
            return result;
        }
    }
}
