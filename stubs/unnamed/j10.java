// Stand-in for androidx.activity's EdgeToEdgeApi29: no contrast scrim on the transparent status bar.
package unnamed;

import android.view.View;
import android.view.Window;

public class j10 extends i10 {
    @Override
    public void setUp(nm1 status, nm1 navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
        super.setUp(status, navigation, window, view, statusDark, navigationDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
