// Stand-in for the image preview library (ZoomPreviewPicture style, customised; not served): one
// page of the preview, showing one image (a local file, else loaded by Glide) and keeping its bitmap.
package com.previewlibrary.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class BaseFragment extends Fragment {

    private static final String KEY_URL = "url";

    private Bitmap bitmap;

    public static BaseFragment newInstance(String url) {
        BaseFragment fragment = new BaseFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /** The image shown, once loaded; null before. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (url != null && new File(url).isFile()) {
            bitmap = BitmapFactory.decodeFile(url);
            image.setImageBitmap(bitmap);
        } else if (url != null) {
            Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    bitmap = resource;
                    image.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    image.setImageDrawable(placeholder);
                }
            });
        }
        return image;
    }
}
