/*
 * One palette variant: ten packed colours and the corner scale. The names follow the slots AppTheme fills: background,
 * primary (the surface the tints blend onto), container, accent (lines), surface (text on surfaces), border (muted text),
 * text (the accent colour), textMuted (text on the accent), highlight, shadow and the corner scale.
 */
package unnamed;

public final class PaletteSpec {
    public final long background;
    public final long primary;
    public final long container;
    public final long accent;
    public final long surface;
    public final long border;
    public final long text;
    public final long textMuted;
    public final long highlight;
    public final long shadow;
    public final float scale;

    public PaletteSpec(long background, long primary, long container, long accent, long surface, long border, long text, long textMuted,
                       long highlight, long shadow, float scale) {
        this.background = background;
        this.primary = primary;
        this.container = container;
        this.accent = accent;
        this.surface = surface;
        this.border = border;
        this.text = text;
        this.textMuted = textMuted;
        this.highlight = highlight;
        this.shadow = shadow;
        this.scale = scale;
    }
}
