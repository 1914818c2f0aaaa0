/*
 * Looks up a domain string for a request path in a static map, returning an empty string when none
 * is mapped.
 */
package com.zx.box.network.util;

import android.text.TextUtils;

import java.util.HashMap;

public class DomainUtil {

    private static HashMap<String, String> pathDomains = new HashMap<>();

    public static String getDomain(String path) {
        String domain = pathDomains.get(path);
        if (TextUtils.isEmpty(domain)) {
            domain = "";
        }
        return domain;
    }
}
