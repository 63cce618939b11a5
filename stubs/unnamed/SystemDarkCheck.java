// Stand-in for Compose's isSystemInDarkTheme.
package unnamed;

import android.content.res.Configuration;

public final class SystemDarkCheck {
    public static boolean isDark(ComposeRuntime c) {
        return (((Configuration) c.consume(LocalKeys.configuration)).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
