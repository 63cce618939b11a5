// Stand-in for the helper ToggleStateHolder builds from a Context and keeps as its installer.
package unnamed;

import android.content.Context;

public final class gs {
    public final Context context;

    public gs(Context context) {
        this.context = context;
    }
}
