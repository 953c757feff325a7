package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment: hands everything on to the platform's
 * android.app.Fragment, so an activity's FragmentManager can host it. The shrunk lifecycle
 * hooks that subclasses override do nothing here.
 */
public class Fragment extends android.app.Fragment {

    public void d(Bundle savedInstanceState) {
    }

    public void j() {
    }

    public void k() {
    }

    public void n() {
    }
}
