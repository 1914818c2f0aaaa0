/*
 * Stand-in for the image selector library (not served): opens ImageSelectorActivity, which lets the system's
 * picker choose images and hands back the paths of the whole choice (the earlier one first, at most maxCount).
 */
package com.zx.imageselector;

import android.app.Activity;
import android.content.Intent;

import com.zx.imageselector.core.MediaSelectConfig;

import java.util.ArrayList;

public final class ImageSelector {

    public static final String EXTRA_ORIGIN = "imageselector.origin";
    public static final String EXTRA_MAX_COUNT = "imageselector.max_count";
    public static final String EXTRA_RESULTS = "imageselector.results";

    private ImageSelector() {
    }

    public static void startImageAction(Activity activity, int requestCode, MediaSelectConfig config) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putStringArrayListExtra(EXTRA_ORIGIN, config.originData);
        intent.putExtra(EXTRA_MAX_COUNT, config.maxCount);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The chosen paths, or null when nothing was chosen (cancelled). */
    public static ArrayList<String> getSelectResults(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(EXTRA_RESULTS);
    }
}
