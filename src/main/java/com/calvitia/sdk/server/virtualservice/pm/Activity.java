/*
 * Resolves intents to the activities of parsed packages, on top of the inherited StateListAnimator
 * base class. Activity(a, type) registers an activity by component name and hands each of its
 * filters to the base class, and TaskDescription(activity, type) undoes this. Each query overload
 * first stores its flags in mQueryFlags and then delegates to the inherited query, so that flag
 * value is in place for the ResolveInfo builder. The overridden hooks cast each IntentFilter to
 * ActivityIntentInfo and forward it to a typed method.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class Activity extends com.calvitia.sdk.server.virtualservice.pm.StateListAnimator {

    /**
     * Read only by hasShareAction, which needs only membership tests; the LinkedHashSet also keeps
     * insertion order.
     */
    private static final Set<String> SHARE_ACTIONS = new LinkedHashSet<>();

    static {
        SHARE_ACTIONS.add(Intent.ACTION_SEND);
        SHARE_ACTIONS.add(Intent.ACTION_SENDTO);
        SHARE_ACTIONS.add(Intent.ACTION_SEND_MULTIPLE);
        SHARE_ACTIONS.add(Intent.ACTION_VIEW);
    }

    /**
     * Holds the flags of the most recent query; Application(info, match, userId) reads it, so a
     * query overload must set it before delegating.
     */
    private int mQueryFlags;
    /**
     * Registered activities keyed by component name; Activity(a, type) adds entries, replacing any
     * with the same component, and TaskDescription(activity, type) removes them.
     */
    public final ArrayMap<ComponentName, PackageParser.Activity> ActionBar = new ArrayMap<>();

    @Override
    public IntentFilter[] ActionBar(int capacity) {
        // Routes through the typed factory, so a capacity of 4 yields an ActivityIntentInfo[4] of
        // nulls rather than a plain IntentFilter array.
        return StateListAnimator(capacity);
    }

    @Override
    public Object Activity(IntentFilter filter, int match, int userId) {
        // Any filter that is not an ActivityIntentInfo fails here with ClassCastException; the
        // other hooks cast the same way.
        PackageParser.ActivityIntentInfo info = (PackageParser.ActivityIntentInfo) filter;
        return Application(info, match, userId);
    }

    @Override
    public boolean StateListAnimator(String packageName, IntentFilter filter) {
        return Application(packageName, (PackageParser.ActivityIntentInfo) filter);
    }

    @Override
    public Object TaskDescription(IntentFilter filter) {
        return TaskDescription((PackageParser.ActivityIntentInfo) filter);
    }

    /**
     * The base version returns null, which retainMatching treats as a filter with no values, so
     * that filter is removed.
     */
    public class TaskDescription<E> {
        public Iterator<E> Application(PackageParser.ActivityIntentInfo filter) {
            // Subclasses supply the values to compare.
            return null;
        }
    }

    /**
     * Supplies a filter's actions to retainMatching; the three classes below do the same for
     * categories, schemes and authorities.
     */
    public class ActionMatcher extends TaskDescription<String> {
        public ActionMatcher() {
            super();
        }

        @Override
        public Iterator<String> Application(PackageParser.ActivityIntentInfo filter) {
            return filter.actionsIterator();
        }
    }

    public class ActionBar extends TaskDescription<String> {
        public ActionBar() {
            super();
        }

        @Override
        public Iterator<String> Application(PackageParser.ActivityIntentInfo filter) {
            return filter.categoriesIterator();
        }
    }

    public class StateListAnimator extends TaskDescription<String> {
        public StateListAnimator() {
            super();
        }

        @Override
        public Iterator<String> Application(PackageParser.ActivityIntentInfo filter) {
            return filter.schemesIterator();
        }
    }

    public class Application extends TaskDescription<IntentFilter.AuthorityEntry> {
        public Application() {
            super();
        }

        @Override
        public Iterator<IntentFilter.AuthorityEntry> Application(PackageParser.ActivityIntentInfo filter) {
            return filter.authoritiesIterator();
        }
    }

    @Override
    public boolean StateListAnimator(IntentFilter filter, List list) {
        PackageParser.ActivityIntentInfo info = (PackageParser.ActivityIntentInfo) filter;
        // True only when the list holds no ResolveInfo for the same activity name and package.
        return ActionBar(info, list);
    }

    /**
     * Removes from the list every filter whose matcher values do not contain
     * each item supplied by the iterator.
     */
    private <T> void retainMatching(List<PackageParser.ActivityIntentInfo> list, TaskDescription<T> matcher,
                                      Iterator<T> iterator) {
        while (iterator.hasNext()) {
            // Stops once every filter has been removed. Example: with items "a" then "b", a filter
            // declaring only "a" survives the first pass and is removed on the second.
            if (list.size() == 0) {
                return;
            }

            T matchingItem = iterator.next();

            Iterator<PackageParser.ActivityIntentInfo> listIterator = list.iterator();
            while (listIterator.hasNext()) {
                Iterator<T> itemIterator = matcher.Application(listIterator.next());
                boolean found = false;
                // A null iterator or a null value never counts as a match.
                while (itemIterator != null && itemIterator.hasNext()) {
                    T testItem = itemIterator.next();
                    if ((testItem != null) && testItem.equals(matchingItem)) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    // Matching item not found, remove IntentFilter from the list.
                    listIterator.remove();
                }
            }
        }
    }

    @Override
    public boolean Activity(IntentFilter filter, int userId) {
        PackageParser.ActivityIntentInfo info = (PackageParser.ActivityIntentInfo) filter;
        // Forwards to ActionBar(info, userId), which always returns false.
        return ActionBar(info, userId);
    }

    public ResolveInfo Application(PackageParser.ActivityIntentInfo info, int match, int userId) {
        PackageParser.Activity activity = info.activity;
        // The owner's extras must be a PackageSettingEx; its per-user state is passed to
        // generateActivityInfo.
        PackageSettingEx ps = (PackageSettingEx) activity.owner.mExtras;
        // Disabled or non-matching activities give null instead of a ResolveInfo.
        if (ComponentMatcher.isEnabledAndMatch(activity.info, mQueryFlags, userId)) {
            ActivityInfo ai = PackageParserUtils.generateActivityInfo(activity, mQueryFlags, ps.readUserState(userId), userId, null);
            if (ai == null) {
                return null;
            }

            ResolveInfo res = new ResolveInfo();
            res.activityInfo = ai;
            // The matched filter is attached only when GET_RESOLVED_FILTER is in the query flags.
            boolean withFilter = (mQueryFlags & PackageManager.GET_RESOLVED_FILTER) != 0;
            if (withFilter) {
                res.filter = info;
            }
            res.priority = info.getPriority();
            // Preferred order comes from the owning package, while priority comes from the filter.
            res.preferredOrder = activity.owner.mPreferredOrder;
            res.match = match;
            res.isDefault = info.hasDefault;
            res.labelRes = info.labelRes;
            res.nonLocalizedLabel = info.nonLocalizedLabel;
            res.icon = info.icon;
            return res;
        }
        return null;
    }

    public boolean Application(String packageName, PackageParser.ActivityIntentInfo info) {
        // Throws NullPointerException when packageName is null.
        return packageName.equals(info.activity.owner.packageName);
    }

    @Override
    public List<ResolveInfo> Activity(Intent intent,
                                      String resolvedType, boolean defaultOnly, int userId) {
        // This overload keeps no other flags: defaultOnly true leaves exactly MATCH_DEFAULT_ONLY,
        // false leaves 0.
        mQueryFlags = defaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0;
        return super.Activity(intent, resolvedType, defaultOnly, userId);
    }

    public List<ResolveInfo> Activity(Intent intent,
                                      String resolvedType, int flags, int userId) {
        mQueryFlags = flags;
        // Example: flags MATCH_DEFAULT_ONLY | GET_RESOLVED_FILTER give defaultOnly true and also
        // attach the filter to each result.
        boolean defaultOnly = (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0;
        return super.Activity(intent, resolvedType, defaultOnly, userId);
    }

    public List<ResolveInfo> Activity(Intent intent,
                                      String resolvedType, int flags, ArrayList<PackageParser.Activity> activities, int userId) {
        // A null activity list gives null, not an empty list.
        if (activities == null) {
            return null;
        }
        mQueryFlags = flags;
        boolean defaultOnly = (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0;
        final int N = activities.size();
        ArrayList<PackageParser.ActivityIntentInfo[]> listCut = new ArrayList<>(N);

        ArrayList<PackageParser.ActivityIntentInfo> intentFilters;
        for (int i = 0; i < N; ++i) {
            intentFilters = activities.get(i).intents;
            // Activities with no filters add no array, so listCut may hold fewer than N entries.
            if (intentFilters != null && intentFilters.size() > 0) {
                PackageParser.ActivityIntentInfo[] array =
                        new PackageParser.ActivityIntentInfo[intentFilters.size()];
                intentFilters.toArray(array);
                listCut.add(array);
            }
        }
        return super.Activity(intent, resolvedType, defaultOnly, listCut, userId);
    }

    public boolean ActionBar(PackageParser.ActivityIntentInfo information, List<ResolveInfo> list) {
        ActivityInfo ai = information.activity.info;
        final int N = list.size();
        // Scans from the end and rejects a candidate whose activity name and package already
        // appear, leaving one ResolveInfo per activity.
        for (int i=N-1; i >= 0; i--) {
            ActivityInfo oai = list.get(i).activityInfo;
            if (Objects.equals(oai.name, ai.name)
                    && Objects.equals(oai.packageName, ai.packageName)) {
                return false;
            }
        }

        return true;
    }

    private PackageParser.Activity findActivity(List<PackageParser.Activity> list, ActivityInfo ai) {
        for (PackageParser.Activity activity : list) {
            // The first activity in list order wins; names and target activities are compared in
            // both directions.
            if ((activity).info.name.equals(ai.name)) {
                return activity;
            }
            if ((activity).info.name.equals(ai.targetActivity)) {
                return activity;
            }
            if ((activity).info.targetActivity != null) {
                if ((activity).info.targetActivity.equals(ai.name)) {
                    return activity;
                }
                if ((activity).info.targetActivity.equals(ai.targetActivity)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public final void Activity(PackageParser.Activity a, String type) {
        this.ActionBar.put(a.getComponentName(), a);

        int NI = a.intents.size();
        for (int j = 0; j < NI; j++) {
            PackageParser.ActivityIntentInfo intent = a.intents.get(j);
            // Only the "activity" type clamps positive priorities to 0; priority 100 becomes 0,
            // while -5 stays -5.
            if (intent.getPriority() > 0 && "activity".equals(type)) {
                intent.setPriority(0);
            }

            // Each filter goes to the inherited one-argument ActionBar, after any priority change
            // above.
            ActionBar(intent);
        }
    }

    public final void TaskDescription(PackageParser.Activity activity, String type) {
        // Removes the map entry first, then passes each filter to the inherited one-argument
        // Activity.
        this.ActionBar.remove(activity.getComponentName());
        int NI = activity.intents.size();
        for (int j = 0; j < NI; j++) {
            PackageParser.ActivityIntentInfo intent = activity.intents.get(j);
            Activity(intent);
        }
    }

    @Override
    public void ActionBar(List list) {
        // Sorts in place with the inherited Dialog comparator.
        Collections.sort(list, Dialog);
    }

    public boolean ActionBar(PackageParser.ActivityIntentInfo info, int userId) {
        // Always false whatever the filter or user.
        return false;
    }

    private boolean hasShareAction(PackageParser.ActivityIntentInfo intent) {
        final Iterator<String> actionsIt = intent.actionsIterator();
        // A null actions iterator counts as having no share action.
        while (actionsIt != null && actionsIt.hasNext()) {
            final String action = actionsIt.next();
            if (SHARE_ACTIONS.contains(action)) {
                return true;
            }
        }
        return false;
    }

    public Object TaskDescription(PackageParser.ActivityIntentInfo filter) {
        // Gives the activity that owns the filter.
        return filter.activity;
    }

    public PackageParser.ActivityIntentInfo[] StateListAnimator(int size) {
        return new PackageParser.ActivityIntentInfo[size];
    }


}
