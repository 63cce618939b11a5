// Stand-in for material3's theme composition local: a CompositionLocal of AppColors whose default is the light scheme.
package unnamed;

public final class ThemeLocal extends LocalKey {
    ThemeLocal() {
        super(() -> new AppColors(ColorSchemes.fallback(), new Typography(), null));
    }
}
