/*
 * AppTheme's side effect (tag 2): the status and navigation bar icons are light on a dark theme and dark on a light one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewListener implements Function0 {
    public final View view;
    public final boolean dark;
    public final byte kind;

    public ViewListener(View view, boolean dark, byte kind) {
        this.view = view;
        this.dark = dark;
        this.kind = kind;
    }

    /** Through the edge-to-edge implementation chosen for this SDK level. */
    @Override
    public Object invoke() {
        if (view.getContext() instanceof Activity && EdgeToEdge.impl != null) EdgeToEdge.impl.appearance(((Activity) view.getContext()).getWindow(), view, dark, dark);
        return Unit.INSTANCE;
    }
}
