// Stand-in for material3's MaterialTheme: provides the theme values around its content.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.functions.Function2;

public final class LocalAppColors {
    public static final ThemeLocal key = new ThemeLocal();

    public static void provide(ColorScheme colors, Shapes shapes, Typography type, ComposableBlock content, ComposeRuntime c, int changed) {
        CompositionLocalKt.CompositionLocalProvider(key.local.provides(new AppColors(colors, type, shapes)), (Function2) content.lambda, c.composer, 0);
    }
}
