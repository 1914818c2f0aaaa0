/*
 * Stand-in for ActivityCompat of the Android support library (com.android.support:support-compat, not
 * served), which arouter-api 1.5.2 calls to start activities. An app build rewrites those calls to AndroidX
 * (Jetifier); this forwards them to AndroidX the same way.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
