package com.calvitia.sdk.proxy;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;

public final class IntentStash {

    private static final String KEY_ACTION = "_calvitia_original_intent_action";
    private static final String KEY_PACKAGE = "_calvitia_original_intent_package";
    private static final String KEY_COMPONENT_PACKAGE = "_calvitia_original_intent_component_package";
    private static final String KEY_COMPONENT_CLASS = "_calvitia_original_intent_component_class";
    private static final String KEY_DATA = "_calvitia_original_intent_data";
    private static final String KEY_CATEGORY = "_calvitia_original_intent_category";

    /**
     * Restores the original action, package, component, data and categories
     * stored in the extras by {@link #packIntent(Intent)}.
     *
     * @param intent the packed intent
     * @return a copy of the intent with its original fields restored
     */
    public static Intent restoreIntent(Intent intent) {
        Intent result = unstashIntent(intent);
        final String data = result.getStringExtra(KEY_DATA);
        final String category = result.getStringExtra(KEY_CATEGORY);
        // This removes the default category that packIntent adds. It runs before the saved
        // categories are added back, so an original default category survives the round trip.
        result.removeCategory(Intent.CATEGORY_DEFAULT);

        if (!TextUtils.isEmpty(data)) {
            result.setData(Uri.parse(data));
            result.removeExtra(KEY_DATA);
        }

        try {
            // If the JSON is invalid, the failure is logged. Categories added before the failure
            // stay on the intent, and the category extra is not removed.
            if (!TextUtils.isEmpty(category)) {
                JSONArray jsonArray = new JSONArray(category);

                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.getString(i);

                    if (!TextUtils.isEmpty(value)) {
                        result.addCategory(value);
                    }
                }

                result.removeExtra(KEY_CATEGORY);
            }
        } catch (Exception exception) {
            AppLogger.e(exception);
        }

        return result;
    }

    /**
     * Moves the action, package, component, data and categories of the intent
     * into extras and leaves only the default category.
     *
     * @param intent the intent to pack, modified in place
     * @return the packed intent, or null if the intent was null
     */
    public static Intent packIntent(Intent intent) {
        // Action, package and component are copied into extras, but the fields themselves stay set
        // on the returned intent.
        Intent result = stashIntent(intent);
        if (result == null) {
            return result;
        }

        if (result.getData() != null) {
            String data = result.getData().toString();

            // An empty data string is left in place, so no data extra is written and restoreIntent
            // has nothing to parse.
            if (!data.isEmpty()) {
                result.putExtra(KEY_DATA, data);
                result.setData(null);
            }
        }

        try {
            Set<String> categories = result.getCategories();
            if (categories != null) {
                JSONArray category = new JSONArray();

                for (String cat : new ArrayList<>(categories)) {
                    category.put(cat);
                    result.removeCategory(cat);
                }

                // Stored as a JSON array string, e.g. ["android.intent.category.LAUNCHER"].
                result.putExtra(KEY_CATEGORY, category.toString());
            }
        } catch (Exception exception) {
            AppLogger.e(exception);
        }

        // After packing, the intent carries only this category.
        result.addCategory(Intent.CATEGORY_DEFAULT);
        return result;
    }

    /**
     * Copies the action, package and component of the intent into its extras.
     *
     * @param intent the intent, modified in place
     * @return the same intent, or null if the intent was null
     */
    public static Intent stashIntent(Intent intent) {
        if (intent == null) {
            return null;
        }

        final String action = intent.getAction();
        final String aPackage = intent.getPackage();
        final ComponentName component = intent.getComponent();

        if (action != null) {
            intent.putExtra(KEY_ACTION, action);
        }

        if (aPackage != null) {
            intent.putExtra(KEY_PACKAGE, aPackage);
        }

        if (component != null) {
            String packageName = component.getPackageName();
            String className = component.getClassName();

            if (packageName != null && className != null) {
                intent.putExtra(KEY_COMPONENT_PACKAGE, packageName);
                intent.putExtra(KEY_COMPONENT_CLASS, className);
            }
        }

        return intent;
    }

    /**
     * Builds a copy of the intent whose action, package and component are taken
     * from the extras written by {@link #stashIntent(Intent)}, or cleared if absent.
     *
     * @param intent the stashed intent
     * @return the restored copy, or null if the intent was null
     */
    public static Intent unstashIntent(Intent intent) {
        if (intent == null) {
            return null;
        }

        // Only the copy has its extras removed; the passed intent keeps them. A field with no
        // stashed extra is cleared rather than kept from the input.
        Intent result = new Intent(intent);

        if (!intent.hasExtra(KEY_ACTION)) {
            result.setAction(null);
        } else {
            result.setAction(intent.getStringExtra(KEY_ACTION));
            result.removeExtra(KEY_ACTION);
        }

        if (!intent.hasExtra(KEY_PACKAGE)) {
            result.setPackage(null);
        } else {
            result.setPackage(intent.getStringExtra(KEY_PACKAGE));
            result.removeExtra(KEY_PACKAGE);
        }

        // stashIntent writes both component keys or neither, so a single key is treated as no
        // component.
        if (!(intent.hasExtra(KEY_COMPONENT_PACKAGE) && intent.hasExtra(KEY_COMPONENT_CLASS))) {
            result.setComponent(null);
        } else {
            String cPackage = intent.getStringExtra(KEY_COMPONENT_PACKAGE);
            String cClass = intent.getStringExtra(KEY_COMPONENT_CLASS);

            result.setComponent(new ComponentName(cPackage, cClass));
            result.removeExtra(KEY_COMPONENT_PACKAGE);
            result.removeExtra(KEY_COMPONENT_CLASS);
        }

        return result;
    }

}
