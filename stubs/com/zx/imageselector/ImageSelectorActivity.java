/*
 * Stand-in for the image selector library's picking screen (not served): asks the system's picker for images,
 * copies each one chosen into the app's cache and returns the paths, after the earlier choice, at most maxCount.
 */
package com.zx.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> origin = getIntent().getStringArrayListExtra(ImageSelector.EXTRA_ORIGIN);
        int max = getIntent().getIntExtra(ImageSelector.EXTRA_MAX_COUNT, 9);
        ArrayList<String> results = new ArrayList<>();
        if (origin != null) results.addAll(origin);
        for (Uri uri : picked(data)) {
            if (results.size() >= max) break;
            String path = toPath(uri, results.size());
            if (path != null && !results.contains(path)) results.add(path);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.EXTRA_RESULTS, results));
        finish();
    }

    private static List<Uri> picked(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** A file uri's own path; a content uri is copied into the cache first. */
    private String toPath(Uri uri, int index) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File dir = new File(getCacheDir(), "imageselector");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File out = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
