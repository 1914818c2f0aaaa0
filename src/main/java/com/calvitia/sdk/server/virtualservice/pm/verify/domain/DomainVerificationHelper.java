package com.calvitia.sdk.server.virtualservice.pm.verify.domain;

import android.content.IntentFilter;
import android.content.pm.PackageParser;

import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The web hosts that an installed guest package's activities declare in their intent filters. */
public final class DomainVerificationHelper {
    private DomainVerificationHelper() {
    }

    /**
     * Null when the package is not installed. With autoVerifyOnly only filters marked
     * android:autoVerify count; with webOnly only filters for http/https URIs.
     */
    public static Set<String> collectHosts(String packageName, boolean autoVerifyOnly, boolean webOnly) {
        PackageParser.Package pkg = VirtualPackageManagerService.getDefault().getPackage(packageName);
        if (pkg == null) {
            return null;
        }
        Set<String> hosts = new LinkedHashSet<>();
        for (PackageParser.Activity activity : pkg.activities) {
            for (IntentFilter filter : activity.intents) {
                if ((autoVerifyOnly && !filter.getAutoVerify()) || (webOnly && !filter.handlesWebUris(false))) {
                    continue;
                }
                for (Iterator<IntentFilter.AuthorityEntry> it = filter.authoritiesIterator(); it != null && it.hasNext(); ) {
                    hosts.add(it.next().getHost());
                }
            }
        }
        return hosts;
    }
}
