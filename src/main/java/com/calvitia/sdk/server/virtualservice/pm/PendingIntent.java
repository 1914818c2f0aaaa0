/*
 * Resolves intents against content-provider intent filters on top of the StateListAnimator base
 * class, for a package manager that keeps per-user package state. Providers are registered and
 * removed by component name in the ActionBar map, and each of their ProviderIntentInfo filters is
 * handed on one at a time. The query methods store the caller's flags in a field and then call the
 * base class, which calls back into the overrides here to cast filters, build ResolveInfo results,
 * check for duplicates and sort. The flags field is read by the ResolveInfo builder during a
 * query, so every query path that delegates sets it first.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PendingIntent extends StateListAnimator {
    private static int fragmentCounter = 1;
    /**
     * Query flags of the most recent query; set by each query method before it delegates and read
     * by the ResolveInfo builder while results are produced.
     */
    private int flags;
    private static int pendingCounter;
    /**
     * Registered providers keyed by component name; ActionBar(Provider) adds only when the key is
     * absent, and TaskDescription(Provider) removes by the same key.
     */
    public final ArrayMap<ComponentName, PackageParser.Provider> ActionBar = new ArrayMap<>();

    /**
     * Allocates a ProviderIntentInfo array of the requested length, all entries null, so the base
     * class gets an array whose element type is the provider filter class.
     */
    public PackageParser.ProviderIntentInfo[] StateListAnimator(int size) {
        int counter = fragmentCounter + 89;
        int next = pendingCounter = counter % 128;
        int parity = counter % 2;
        PackageParser.ProviderIntentInfo[] providerIntentInfoArr = new PackageParser.ProviderIntentInfo[size];
        int counter2 = next + 77;
        fragmentCounter = counter2 % 128;
        if ((counter2 % 2 == 0 ? 33 : 34) == 34) {
            return providerIntentInfoArr;
        }
        throw null;
    }

    @Override
    public IntentFilter[] ActionBar(int size) {
        int counter = pendingCounter + 91;
        fragmentCounter = counter % 128;
        int flag = counter % 2 == 0 ? 0 : 1;
        PackageParser.ProviderIntentInfo[] createInfoArray = StateListAnimator(size);
        if (flag != 1) {
            int unused = 50 / 0;
        }
        int counter2 = pendingCounter + 115;
        fragmentCounter = counter2 % 128;
        int parity = counter2 % 2;
        return createInfoArray;
    }

    @Override
    public Object Activity(IntentFilter intentFilter, int match, int userId) {
        int counter = pendingCounter + 87;
        fragmentCounter = counter % 128;
        int flag = counter % 2 == 0 ? 0 : 1;
        PackageParser.ProviderIntentInfo providerIntentInfo = (PackageParser.ProviderIntentInfo) intentFilter;
        if (flag == 1) {
            return TaskDescription(providerIntentInfo, match, userId);
        }
        TaskDescription(providerIntentInfo, match, userId);
        throw null;
    }

    @Override
    public void ActionBar(List list) {
        int counter = fragmentCounter + 31;
        pendingCounter = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) == 0) {
            Collections.sort(list, StateListAnimator.Dialog);
            return;
        }
        Collections.sort(list, StateListAnimator.Dialog);
        throw null;
    }

    @Override
    public Object TaskDescription(IntentFilter intentFilter) {
        int counter = pendingCounter + 87;
        fragmentCounter = counter % 128;
        int parity = counter % 2;
        Object provider = ActionBar((PackageParser.ProviderIntentInfo) intentFilter);
        int counter2 = fragmentCounter + 25;
        pendingCounter = counter2 % 128;
        int parity2 = counter2 % 2;
        return provider;
    }

    @Override
    public boolean Activity(IntentFilter intentFilter, int userId) {
        int counter = fragmentCounter + 57;
        pendingCounter = counter % 128;
        int marker = counter % 2 != 0 ? 19 : 70;
        PackageParser.ProviderIntentInfo providerIntentInfo = (PackageParser.ProviderIntentInfo) intentFilter;
        if (marker != 19) {
            boolean matchesFlags = Application(providerIntentInfo, userId);
            int counter2 = pendingCounter + 57;
            fragmentCounter = counter2 % 128;
            if ((counter2 % 2 == 0 ? 37 : 57) != 37) {
                return matchesFlags;
            }
            throw null;
        }
        Application(providerIntentInfo, userId);
        throw null;
    }

    @Override
    public boolean StateListAnimator(IntentFilter intentFilter, List list) {
        int counter = pendingCounter + 21;
        fragmentCounter = counter % 128;
        int flag = counter % 2 == 0 ? 0 : 1;
        boolean isNotDuplicate = StateListAnimator((PackageParser.ProviderIntentInfo) intentFilter, list);
        if (flag == 0) {
            int unused = 78 / 0;
        }
        return isNotDuplicate;
    }

    @Override
    public boolean StateListAnimator(String packageName, IntentFilter intentFilter) {
        int counter = fragmentCounter + 9;
        pendingCounter = counter % 128;
        int marker = counter % 2 != 0 ? 6 : 47;
        PackageParser.ProviderIntentInfo providerIntentInfo = (PackageParser.ProviderIntentInfo) intentFilter;
        if (marker != 6) {
            boolean matchesPackage = ActionBar(packageName, providerIntentInfo);
            int counter2 = fragmentCounter + 85;
            pendingCounter = counter2 % 128;
            if ((counter2 % 2 != 0 ? 1 : 0) != 1) {
                return matchesPackage;
            }
            throw null;
        }
        ActionBar(packageName, providerIntentInfo);
        throw null;
    }

    /**
     * Registration is keyed by component name, so after the first call, adding a provider with the
     * same component again returns without touching the map or its filters. Only a new key puts
     * the provider in the map and passes every filter in provider.intents on, in list order.
     */
    public final void ActionBar(PackageParser.Provider provider) {
        int counter = pendingCounter + 103;
        fragmentCounter = counter % 128;
        if ((counter % 2 == 0 ? 18 : 14) != 18) {
            if (this.ActionBar.containsKey(provider.getComponentName())) {
                return;
            }
            this.ActionBar.put(provider.getComponentName(), provider);
            int size = provider.intents.size();
            int index = 0;
            while ((index < size ? 50 : 2) == 50) {
                int counter2 = fragmentCounter + 101;
                pendingCounter = counter2 % 128;
                if (counter2 % 2 != 0) {
                    ActionBar((PackageParser.ProviderIntentInfo) provider.intents.get(index));
                    index++;
                    continue;
                }
                ActionBar((PackageParser.ProviderIntentInfo) provider.intents.get(index));
                index++;
            }
            return;
        }
        this.ActionBar.containsKey(provider.getComponentName());
        throw null;
    }

    /**
     * Returns null when the provider is not enabled or does not match for this.flags and userId,
     * or when PackageParserUtils gives no ProviderInfo for the user's state read from the owner's
     * PackageSettingEx. Otherwise it copies priority, preferred order, match, default flag, label
     * and icon into a new ResolveInfo. The owner's mExtras must be a PackageSettingEx, or the cast
     * throws ClassCastException.
     */
    public ResolveInfo TaskDescription(PackageParser.ProviderIntentInfo providerIntentInfo, int match, int userId) {
        PackageParser.Provider provider = providerIntentInfo.provider;
        PackageSettingEx packageSettingEx = (PackageSettingEx) provider.owner.mExtras;
        if (!ComponentMatcher.isEnabledAndMatch(provider.info, this.flags, userId)) {
            int counter = pendingCounter + 79;
            fragmentCounter = counter % 128;
            if ((counter % 2 != 0 ? 38 : 91) == 38) {
                return null;
            }
            throw null;
        }
        ProviderInfo providerInfo = PackageParserUtils.generateProviderInfo(provider, this.flags, packageSettingEx.readUserState(userId), userId, null);
        if (providerInfo == null) {
            return null;
        }
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.providerInfo = providerInfo;
        // 0x40: the caller asked for the matching filter (GET_RESOLVED_FILTER)
        if (((this.flags & 0x40) != 0 ? 46 : 64) != 64) {
            int base = fragmentCounter;
            int counter = base + 3;
            pendingCounter = counter % 128;
            int parity = counter % 2;
            resolveInfo.filter = providerIntentInfo;
            int counter2 = base + 91;
            pendingCounter = counter2 % 128;
            int parity2 = counter2 % 2;
        }
        resolveInfo.priority = providerIntentInfo.getPriority();
        resolveInfo.preferredOrder = provider.owner.mPreferredOrder;
        resolveInfo.match = match;
        resolveInfo.isDefault = providerIntentInfo.hasDefault;
        resolveInfo.labelRes = providerIntentInfo.labelRes;
        resolveInfo.nonLocalizedLabel = providerIntentInfo.nonLocalizedLabel;
        resolveInfo.icon = providerIntentInfo.icon;
        return resolveInfo;
    }

    public Object ActionBar(PackageParser.ProviderIntentInfo providerIntentInfo) {
        int counter = pendingCounter + 117;
        fragmentCounter = counter % 128;
        int parity = counter % 2;
        PackageParser.Provider provider = providerIntentInfo.provider;
        int counter2 = fragmentCounter + 123;
        pendingCounter = counter2 % 128;
        if ((counter2 % 2 != 0 ? 0 : 1) != 0) {
            return provider;
        }
        throw null;
    }

    /**
     * Walks the result list from the last entry to the first. It returns false as soon as an
     * entry's ProviderInfo has the same name and packageName as this filter's provider, and true
     * if none does; an empty list returns true. The strings are compared with ==, so only
     * identical references match: two equal but separately built name strings are not treated as
     * the same provider.
     */
    public boolean StateListAnimator(PackageParser.ProviderIntentInfo providerIntentInfo, List<ResolveInfo> list) {
        int counter = pendingCounter + 45;
        fragmentCounter = counter % 128;
        int parity = counter % 2;
        ProviderInfo providerInfo = providerIntentInfo.provider.info;
        int index = list.size() - 1;
        int counter2 = pendingCounter + 5;
        fragmentCounter = counter2 % 128;
        int parity2 = counter2 % 2;
        for (; index >= 0; index--) {
            ProviderInfo providerInfo2 = list.get(index).providerInfo;
            if ((providerInfo2.name == providerInfo.name ? 0 : 1) != 1) {
                int base = pendingCounter;
                int counter3 = base + 79;
                fragmentCounter = counter3 % 128;
                int parity3 = counter3 % 2;
                String packageName = providerInfo2.packageName;
                if (parity3 == 0) {
                    String otherPackageName = providerInfo.packageName;
                    int unused = 6 / 0;
                    if (packageName != otherPackageName) {
                        continue;
                    }
                } else if ((packageName == providerInfo.packageName ? 19 : 56) != 19) {
                    continue;
                }
                base += 71;
                fragmentCounter = base % 128;
                if ((base % 2 == 0 ? 43 : 49) != 49) {
                    int unused = 71 / 0;
                    return false;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * The arguments are never read, and on every path that returns, the result is false.
     */
    public boolean Application(PackageParser.ProviderIntentInfo providerIntentInfo, int userId) {
        int base = pendingCounter;
        int counter = base + 21;
        fragmentCounter = counter % 128;
        int parity = counter % 2;
        int counter2 = base + 71;
        fragmentCounter = counter2 % 128;
        if ((counter2 % 2 == 0 ? 1 : 0) != 0) {
            int unused = 15 / 0;
            return false;
        }
        return false;
    }

    /**
     * Compares packageName with the owner package of the filter's provider using String.equals; a
     * null packageName throws NullPointerException, while a null owner name gives false.
     */
    public boolean ActionBar(String packageName, PackageParser.ProviderIntentInfo providerIntentInfo) {
        int counter = fragmentCounter + 59;
        pendingCounter = counter % 128;
        int flag = counter % 2 != 0 ? 0 : 1;
        String ownerPackageName = providerIntentInfo.provider.owner.packageName;
        if (flag == 1) {
            return packageName.equals(ownerPackageName);
        }
        packageName.equals(ownerPackageName);
        throw null;
    }

    /**
     * Removes the provider's map entry first, then hands each filter in provider.intents to
     * Activity in list order. A provider that was never added still has its filters passed on,
     * because removing an absent key does nothing.
     */
    public final void TaskDescription(PackageParser.Provider provider) {
        int counter = pendingCounter + 103;
        fragmentCounter = counter % 128;
        if (counter % 2 == 0) {}
        this.ActionBar.remove(provider.getComponentName());
        int size = provider.intents.size();
        int index = 0;
        while (true) {
            if ((index < size ? 46 : 31) != 46) {
                int counter2 = fragmentCounter + 81;
                pendingCounter = counter2 % 128;
                if ((counter2 % 2 != 0 ? 0 : 1) != 0) {
                    return;
                }
                int unused = 69 / 0;
                return;
            }
            int counter3 = pendingCounter + 125;
            fragmentCounter = counter3 % 128;
            int parity = counter3 % 2;
            Activity((PackageParser.ProviderIntentInfo) provider.intents.get(index));
            index++;
        }
    }

    /**
     * Traced through both branches, defaultOnly ends up true exactly when the 0x10000 bit is set:
     * flags 0x10040 gives true and flags 0x40 gives false. The full flags stay in this.flags
     * because the call goes straight to super.Activity and skips this class's Activity override,
     * which would reduce them.
     */
    public List<ResolveInfo> TaskDescription(Intent intent, String resolvedType, int flags, int userId) {
        int counter = pendingCounter + 15;
        int next = counter % 128;
        fragmentCounter = next;
        int marker = counter % 2 == 0 ? 43 : 79;
        boolean defaultOnly = false;
        this.flags = flags;
        // 0x10000: MATCH_DEFAULT_ONLY
        int defaultFlag = flags & 0x10000;
        if (marker != 79 ? (defaultFlag != 0 ? 0 : 1) == 1 : (defaultFlag != 0 ? 2 : 23) != 2) {
            next += 57;
            pendingCounter = next % 128;
            int parity = next % 2;
        } else {
            defaultOnly = true;
        }
        return super.Activity(intent, resolvedType, defaultOnly, userId);
    }

    /**
     * A null providers list returns null without touching this.flags. Otherwise a provider's
     * intents list is copied to an array and collected only when it is non-null and non-empty; for
     * example, providers with 2 filters, an empty list and null give one array of length 2. The
     * base class then matches only against these arrays.
     */
    public List<ResolveInfo> StateListAnimator(Intent intent, String resolvedType, int flags,
            ArrayList<PackageParser.Provider> providers, int userId) {
        int counter = fragmentCounter + 111;
        pendingCounter = counter % 128;
        int parity = counter % 2;
        if ((providers == null ? 1 : 0) != 1) {
            this.flags = flags;
            // 0x10000: MATCH_DEFAULT_ONLY
            boolean defaultOnly = (flags & 0x10000) != 0;
            int size = providers.size();
            ArrayList filterLists = new ArrayList<>(size);
            int counter2 = fragmentCounter + 111;
            pendingCounter = counter2 % 128;
            int parity2 = counter2 % 2;
            for (int index = 0; index < size; index++) {
                ArrayList<PackageParser.ProviderIntentInfo> intents = providers.get(index).intents;
                if (intents != null) {
                    int counter3 = fragmentCounter + 23;
                    pendingCounter = counter3 % 128;
                    int parity3 = counter3 % 2;
                    if ((intents.size() > 0 ? 0 : 1) != 1) {
                        PackageParser.ProviderIntentInfo[] providerIntentInfoArr = new PackageParser.ProviderIntentInfo[intents.size()];
                        intents.toArray(providerIntentInfoArr);
                        filterLists.add(providerIntentInfoArr);
                    }
                }
            }
            return super.Activity(intent, resolvedType, defaultOnly, filterLists, userId);
        }
        return null;
    }

    @Override
    public List<ResolveInfo> Activity(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int flagsValue;
        if ((defaultOnly ? 22 : 29) != 22) {
            flagsValue = 0;
        } else {
            int counter = pendingCounter + 109;
            fragmentCounter = counter % 128;
            int parity = counter % 2;
            // MATCH_DEFAULT_ONLY
            flagsValue = 65536;
        }
        this.flags = flagsValue;
        List<ResolveInfo> result = super.Activity(intent, resolvedType, defaultOnly, userId);
        int counter2 = fragmentCounter + 37;
        pendingCounter = counter2 % 128;
        int parity2 = counter2 % 2;
        return result;
    }
}
