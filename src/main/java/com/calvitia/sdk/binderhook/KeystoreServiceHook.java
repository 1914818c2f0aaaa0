/*
 * Intercepts calls on the keystore binder service so that each virtual client's key aliases are
 * tracked and listed separately. onBindMethods chooses which method names to hook by platform
 * level: getSecurityLevel, listEntries and deleteKey on S and later; otherwise list, del, insert
 * and generateKey, plus importKey on Q or import_key and generate below Q. Hooks that create or
 * delete keys record or drop the alias in KeystoreAliasManager, keyed by the client's uid and
 * package, before forwarding the call. Listing hooks forward the call first and then filter what
 * it returns through the same manager. Failures in this alias bookkeeping are logged with
 * AppLogger.w and do not stop the forwarded call.
 */
package com.calvitia.sdk.binderhook;

import android.text.TextUtils;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * Hooks are keyed by binder method name, so the strings passed to addMethodHook decide which
 * remote calls are intercepted.
 */
public class KeystoreServiceHook extends BinderServiceHook {
    public KeystoreServiceHook(Object base) {
        super(base);
    }

    @Override
    public void onBindMethods() {
        int i5;
        // On S and later only these three are hooked here, because key creation moves to the
        // security-level binder that GetSecurityLevel wraps.
        if (AndroidVersionCompat.isS()) {
            addMethodHook("getSecurityLevel", new GetSecurityLevel());
            addMethodHook("listEntries", new ListEntries());
            addMethodHook("deleteKey", new DeleteKey());
            i5 = counterA + 7;
        } else {
            addMethodHook("list", new ListKeys());
            addMethodHook("del", new Delete());
            addMethodHook("insert", new Insert());
            addMethodHook("generateKey", new GenerateKey());
            // The early return means that on Q and later only importKey is added, while below Q
            // both import_key and generate are registered, so GenerateKey then serves both
            // generateKey and generate.
            if (AndroidVersionCompat.isQ()) {
                addMethodHook("importKey", new ImportKey());
                return;
            }
            addMethodHook("import_key", new ImportKey());
            addMethodHook("generate", new GenerateKey());
            i5 = counterA + 23;
        }
        counterB = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Records the alias in the first argument for the current virtual client before the insert is
     * forwarded. If reading or recording the alias fails, the error is logged and the insert is
     * still forwarded.
     */
    public static class Insert extends MethodHook {
        @Override
        public Object call(Object targetObject, Method method, Object[] arguments) throws Throwable {
            int i3 = counterB + 63;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            try {
                // A first argument that is not a String throws ClassCastException here, and the
                // catch below handles it.
                String str = (String) arguments[0];
                KeystoreAliasManager.get().addAlias(str, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable th) {
                AppLogger.w(th);
                return super.call(targetObject, method, arguments);
            }
            int i5 = counterA + 7;
            counterB = i5 % 128;
            int i6 = i5 % 2;
            return super.call(targetObject, method, arguments);
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }

    /**
     * Drops the alias in the first argument from the client's record and then forwards the delete,
     * so the alias is removed even if the real delete fails afterwards.
     */
    public static class Delete extends MethodHook {
        @Override
        public Object call(Object object, Method method, Object[] args) throws Throwable {
            int i3 = counterB + 87;
            counterA = i3 % 128;
            int i5 = i3 % 2;
            try {
                String alias = (String) args[0];
                KeystoreAliasManager.get().removeAlias(alias, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            Object result = super.call(object, method, args);
            int i4 = counterB + 31;
            counterA = i4 % 128;
            if (i4 % 2 != 0) {
                return result;
            }
            throw null;
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }

    /**
     * Forwards the list call first and then narrows the returned alias array to what
     * KeystoreAliasManager allows for this client's uid and package. If filtering throws, for
     * example because the result is not a String[], the unfiltered result is returned.
     */
    public static class ListKeys extends MethodHook {
        @Override
        public Object call(Object o, Method method, Object[] objArr) throws Throwable {
            int a16 = counterB + 83;
            counterA = a16 % 128;
            int i3 = a16 % 2;
            Object result = super.call(o, method, objArr);
            try {
                result = KeystoreAliasManager.get().filterAliases((String[]) result, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable th) {
                AppLogger.w(th);
                return result;
            }
            int a17 = counterA + 43;
            counterB = a17 % 128;
            if (a17 % 2 == 0) {
                return result;
            }
            int i4 = 67 / 0;
            return result;
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }

    /**
     * On S and later the first argument is a key descriptor object, not a String, so its alias
     * field is read by reflection and removed from the client's record before the delete is
     * forwarded.
     */
    public static class DeleteKey extends MethodHook {
        @Override
        public Object call(Object o, Method method, Object[] objArr) throws Throwable {
            int i3 = counterA + 7;
            counterB = i3 % 128;
            int i17 = i3 % 2;
            try {
                String str = (String) RefHelper.getObjectField(objArr[0], "alias");
                KeystoreAliasManager.get().removeAlias(str, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                int i4 = counterA + 55;
                counterB = i4 % 128;
                int i5 = i4 % 2;
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            Object result = super.call(o, method, objArr);
            int iCounterA4 = counterA + 63;
            counterB = iCounterA4 % 128;
            int i6 = iCounterA4 % 2;
            return result;
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }

    /**
     * Forwards listEntries, reads each returned entry's alias by reflection, filters those aliases
     * for this client and builds a new array of the original entry type that holds only the
     * matching entries.
     */
    public static class ListEntries extends MethodHook {
        @Override
        public Object call(Object object, Method method, Object[] args) throws Throwable {
            Object obj = super.call(object, method, args);
            try {
                Object[] os = (Object[]) obj;
                // A null or empty result is returned unchanged, which also guarantees that os[0]
                // exists when the element type is taken below.
                if (os == null || os.length == 0) {
                    return os;
                }
                String[] sideA = new String[os.length];
                for (int i = 0; i < os.length; i++) {
                    int i5 = counterB + 57;
                    counterA = i5 % 128;
                    int i6 = i5 % 2;
                    sideA[i] = (String) RefHelper.getObjectField(os[i], "alias");
                }
                String[] filteredAliases = KeystoreAliasManager.get().filterAliases(sideA, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                // The new array uses the runtime class of the first entry, so the caller still
                // gets its expected element type. For example, entries a, b and c with the filter
                // returning [a, c] give [entry a, entry c]. A filtered alias that matches no entry
                // leaves its slot null.
                Object[] objArr = (Object[]) Array.newInstance(os[0].getClass(), filteredAliases.length);
                // Keep the first entry for each alias that remains visible to this client
                for (int i2 = 0; i2 < filteredAliases.length; i2++) {
                    String str = filteredAliases[i2];
                    for (Object obj2 : os) {
                        if (TextUtils.equals(str, (String) RefHelper.getObjectField(obj2, "alias"))) {
                            int i3 = counterA + 71;
                            counterB = i3 % 128;
                            int i4 = i3 % 2;
                            if (i4 != 0) {
                                objArr[i2] = obj2;
                                throw null;
                            }
                            objArr[i2] = obj2;
                            break;
                        }
                    }
                }
                return objArr;
            } catch (Throwable th2) {
                // Any failure while reading aliases or rebuilding the array returns the unfiltered
                // service result.
                AppLogger.w(th2);
                return obj;
            }
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }

    /**
     * Records the alias of the key being generated before the generate call is forwarded. A
     * failure to record it is logged and the call is still forwarded.
     */
    public static class GenerateKey extends MethodHook {
        @Override
        public Object call(Object object, Method method, Object[] args) throws Throwable {
            int a16 = counterA + 35;
            counterB = a16 % 128;
            int i5 = a16 % 2;
            try {
                boolean q = AndroidVersionCompat.isQ();
                if (q) {
                    int i3 = counterB + 81;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                }
                // On Q and later the alias is the second argument; below Q it is the first. For
                // example, on Q the call reads args[1].
                String keyName = (String) args[q ? 1 : 0];
                KeystoreAliasManager.get().addAlias(keyName, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return super.call(object, method, args);
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }

    /**
     * Records the alias of an imported key, taken from args[1] on Q and later and from args[0]
     * below Q. If reading or recording the alias fails, the error is logged and the import is
     * still forwarded.
     */
    public static class ImportKey extends MethodHook {
        @Override
        public Object call(Object object, Method method, Object[] args) throws Throwable {
            int aX = counterB + 17;
            counterA = aX % 128;
            int aX2 = aX % 2;
            Object key;
            try {
                if (aX2 == 0) {
                    AndroidVersionCompat.isQ();
                    throw null;
                }
                key = args[AndroidVersionCompat.isQ() ? 1 : 0];
            } catch (Throwable th) {
                AppLogger.w(th);
                return super.call(object, method, args);
            }
            int i2 = counterA + 25;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            try {
                String str2 = (String) key;
                KeystoreAliasManager.get().addAlias(str2, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable th) {
                AppLogger.w(th);
                return super.call(object, method, args);
            }
            int i16 = counterB + 53;
            counterA = i16 % 128;
            int i17 = i16 % 2;
            return super.call(object, method, args);
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }

    public static class GetSecurityLevel extends MethodHook {
        @Override
        public Object call(Object object, Method method, Object[] args) throws Throwable {
            // The returned security-level binder is wrapped in KeyStoreHook (its key creation and
            // deletion record the aliases), and the proxy goes back to the caller instead. Each
            // call builds a new wrapper.
            Object result = super.call(object, method, args);
            com.calvitia.sdk.servicehook.ProxyHook sideA = new com.calvitia.sdk.hook.KeyStoreHook(result);
            sideA.install();
            Object proxy = sideA.getProxy();
            int i4 = counterB + 97;
            counterA = i4 % 128;
            if (i4 % 2 != 0) {
                return proxy;
            }
            int i5 = 66 / 0;
            return proxy;
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }

    private static int counterA = 1;
    private static int counterB = 0;
}
