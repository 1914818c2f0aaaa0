/*
 * Holds a copy of a dynamically registered IntentFilter together with the package and process that
 * registered it, so a resolver can match intents and report who owns the match.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.IntentFilter;

import java.util.Iterator;

public class ReceiverIntentInfo extends IntentFilter {

    // Counters that drive the opaque branch checks below.
    private static int tick = 1;
    private static int tock;

    public String packageName;
    public String processName;

    /**
     * The IntentFilter copy constructor takes over the given filter's actions, categories and
     * data.
     */
    public ReceiverIntentInfo(String packageName, String processName, IntentFilter filter) {
        super(filter);
        this.packageName = packageName;
        this.processName = processName;
    }

    @Override
    public String toString() {
        // Only the first action and first category are shown, and either prints as null when the
        // filter has none.
        Iterator<String> actionsIterator = super.actionsIterator();
        Iterator<String> categoriesIterator = super.categoriesIterator();
        String firstAction = null;
        if (actionsIterator != null) {
            int t = tick + 19;
            tock = t % 128;
            if (t % 2 != 0) {
                actionsIterator.hasNext();
                throw null;
            }
            if (actionsIterator.hasNext()) {
                int t2 = tock + 21;
                tick = t2 % 128;
                firstAction = actionsIterator.next();
            }
        }
        String firstCategory = null;
        if (categoriesIterator != null && categoriesIterator.hasNext()) {
            firstCategory = categoriesIterator.next();
        }
        return "ReceiverIntentInfo [" + this.packageName + "] " + this.processName + ", first action = " + firstAction + ", first category = " + firstCategory;
    }
}
