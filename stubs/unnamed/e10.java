// Stand-in for androidx.activity's edge-to-edge applier: detects dark mode with each bar style and sets the window up.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class e10 implements Runnable {
    public final h10 impl;
    public final nm1 status;
    public final nm1 navigation;
    public final Activity activity;
    public final View view;

    public e10(h10 impl, nm1 status, nm1 navigation, Activity activity, View view) {
        this.impl = impl;
        this.status = status;
        this.navigation = navigation;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        impl.setUp(status, navigation, activity.getWindow(), view, status.isDark(view.getResources()), navigation.isDark(view.getResources()));
    }
}
