// Stand-in for the helper ToggleStateHolder builds from a Context and keeps as its installer.
package unnamed;

import android.content.Context;

public final class Installer {
    public final Context context;

    public Installer(Context context) {
        this.context = context;
    }
}
