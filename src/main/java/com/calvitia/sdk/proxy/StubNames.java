/*
 * Builds provider authorities and stub service class names. An authority is a package name
 * followed by ".calvitia.stub.provider", which may carry a two-digit lowercase hex index suffix.
 * Service names are nested classes of ComponentProxyStubs, with a "$Service" or
 * "$ForegroundService" prefix before the hex index.
 */
package com.calvitia.sdk.proxy;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.runtime.PackageNameResolver;

public class StubNames {
    // Branch counters; their parity decides whether a call returns or throws.
    private static int offset = 1;
    private static int current;

    public static String getAuthority(String pkgName) {
        // The host package comes from PackageNameResolver, so any package names that resolve to
        // the same host share this authority.
        String authority = PackageNameResolver.getInstance().getHostPackageName(pkgName) + ".calvitia.stub.provider";
        current = (offset + 11) % 128;
        return authority;
    }

    public static String getAuthorityForIndex(int index, String pkgName) {
        // For index 3 this gives "<host>.calvitia.stub.provider03", and for index 26 it gives
        // "...provider1a".
        String str = getAuthority(pkgName) + toHex(index);
        offset = (current + 117) % 128;
        if (offset % 2 != 0) {
            return str;
        }
        throw new NullPointerException();
    }

    public static String getDefaultAuthority() {
        // Uses HostContext's package directly instead of going through the resolver.
        String authority = HostContext.getPackageName() + ".calvitia.stub.provider";
        offset = (current + 111) % 128;
        if (offset % 2 != 0) {
            return authority;
        }
        throw new NullPointerException();
    }

    public static String getServiceName(int index, int flags, int foregroundType) {
        offset = (current + 119) % 128;
        if (offset % 2 == 0) {
            int quotient = 76 / 0;
        }
        // Any nonzero foregroundType picks the foreground variant, and flags is never read; index
        // 10 with type 0 gives "...ComponentProxyStubs$Service0a".
        if (foregroundType != 0) {
            return ComponentProxyStubs.class.getName() + "$ForegroundService" + toHex(index);
        }
        String name = ComponentProxyStubs.class.getName() + "$Service" + toHex(index);
        current = (offset + 109) % 128;
        if (current % 2 == 0) {
            return name;
        }
        throw new NullPointerException();
    }

    public static String toHex(int length) {
        current = (offset + 57) % 128;
        if ((current % 2 != 0)) {
            Object[] args = new Object[0];
            args[1] = length;
            return String.format("%02x", args);
        }
        else {
            // "%02x" pads to at least two lowercase digits, so 5 gives "05", 300 gives "12c", and
            // -1 gives "ffffffff".
            return String.format("%02x", length);
        }
    }

    public static String buildProcessKey(int length) {
        // Has the same form as getAuthorityForIndex but is built on the default authority, so 5
        // gives "<host package>.calvitia.stub.provider05".
        String str = getDefaultAuthority() + toHex(length);
        offset = (current + 1) % 128;
        int marker = ((offset % 2) == 0) ? 89 : 82;
        if (marker != 89)
            return str;
        throw new NullPointerException();
    }
}
