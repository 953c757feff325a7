package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity: a plain platform Activity, so the
 * platform action bar serves the options menu.
 */
public class AppCompatActivity extends Activity {
}
