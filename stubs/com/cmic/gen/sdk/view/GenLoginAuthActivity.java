package com.cmic.gen.sdk.view;

import android.app.Activity;

/** Stand-in for the one-click login page of another carrier (a sign-in service, not rebuilt). */
public class GenLoginAuthActivity extends Activity {
}
