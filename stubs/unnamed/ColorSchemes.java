// Stand-in for material3's lightColorScheme() defaults.
package unnamed;

public final class ColorSchemes {
    public static final ThemeLocal defaults = LocalAppColors.key;

    public static ColorScheme fallback() {
        return new ColorScheme(Color.rgb(0x67, 0x50, 0xA4), Color.rgb(0xFE, 0xF7, 0xFF), Color.rgb(0xFE, 0xF7, 0xFF), Color.rgb(0x1D, 0x1B, 0x20),
                Color.rgb(0xE7, 0xE0, 0xEC), Color.rgb(0x49, 0x45, 0x4F), Color.rgb(0x79, 0x74, 0x7E));
    }
}
