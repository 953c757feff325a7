package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's shrunk activity base: a plain platform Activity, so the
 * platform action bar serves the options menu.
 */
public class e extends Activity {
}
