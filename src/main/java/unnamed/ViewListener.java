/*
 * AppTheme's side effect (tag 2): the status and navigation bar icons are light on a dark theme and dark on a light one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsetsController;

public final class ViewListener implements DisposableHandle {
    public final View view;
    public final boolean dark;
    public final byte kind;

    public ViewListener(View view, boolean dark, byte kind) {
        this.view = view;
        this.dark = dark;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (!(view.getContext() instanceof Activity)) return;
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        ((Activity) view.getContext()).getWindow().getInsetsController().setSystemBarsAppearance(dark ? 0 : light, light);
    }
}
