package cn.jiguang.verifysdk;

import android.app.Activity;

/** Stand-in for the one-click login page of one carrier (a sign-in service, not rebuilt). */
public class CtLoginActivity extends Activity {
}
