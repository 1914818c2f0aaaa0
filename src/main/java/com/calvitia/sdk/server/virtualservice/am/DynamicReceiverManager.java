/*
 * Keeps the broadcast receivers that virtualized apps register at run time and delivers broadcasts
 * to them along with statically declared receivers. registerReceiver wraps each filter in a
 * ReceiverIntentInfo keyed by the client's binder, passes it to an intent resolver, and links to
 * the binder's death so that a dead client's entry is dropped through removeReceiver.
 * sendBroadcast hands work to a background pool. There, deliverBroadcast merges static and dynamic
 * matches, starts missing processes for static receivers, and sends one proxy intent per distinct
 * referrer package through the host context. The receivers map is guarded by its own lock, while
 * the death-recipient map is a synchronized map.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.helper.BroadcastIntentHelper;
import com.calvitia.sdk.helper.ThreadPoolFactory;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.StateListAnimator;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.PrintUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class DynamicReceiverManager {

    // Counters that drive the opaque branch checks below.
    private static int tick = 1;
    private static int tock = 0;
    private static int resolverTick = 1;
    private static int resolverTock;

    /**
     * Two worker threads run broadcast delivery, so sendBroadcast returns before any lookup or
     * process start happens, and two broadcasts may be delivered at the same time.
     */
    private final ExecutorService executor = ThreadPoolFactory.newThreadPool(2);

    /**
     * Registered dynamic receivers keyed by the client's IIntentReceiver binder. A binder holds at
     * most one filter because a second registration with the same binder is ignored. Every read
     * and write happens inside synchronized (receivers).
     */
    private final Map<IBinder, ReceiverIntentInfo> receivers = new HashMap<>();

    /**
     * Death recipients by binder, kept so unlinkDeath can detach the exact object that was linked.
     * It is a synchronized map because it is touched outside the receivers lock, including from
     * the death callback path.
     */
    private final Map<IBinder, IBinder.DeathRecipient> deathRecipients = Collections.synchronizedMap(new HashMap<>());


    /**
     * Resolver adapter that specialises StateListAnimator for ReceiverIntentInfo filters: it
     * supplies typed arrays, builds results, filters by package and sorts matches. The overrides
     * cast without checking, so every filter handed to this resolver must be a ReceiverIntentInfo.
     */
    private final StateListAnimator resolver = new StateListAnimator() {
        @Override
        public IntentFilter[] ActionBar(int size) {
            int t = resolverTick + 17;
            resolverTock = t % 128;
            ReceiverIntentInfo[] infos = newReceiverArray(size);
            int t2 = resolverTick + 103;
            resolverTock = t2 % 128;
            return infos;
        }

        @Override
        public Object Activity(IntentFilter filter, int match, int userId) {
            int t = resolverTick + 13;
            resolverTock = t % 128;
            ResolveInfo resolveInfo = newReceiverResult((ReceiverIntentInfo) filter, match, userId);
            int t2 = resolverTock + 13;
            resolverTick = t2 % 128;
            return resolveInfo;
        }

        public ReceiverIntentInfo[] newReceiverArray(int size) {
            int t = resolverTock + 33;
            resolverTick = t % 128;
            ReceiverIntentInfo[] infos = new ReceiverIntentInfo[size];
            if (t % 2 == 0) {
                throw null;
            }
            int t2 = resolverTick + 63;
            resolverTock = t2 % 128;
            if (t2 % 2 != 0) {
                int fault = 60 / 0;
            }
            return infos;
        }

        @Override
        public boolean StateListAnimator(String packageName, IntentFilter filter) {
            int t = resolverTock + 101;
            resolverTick = t % 128;
            // Package filtering compares against the registering package rather than a component's
            // package, because dynamic filters have no component.
            boolean matches = isPackageForReceiver(packageName, (ReceiverIntentInfo) filter);
            int t2 = resolverTock + 75;
            resolverTick = t2 % 128;
            return matches;
        }

        @Override
        public void ActionBar(List results) {
            int t = resolverTick + 37;
            resolverTock = t % 128;
            // Sorts the given list in place, so the caller's list is reordered.
            Collections.sort(results, StateListAnimator.Dialog);
            int t2 = resolverTock + 57;
            resolverTick = t2 % 128;
        }

        /** A dynamic filter belongs to no component: its owner is the package that registered it. */
        @Override
        public Object TaskDescription(IntentFilter filter) {
            return ((ReceiverIntentInfo) filter).packageName;
        }

        // The result carries only package and process names with no class name, since a runtime
        // registration has no manifest component. deliverBroadcast reads just
        // activityInfo.packageName from these results.
        public ResolveInfo newReceiverResult(ReceiverIntentInfo filter, int match, int userId) {
            ResolveInfo resolveInfo = new ResolveInfo();
            ActivityInfo activityInfo = new ActivityInfo();
            activityInfo.packageName = filter.packageName;
            activityInfo.processName = filter.processName;
            resolveInfo.activityInfo = activityInfo;
            int t = resolverTock + 63;
            resolverTick = t % 128;
            return resolveInfo;
        }

        // packageName must be non-null or equals throws. filter.packageName is non-empty for
        // anything registered through registerReceiver.
        public boolean isPackageForReceiver(String packageName, ReceiverIntentInfo filter) {
            int t = resolverTick + 3;
            resolverTock = t % 128;
            boolean equals = packageName.equals(filter.packageName);
            int t2 = resolverTock + 41;
            resolverTick = t2 % 128;
            return equals;
        }
    };

    /**
     * The recipient is stored before linking so unlinkDeath can find it. If linkToDeath throws,
     * for example because the binder is already dead, the failure is only logged and the entry
     * stays in deathRecipients.
     */
    private void linkDeath(IBinder binder) {

        int t = tock + 95;
        tick = t % 128;
        boolean t2 = (t % 2) != 0;
        try {
            if (t2) {
                // The recipient captures the binder so the callback removes exactly that
                // registration.
                IBinder.DeathRecipient deathRecipient = () -> DynamicReceiverManager.this.onBinderDied(binder);
                deathRecipients.put(binder, deathRecipient);
                binder.linkToDeath(deathRecipient, 0);
            } else {
                IBinder.DeathRecipient deathRecipient = () -> DynamicReceiverManager.this.onBinderDied(binder);
                deathRecipients.put(binder, deathRecipient);
                binder.linkToDeath(deathRecipient, 1);
            }
        } catch (Throwable th) {
            AppLogger.w("linkToDeath " + th.getMessage());
        }
        int t3 = tick + 21;
        tock = t3 % 128;
    }

    /**
     * Detaches the recipient recorded by linkDeath. For a binder that was never linked or was
     * already unlinked, this is a no-op because remove returns null.
     */
    private void unlinkDeath(IBinder binder) {
        IBinder.DeathRecipient deathRecipient;
        int t = tock + 77;
        tick = t % 128;
        try {
            deathRecipient = deathRecipients.remove(binder);
            if (deathRecipient == null) {
                return;
            }
            int t2 = tick + 121;
            tock = t2 % 128;
            boolean t3 = (t2 % 2) == 0;
            if (t3) {
                binder.unlinkToDeath(deathRecipient, 0);
            } else {
                binder.unlinkToDeath(deathRecipient, 1);
            }
        } catch (Throwable th) {
            AppLogger.w("unlinkToDeath " + th.getMessage());
        }
    }

    /**
     * Shared by unregisterReceiver and onBinderDied. It unlinks death first, then drops the map
     * entry and hands the filter back to the resolver under the receivers lock. A second call for
     * the same binder finds nothing in either map and does nothing.
     */
    private void removeReceiver(IBinder binder) {
        unlinkDeath(binder);
        try {
            synchronized (receivers) {
                ReceiverIntentInfo remove = receivers.remove(binder);
                if (remove != null) {
                    resolver.Activity(remove);
                    AppLogger.d("remove dynamic receiver count = " + receivers.size() + " -> " + binder + ", " + remove);
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * A null receiver is ignored. Otherwise the registration is found by the receiver's binder,
     * which must be the same binder object used at registration.
     */
    public void unregisterReceiver(IIntentReceiver receiver) {
        int t = tock + 77;
        tick = t % 128;
        if (t % 2 == 0) {
            int fault = 2 / 0;
        }
        if (receiver != null) {
            removeReceiver(receiver.asBinder());
            return;
        }
        int t2 = tick + 103;
        tock = t2 % 128;
        if (t2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Registration is silently skipped when receiver or filter is null or either name is empty. A
     * binder already present keeps its first filter: the method returns without replacing it or
     * linking death again. Exceptions are logged, not thrown.
     */
    public void registerReceiver(String packageName, String processName, IIntentReceiver receiver, IntentFilter filter) {
        try {
            if (receiver != null && filter != null && !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(processName)) {
                IBinder asBinder = receiver.asBinder();
                synchronized (receivers) {
                    if (!receivers.containsKey(asBinder)) {
                        // Copies the filter together with the owning package and process, so
                        // results and package filtering can be answered from this object alone.
                        ReceiverIntentInfo receiverInfo = new ReceiverIntentInfo(packageName, processName, filter);
                        receivers.put(asBinder, receiverInfo);
                        resolver.ActionBar(receiverInfo);
                        AppLogger.d("add dynamic receiver count = " + receivers.size() + " -> " + asBinder + ", " + receiverInfo);
                    } else {
                        return;
                    }
                }
                // Linking happens after the lock is released, and only a newly added binder
                // reaches this line.
                linkDeath(asBinder);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Fire-and-forget: the intent is delivered later on the executor, and any failure is only
     * logged there.
     */
    public void sendBroadcast(Intent intent, int userId) {
        int t = tock + 115;
        tick = t % 128;
        executor.submit(() -> DynamicReceiverManager.this.scheduleBroadcast(intent, userId));
        int t2 = tick + 31;
        tock = t2 % 128;
    }

    /**
     * Looks up dynamic receivers only. The MIME type is resolved with the host's content resolver
     * so that type-based filters can match.
     */
    public List<ResolveInfo> queryReceivers(Intent intent, int flags, int userId) {
        StateListAnimator receiverResolver;
        String resolveTypeIfNeeded;
        boolean defaultOnly = true;
        int t = tick + 65;
        tock = t % 128;
        if (t % 2 != 0) {
            receiverResolver = resolver;
            resolveTypeIfNeeded = intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver());
            if ((flags ^ 0x10000) == 0) {
                defaultOnly = false;
            }
        } else {
            receiverResolver = resolver;
            resolveTypeIfNeeded = intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver());
            // When the MATCH_DEFAULT_ONLY bit (0x10000) is clear, defaultOnly is passed as false.
            // With flags 0, as deliverBroadcast passes, it is false.
            if ((flags & 0x10000) == 0) {
                defaultOnly = false;
            }
        }
        List<ResolveInfo> query = receiverResolver.Activity(intent, resolveTypeIfNeeded, defaultOnly, userId);
        int t2 = tock + 53;
        tick = t2 % 128;
        if (t2 % 2 != 0) {
            return query;
        }
        throw null;
    }

    /**
     * Collects static receivers from the virtual package manager and dynamic ones from
     * queryReceivers, and ensures processes exist for the static ones. It then maps every matched
     * package to its referrer and sends one proxy broadcast per distinct referrer. An exception
     * during lookup or referrer collection ends delivery before any proxy intent is sent.
     */
    private void deliverBroadcast(Intent intent, int userId) {
        Set<String> referrers;
        Iterator<ResolveInfo> iterator;
        try {
            List<ResolveInfo> matched = new ArrayList<>();
            List<ResolveInfo> staticReceivers = VirtualPackageManagerService.getDefault().queryBroadcastReceiversAsUser(intent, 0, userId);
            if (staticReceivers != null) {
                int t = tock + 49;
                tick = t % 128;
                matched.addAll(staticReceivers);
            }
            List<ResolveInfo> dynamicReceivers = queryReceivers(intent, 0, userId);
            if (dynamicReceivers != null) {
                int t2 = tock + 89;
                tick = t2 % 128;
                matched.addAll(dynamicReceivers);
            }
            // With no match at all, nothing is sent, not even a proxy intent.
            if (matched.isEmpty()) {
                AppLogger.d("send broadcast receiver not found -> " + PrintUtils.toPrintString(intent));
                int t6 = tock + 31;
                tick = t6 % 128;
                return;
            }
            // make sure the processes of the static receivers are running
            for (int i = 0; staticReceivers != null && i < staticReceivers.size(); i++) {
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ActivityInfo activityInfo = staticReceivers.get(i).activityInfo;
                    String packageName = activityInfo.packageName;
                    String processName = activityInfo.processName;
                    // A process is started only when findProcessLocked returns null. Dynamic
                    // receivers are not checked here.
                    if (VirtualActivityManagerService.getDefault().findProcessLocked(processName, userId) == null) {
                        AppLogger.d("send broadcast start process [" + processName + "] " + activityInfo);
                        // Acquiring a provider client for the package's process, with an empty
                        // authority, is used to start that process, and the elapsed time is
                        // logged. A failure for one receiver is logged and the loop moves on to
                        // the next.
                        ProviderInfo providerInfo = new ProviderInfo();
                        providerInfo.applicationInfo = VirtualPackageManagerService.getDefault().getApplicationInfoAsUser(packageName, 0, userId);
                        providerInfo.packageName = packageName;
                        providerInfo.processName = processName;
                        providerInfo.authority = "";
                        VirtualActivityManagerService.getDefault().acquireProviderClient(userId, providerInfo);
                        AppLogger.d("send broadcast start process [" + processName + "] " + activityInfo + " " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
                    }
                } catch (Exception e) {
                    AppLogger.e("send broadcast start process error", e);
                }
            }
            // A LinkedHashSet collapses packages that share a referrer into a single proxy
            // broadcast and keeps the order of first appearance. Example: three matches whose
            // packages all map to referrer r1 yield one broadcast to r1.
            referrers = new LinkedHashSet<>();
            iterator = matched.iterator();
        } catch (Exception e) {
            AppLogger.e(e);
            return;
        }
        // Each pass takes the next non-null match. When none are left, the proxy intents are sent
        // and the method returns.
        while (true) {
            ResolveInfo next = null;
            try {
                while (iterator.hasNext()) {
                    ResolveInfo candidate = iterator.next();
                    if (candidate != null) {
                        next = candidate;
                        break;
                    }
                }
                if (next == null) {
                    for (String packageName : referrers) {
                        // A fresh proxy intent is built for each referrer and restricted with
                        // setPackage, so only that host-side package receives it.
                        Intent proxyIntent = BroadcastIntentHelper.createProxyIntent(intent, userId);
                        proxyIntent.setPackage(packageName);
                        AppLogger.d("send broadcast proxy intent = " + PrintUtils.toPrintString(proxyIntent));
                        HostContext.getContext().sendBroadcast(proxyIntent);
                    }
                    return;
                }
            } catch (Exception e) {
                AppLogger.e(e);
                return;
            }
            int t4 = tick + 63;
            tock = t4 % 128;
            ActivityInfo activityInfo = next.activityInfo;
            if (t4 % 2 != 0) {
                int fault = 57 / 0;
            }
            // Matches without activityInfo, or with an empty package name, contribute no referrer.
            if (activityInfo == null) {
                continue;
            }
            try {
                if (!TextUtils.isEmpty(activityInfo.packageName)) {
                    referrers.add(VirtualPackageManagerService.getDefault().getReferrer(next.activityInfo.packageName));
                }
            } catch (Exception e) {
                AppLogger.e(e);
                return;
            }
        }
    }

    private void scheduleBroadcast(Intent intent, int userId) {
        int t = tick + 3;
        tock = t % 128;
        deliverBroadcast(intent, userId);
        if (t % 2 != 0) {
            int fault = 65 / 0;
        }
    }

    /**
     * Runs from the death recipient when the client's process dies, so the dead client's filter
     * stops matching later broadcasts.
     */
    private void onBinderDied(IBinder binder) {
        int t = tick + 41;
        tock = t % 128;
        removeReceiver(binder);
        int t2 = tick + 107;
        tock = t2 % 128;
    }
}
