package com.zx.box.router.util;

import java.util.Locale;

public class RouterUtils {

    /** "scheme://host" in lower case; an absent part is empty. */
    public static String schemeHost(String scheme, String host) {
        return (scheme == null ? "" : scheme.toLowerCase(Locale.ROOT)) + "://" + (host == null ? "" : host.toLowerCase(Locale.ROOT));
    }
}
