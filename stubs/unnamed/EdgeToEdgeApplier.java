// Stand-in for androidx.activity's edge-to-edge applier: detects dark mode with each bar style and sets the window up.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class EdgeToEdgeApplier implements Runnable {
    public final EdgeToEdgeBase impl;
    public final SystemBarStyle status;
    public final SystemBarStyle navigation;
    public final Activity activity;
    public final View view;

    public EdgeToEdgeApplier(EdgeToEdgeBase impl, SystemBarStyle status, SystemBarStyle navigation, Activity activity, View view) {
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
