package com.calvitia.sdk.server.virtualservice.pm;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The base of the container's intent resolvers (activities and receivers, services, providers):
 * it holds the registered filters and answers which of them match an intent. The subclasses
 * turn a matching filter into a ResolveInfo.
 *
 * Method names as the subclasses call them: ActionBar(filter) adds a filter, Activity(filter)
 * removes one, Activity(intent, type, defaultOnly, userId) and the overload with a list of filter
 * arrays query, ActionBar(int) makes a filter array, Activity(filter, match, userId) makes a
 * result, StateListAnimator(packageName, filter) tells whether a filter belongs to a package,
 * StateListAnimator(filter, results) whether a filter may add a result, Activity(filter, userId)
 * whether a filter's component is stopped, TaskDescription(filter) gives the filter's component,
 * ActionBar(results) sorts the results and Dialog is the order they are sorted in.
 */
public abstract class StateListAnimator {

    /** Higher priority first, then higher preferred order, default handlers first, better match first. */
    public static final Comparator<ResolveInfo> Dialog = (r1, r2) -> {
        if (r1.priority != r2.priority) {
            return r1.priority > r2.priority ? -1 : 1;
        }
        if (r1.preferredOrder != r2.preferredOrder) {
            return r1.preferredOrder > r2.preferredOrder ? -1 : 1;
        }
        if (r1.isDefault != r2.isDefault) {
            return r1.isDefault ? -1 : 1;
        }
        if (r1.match != r2.match) {
            return r1.match > r2.match ? -1 : 1;
        }
        return 0;
    };

    private final List<IntentFilter> filters = new ArrayList<>();

    /** Registers a filter. */
    public void ActionBar(IntentFilter filter) {
        synchronized (filters) {
            filters.add(filter);
        }
    }

    /** Unregisters a filter. */
    public void Activity(IntentFilter filter) {
        synchronized (filters) {
            filters.remove(filter);
        }
    }

    /** Every registered filter that matches the intent, as results sorted by ActionBar(List). */
    public List<ResolveInfo> Activity(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        IntentFilter[] all;
        synchronized (filters) {
            all = filters.toArray(ActionBar(filters.size()));
        }
        List<ResolveInfo> results = new ArrayList<>();
        collectMatches(intent, resolvedType, defaultOnly, all, results, userId);
        ActionBar(results);
        return results;
    }

    /** Like the query above, but only over the given filters (one array per component). */
    public List<ResolveInfo> Activity(Intent intent, String resolvedType, boolean defaultOnly,
                                      ArrayList<? extends IntentFilter[]> filterLists, int userId) {
        List<ResolveInfo> results = new ArrayList<>();
        for (IntentFilter[] array : filterLists) {
            collectMatches(intent, resolvedType, defaultOnly, array, results, userId);
        }
        ActionBar(results);
        return results;
    }

    private void collectMatches(Intent intent, String resolvedType, boolean defaultOnly, IntentFilter[] candidates,
                                List<ResolveInfo> results, int userId) {
        String scheme = intent.getScheme();
        Uri data = intent.getData();
        Set<String> categories = intent.getCategories();
        for (IntentFilter filter : candidates) {
            if (filter == null) {
                continue;
            }
            if (Activity(filter, userId)) {
                continue;
            }
            int match = filter.match(intent.getAction(), resolvedType, scheme, data, categories, "StateListAnimator");
            if (match < 0) {
                continue;
            }
            if (defaultOnly && !filter.hasCategory(Intent.CATEGORY_DEFAULT)) {
                continue;
            }
            if (!StateListAnimator(filter, results)) {
                continue;
            }
            Object result = Activity(filter, match, userId);
            if (result instanceof ResolveInfo) {
                results.add((ResolveInfo) result);
            }
        }
    }

    /** Whether the filter belongs to the package. */
    public abstract boolean StateListAnimator(String packageName, IntentFilter filter);

    /** Whether the filter may add a result to those found so far. */
    public boolean StateListAnimator(IntentFilter filter, List results) {
        return true;
    }

    /** Whether the filter's component is stopped for the user, and so skipped. */
    public boolean Activity(IntentFilter filter, int userId) {
        return false;
    }

    /** The result for a matching filter, or null when the filter gives none. */
    public abstract Object Activity(IntentFilter filter, int match, int userId);

    /** An array of this resolver's filter type. */
    public abstract IntentFilter[] ActionBar(int size);

    /** The component that the filter belongs to. */
    public abstract Object TaskDescription(IntentFilter filter);

    /** Sorts the results in the order of Dialog. */
    public void ActionBar(List results) {
        results.sort(Dialog);
    }
}
