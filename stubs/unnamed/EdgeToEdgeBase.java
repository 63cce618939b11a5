// Stand-in for androidx.activity's edge-to-edge implementation for the oldest platforms: draw behind the bars with the styles' scrims.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeBase {
    /** Adjusts the cutout mode; nothing to adjust before API 28. */
    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }

    public void setUp(SystemBarStyle status, SystemBarStyle navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
        window.setStatusBarColor(status.scrim(statusDark));
        window.setNavigationBarColor(navigation.scrim(navigationDark));
        appearance(window, view, statusDark, navigationDark);
    }

    void appearance(Window window, View view, boolean statusDark, boolean navigationDark) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | (statusDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) | (navigationDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
    }
}
