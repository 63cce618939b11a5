// Stand-in for material3's theme composition local: a CompositionLocal of AppColors whose default is the light scheme.
package unnamed;

public final class ColorSchemeDefaults extends LocalKey {
    ColorSchemeDefaults() {
        super(() -> new AppColors(ColorSchemes.fallback(), new Typography(), null));
    }
}
