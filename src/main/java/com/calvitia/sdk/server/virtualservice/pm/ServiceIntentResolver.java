/*
 * Resolves intents to services. addService records a service by component name and registers its
 * intent filters with the superclass resolver, and removeService undoes both. Queries enter
 * through queryIntent, queryIntentForPackage or the boolean Activity overload. Each of these first
 * stores the caller's flags in the flags field and then runs the superclass match. The superclass
 * calls back through the overridden short-named hooks. These cast each IntentFilter to
 * ServiceIntentInfo and forward to the descriptive methods here. createResolveInfo reads the
 * stored flags, so it assumes one query at a time per instance.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Service IntentResolver.
 */
public final class ServiceIntentResolver extends StateListAnimator {

    // Keys are component names, values are services.
    public final ArrayMap<ComponentName, PackageParser.Service> services
            = new ArrayMap<ComponentName, PackageParser.Service>();
    /**
     * Flags of the query in progress. Each query method writes this field before matching, and
     * createResolveInfo reads it while building results.
     */
    private int flags;

    /**
     * True when the filter's service is owned by packageName, compared with String.equals against
     * the owner's package name.
     */
    public boolean isPackageForFilter(String packageName, PackageParser.ServiceIntentInfo info) {
        int i = sCounter + 33;
        sIndex = i % 128;
        if ((i % 2 != 0 ? '+' : 0) != '+') {
            return packageName.equals(info.service.owner.packageName);
        }
        try {
            int i2 = 47 / 0;
            return packageName.equals(info.service.owner.packageName);
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Sorts the result list in place, using the superclass comparator StateListAnimator.Dialog.
     */
    @Override
    public void ActionBar(List array) {
        int i = sCounter + 11;
        sIndex = i % 128;
        int i2 = i % 2;
        Collections.sort(array, StateListAnimator.Dialog);
        int i3 = sIndex + 27;
        sCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 'b' : 'W') != 'b') {
            int i4 = 51 / 0;
        }
    }

