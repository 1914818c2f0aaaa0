// Stand-in for the image preview library (ZoomPreviewPicture style, customised; not served): a
// full-screen pager over the images given in the intent ("imagePaths", from "position"), one
// BaseFragment a page, with a page counter when the layout has one, and saving an image to the album.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.previewlibrary.view.BaseFragment;
import com.previewlibrary.wight.PhotoViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {

    public static final String KEY_IMAGE_PATHS = "imagePaths";
    public static final String KEY_POSITION = "position";

    protected List<String> imgUrls = new ArrayList<>();
    protected List<Fragment> fragments = new ArrayList<>();
    protected int currentIndex;
    protected PhotoViewPager viewPager;
    /** The page counter ("2/5"); null when the layout has none. */
    protected TextView ltAddDot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        initMyView();
        initView(savedInstanceState);
    }

    public void setContentView() {
        setContentView(setContentLayout());
    }

    /** The layout, with a PhotoViewPager of id viewPager (and a TextView of id ltAddDot for the counter). */
    public int setContentLayout() {
        throw new IllegalStateException("The preview needs a layout");
    }

    public void initMyView() {
        viewPager = findViewById(getResources().getIdentifier("viewPager", "id", getPackageName()));
        ltAddDot = findViewById(getResources().getIdentifier("ltAddDot", "id", getPackageName()));
    }

    public void initView(Bundle savedInstanceState) {
        ArrayList<String> paths = getIntent().getStringArrayListExtra(KEY_IMAGE_PATHS);
        imgUrls = paths == null ? new ArrayList<>() : paths;
        currentIndex = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), imgUrls.size() - 1));
        fragments = new ArrayList<>();
        for (String url : imgUrls) fragments.add(BaseFragment.newInstance(url));
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.setCurrentItem(currentIndex, false);
        if (ltAddDot != null) ltAddDot.setText((currentIndex + 1) + "/" + imgUrls.size());
    }

    /** Writes the bitmap as a JPEG into the Pictures folder and has the media scanner add it to the album. */
    public void saveBitmapToAlbum(Activity activity, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) return;
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
    }
}
