/*
 * Stand-in for Fragment of the Android support library (not served), which arouter-api 1.5.2 tests a routed
 * fragment against. The app's fragments are AndroidX ones, so none is an instance of this class.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
