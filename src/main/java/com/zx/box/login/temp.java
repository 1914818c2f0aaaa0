package com.zx.box.login;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter of the login layouts: app:isEnable turns a view on or off.
 */
public class temp {

    @BindingAdapter("isEnable")
    public static void isEnable(View view, boolean enable) {
        view.setEnabled(enable);
    }
}
