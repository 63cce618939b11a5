// Stand-in for material3's MaterialTheme.colorScheme.
package unnamed;

public final class Themes {
    public static ColorScheme colors(ComposeRuntime c) {
        return ((AppColors) c.consume(LocalAppColors.key)).colors;
    }
}
