// Stand-in for material3's lightColorScheme() defaults.
package unnamed;

public final class ColorSchemes {
    public static final ColorSchemeDefaults defaults = LocalAppColors.key;

    public static ColorScheme fallback() {
        return new ColorScheme(Texts.rgb(0x67, 0x50, 0xA4), Texts.rgb(0xFE, 0xF7, 0xFF), Texts.rgb(0xFE, 0xF7, 0xFF), Texts.rgb(0x1D, 0x1B, 0x20),
                Texts.rgb(0xE7, 0xE0, 0xEC), Texts.rgb(0x49, 0x45, 0x4F), Texts.rgb(0x79, 0x74, 0x7E));
    }
}
