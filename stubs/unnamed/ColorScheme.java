// Stand-in for material3's ColorScheme (48 colours); keeps the colours the screens read.
package unnamed;

public final class ColorScheme {
    public final long primary;
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;

    ColorScheme(long primary, long background, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline) {
        this.primary = primary;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
    }

    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary,
                       long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary,
                       long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface,
                       long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error,
                       long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim,
                       long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
                       long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim, long primaryFixed, long primaryFixedDim,
                       long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed,
                       long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed, long onTertiaryFixedVariant) {
        this(primary, background, surface, onSurface, surfaceVariant, onSurfaceVariant, outline);
    }

    /**
     * copy$default over the 21 colours primary..onSurfaceVariant (without inversePrimary), error, outline and outlineVariant;
     * a set mask bit (the colour's constructor position) keeps the scheme's own value.
     */
    public static ColorScheme copy(ColorScheme s, long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary,
                                   long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary,
                                   long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface,
                                   long onSurface, long surfaceVariant, long onSurfaceVariant, long error, long outline, long outlineVariant,
                                   int defaults) {
        return new ColorScheme((defaults & 1) != 0 ? s.primary : primary, (defaults & (1 << 13)) != 0 ? s.background : background,
                (defaults & (1 << 15)) != 0 ? s.surface : surface, (defaults & (1 << 16)) != 0 ? s.onSurface : onSurface,
                (defaults & (1 << 17)) != 0 ? s.surfaceVariant : surfaceVariant, (defaults & (1 << 18)) != 0 ? s.onSurfaceVariant : onSurfaceVariant,
                (defaults & (1 << 26)) != 0 ? s.outline : outline);
    }
}
