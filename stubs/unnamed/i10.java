// Stand-in for androidx.activity's EdgeToEdgeApi28: content also extends into the short-edge display cutout.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class i10 extends h10 {
    @Override
    public void a(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
