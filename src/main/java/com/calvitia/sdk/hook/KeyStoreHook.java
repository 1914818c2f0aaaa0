/*
 * Intercepts keystore calls on a proxied base object. installHooks maps deleteKey, generateKey and
 * importKey to handlers. The generate and import handlers record the key alias in
 * KeystoreAliasManager under the current virtual client's UID and package name, then delegate to
 * the base MethodHook.invoke. If recording the alias fails, the error is logged and dropped, and
 * the keystore call still goes ahead.
 */
package com.calvitia.sdk.hook;

import com.calvitia.sdk.binderhook.KeystoreAliasManager;
import com.calvitia.sdk.binderhook.KeystoreServiceHook;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;

public class KeyStoreHook extends ProxyHook {

    public KeyStoreHook(Object baseObj) {
        super(baseObj);
    }

    @Override
    public void installHooks() {
        // deleteKey is handled by the shared KeystoreServiceHook.DeleteKey class rather than by a
        // nested class here.
        addHook("deleteKey", new KeystoreServiceHook.DeleteKey());
        addHook("generateKey", new GenerateKeyHook());
        addHook("importKey", new ImportKeyHook());
    }

    /**
     * Records the alias of a generated key for the virtual client before calling through.
     */
    public static class GenerateKeyHook extends MethodHook {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            try {
                // The alias is read by reflection from a field of args[0]; a null or empty args
                // array or a missing field throws into the catch below.
                String alias = (String) RefHelper.getObjectField(args[0], "alias");
                KeystoreAliasManager.get().addAlias(alias, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            // The call through sits outside the try, so exceptions from the underlying call reach
            // the caller instead of being logged.
            return super.invoke(who, method, args);
        }
    }

    /**
     * Records the alias of an imported key for the virtual client before calling through.
     */
    public static class ImportKeyHook extends MethodHook {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            try {
                // Same alias recording as GenerateKeyHook, applied to imported keys.
                String alias = (String) RefHelper.getObjectField(args[0], "alias");
                KeystoreAliasManager.get().addAlias(alias,
                        VirtualClient.getInst().getVirtualClientUid(),
                        VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return super.invoke(who, method, args);
        }
    }
}