    /**
     * Allocates an empty array of length i. ActionBar(int) hands it to the superclass as its
     * filter array.
     */
    public PackageParser.ServiceIntentInfo[] newFilterArray(int i) {
        int i2 = sIndex;
        int i3 = i2 + 87;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        PackageParser.ServiceIntentInfo[] serviceIntentInfoArr = new PackageParser.ServiceIntentInfo[i];
        int i5 = i2 + 83;
        sCounter = i5 % 128;
        if ((i5 % 2 != 0 ? '?' : 15) == '?') {
            return serviceIntentInfoArr;
        }
        try {
            int i6 = 25 / 0;
            return serviceIntentInfoArr;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns false for every filter and user, so stopped-state checks exclude no service here.
     */
    public boolean isFilterStopped(PackageParser.ServiceIntentInfo info, int userId) {
        int i = sIndex + 7;
        sCounter = i % 128;
        int i2 = i % 2;
        int i3 = sCounter + 57;
        sIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 'W' : 'P') != 'W') {
            return false;
        }
        try {
            int i4 = 20 / 0;
            return false;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Superclass hook for stopped filters. The cast means only ServiceIntentInfo filters may be
     * registered in this resolver.
     */
    @Override
    public boolean Activity(IntentFilter filter, int userId) {
        int i = sCounter + 111;
        sIndex = i % 128;
        int i2 = i % 2;
        return isFilterStopped((PackageParser.ServiceIntentInfo) filter, userId);
    }

    /**
     * Superclass hook asking whether a filter belongs to package str. It delegates to
     * isPackageForFilter.
     */
    @Override
    public boolean StateListAnimator(String str, IntentFilter filter) {
        int i = sCounter + 51;
        sIndex = i % 128;
        int i2 = i % 2;
        boolean equals = isPackageForFilter(str, (PackageParser.ServiceIntentInfo) filter);
        int i3 = sIndex + 109;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        return equals;
    }

    /**
     * Turns the boolean into stored flags: true stores 65536 and false stores 0, replacing flags
     * left by any earlier query. It then runs the superclass match with the same arguments.
     */
    @Override
    public List<ResolveInfo> Activity(Intent intent, String str, boolean z, int i) {
        int matchFlags = 0;
        if (z) {
            int i2 = sCounter;
            int i5 = i2 + 85;
            sIndex = i5 % 128;
            int i6 = i5 % 2;
            matchFlags = 65536;
            int i7 = sCounter + 41;
            sIndex = i7 % 128;
            int i8 = i7 % 2;
        }
        this.flags = matchFlags;
        return super.Activity(intent, str, z, i);
    }

    /**
     * Mirrors the boolean overload in the other direction: z becomes true only when bit 65536 is
     * set. For example, flags 65600 (65536 + 64) gives z true and also keeps bit 64 for
     * createResolveInfo.
     */
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, int flags, int userId) {
        int i = sCounter + 85;
        sIndex = i % 128;
        boolean z = false;
        int i2 = i % 2;
        this.flags = flags;
        if ((flags & 65536) != 0) {
            int i3 = sIndex + 89;
            sCounter = i3 % 128;
            int i4 = i3 % 2;
            z = true;
        }
        return super.Activity(intent, resolvedType, z, userId);
    }

    /**
     * Returns null for a null service list. Otherwise it matches only against the filters of the
     * given services instead of all registered filters.
     */
    public List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType,
            int flags, ArrayList<PackageParser.Service> packageActivities, int userId) {
        int i = sIndex;
        int i2 = i + 51;
        sCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 'M' : 'E') != 'E') {
            int i3 = 35 / 0;
        }
        if (packageActivities == null) {
            int i4 = i + 119;
            sCounter = i4 % 128;
            return null;
        }
        int i5 = i + 73;
        sCounter = i5 % 128;
        int i6 = i5 % 2;
        this.flags = flags;
        boolean z = (flags & 65536) != 0;
        int size = packageActivities.size();
        // Holds one filter array per service that has filters. Services with null or empty intents
        // add nothing, so its size can be smaller than size.
        ArrayList listCut = new ArrayList(size);
        int i7 = 0;
        while (i7 < size) {
            int i8 = sCounter + 57;
            sIndex = i8 % 128;
            int i9 = i8 % 2;
            ArrayList<PackageParser.ServiceIntentInfo> intentFilters = packageActivities.get(i7).intents;
            if (intentFilters == null) {
                int i10 = sIndex + 71;
                sCounter = i10 % 128;
                int i11 = i10 % 2;
            } else if (intentFilters.size() > 0) {
                int i12 = sIndex + 1;
                sCounter = i12 % 128;
                int i13 = i12 % 2;
                PackageParser.ServiceIntentInfo[] array = new PackageParser.ServiceIntentInfo[intentFilters.size()];
                intentFilters.toArray(array);
                listCut.add(array);
            }
            i7++;
        }
        return super.Activity(intent, resolvedType, z, listCut, userId);
    }

    /**
     * Walks dest from the end and rejects this filter if a result for the same service, by name
     * and package name, is already present. This way a service matching through several filters
     * appears once.
     */
    public boolean allowFilterResult(PackageParser.ServiceIntentInfo info, List<ResolveInfo> dest) {
        ServiceInfo serviceInfo = info.service.info;
        int size = dest.size() - 1;
        int i = sCounter + 45;
        sIndex = i % 128;
        int i2 = i % 2;
        while (size >= 0) {
            int i3 = sCounter + 39;
            sIndex = i3 % 128;
            int i4 = i3 % 2;
            // Each dest entry must carry a serviceInfo, as the entries built by createResolveInfo
            // do.
            ServiceInfo destInfo = dest.get(size).serviceInfo;
            // The same service is already in the result list
            if (destInfo.name == serviceInfo.name && destInfo.packageName == serviceInfo.packageName) {
                return false;
            }
            size--;
        }
        int i5 = sCounter + 39;
        sIndex = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    /**
     * Superclass hook deciding whether a matched filter may add a result to dest.
     */
    @Override
    public boolean StateListAnimator(IntentFilter filter, List dest) {
        int i = sIndex + 51;
        sCounter = i % 128;
        int i2 = i % 2;
        boolean allowed = allowFilterResult((PackageParser.ServiceIntentInfo) filter, dest);
        int i3 = sIndex + 119;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        return allowed;
    }

    /**
     * Superclass hook that allocates typed filter arrays of length i.
     */
    @Override
    public IntentFilter[] ActionBar(int i) {
        int i2 = sIndex + 39;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        PackageParser.ServiceIntentInfo[] infos = newFilterArray(i);
        int i4 = sIndex + 81;
        sCounter = i4 % 128;
        int i5 = i4 % 2;
        return infos;
    }

    /**
     * Returns null when ComponentMatcher rejects the service for the stored flags and this user,
     * or when generateServiceInfo yields null. Otherwise it builds a ResolveInfo from the filter
     * and its owning package.
     */
    public ResolveInfo createResolveInfo(PackageParser.ServiceIntentInfo info,
            int match, int userId) {
        int i = sCounter + 11;
        sIndex = i % 128;
        int i2 = i % 2;
        PackageParser.Service service = info.service;
        // owner.mExtras must be a PackageSettingEx, or this cast throws. Its readUserState(userId)
        // supplies the per-user state to generateServiceInfo.
        PackageSettingEx ps = (PackageSettingEx) service.owner.mExtras;
        if (!ComponentMatcher.isEnabledAndMatch(service.info, this.flags, userId)) {
            int i3 = sIndex + 25;
            sCounter = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }
        ServiceInfo si = PackageParserUtils.generateServiceInfo(service, this.flags, ps.readUserState(userId), userId, null);
        if (si == null) {
            return null;
        }
        ResolveInfo res = new ResolveInfo();
        res.serviceInfo = si;
        // The matching filter is attached only when bit 64 is set in the stored flags. For
        // example, flags 64 sets res.filter, while flags 0 leaves it unset.
        if (((this.flags & 64) != 0 ? 3 : 21) == 3) {
            int i5 = sCounter + 83;
            sIndex = i5 % 128;
            int i6 = i5 % 2;
            res.filter = info;
        }
        res.priority = info.getPriority();
        // Priority comes from the matching filter, while preferredOrder comes from the owning
        // package.
        res.preferredOrder = service.owner.mPreferredOrder;
        res.match = match;
        res.isDefault = info.hasDefault;
        res.labelRes = info.labelRes;
        res.nonLocalizedLabel = info.nonLocalizedLabel;
        res.icon = info.icon;
        return res;
    }

    /**
     * Superclass hook that turns a matched filter into a result. It may return null, because
     * createResolveInfo can.
     */
    @Override
    public Object Activity(IntentFilter filter, int match, int userId) {
        int i = sCounter + 81;
        sIndex = i % 128;
        int i2 = i % 2;
        ResolveInfo res = createResolveInfo((PackageParser.ServiceIntentInfo) filter, match, userId);
        int i3 = sIndex + 87;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        return res;
    }

    /**
     * Returns the Service that owns the filter. TaskDescription hands it to the superclass.
     */
    public Object getService(PackageParser.ServiceIntentInfo info) {
        int i = sIndex + 53;
        sCounter = i % 128;
        int i2 = i % 2;
        PackageParser.Service service = info.service;
        return service;
    }

    @Override
    public Object TaskDescription(IntentFilter filter) {
        int i = sIndex + 15;
        sCounter = i % 128;
        int i2 = i % 2;
        return getService((PackageParser.ServiceIntentInfo) filter);
    }

    /**
     * Replaces any services entry with the same component name, then registers each intent filter
     * through ActionBar(IntentFilter). s.intents must be non-null.
     */
    public final void addService(PackageParser.Service s) {
        int i = sCounter + 29;
        sIndex = i % 128;
        int i2 = i % 2;
        services.put(s.getComponentName(), s);
        int size = s.intents.size();
        for (int i3 = 0; i3 < size; i3++) {
            ActionBar(s.intents.get(i3));
        }
        int i5 = sCounter + 55;
        sIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Drops the services entry and unregisters each of the service's filters through
     * Activity(IntentFilter). s.intents must be non-null.
     */
    public final void removeService(PackageParser.Service s) {
        int i = sCounter + 25;
        sIndex = i % 128;
        int i2 = i % 2;
        services.remove(s.getComponentName());
        int size = s.intents.size();
        int i3 = sCounter + 73;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        for (int i5 = 0; i5 < size; i5++) {
            Activity(s.intents.get(i5));
        }
    }

    private static int sCounter = 1;
    private static int sIndex;
}
