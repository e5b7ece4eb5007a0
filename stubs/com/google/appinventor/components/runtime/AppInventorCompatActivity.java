// Stand-in for the component runtime's AppInventorCompatActivity (stubs/, only what is called):
// the Activity that a screen is.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    /** Classic mode keeps the platform's own theme; the screens here have no other. */
    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
