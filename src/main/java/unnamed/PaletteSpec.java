/*
 * One palette variant, in the slots of a pack's tokens: background, surface (the colour the tints blend onto),
 * surface-high, line, text, muted text, accent, the text on the accent, secondary, tertiary and the corner radius.
 */
package unnamed;

public final class PaletteSpec {
    public final long background;
    public final long surface;
    public final long surfaceHigh;
    public final long line;
    public final long text;
    public final long muted;
    public final long accent;
    public final long onAccent;
    public final long secondary;
    public final long tertiary;
    public final float radius;

    public PaletteSpec(long background, long surface, long surfaceHigh, long line, long text, long muted, long accent, long onAccent,
                       long secondary, long tertiary, float radius) {
        this.background = background;
        this.surface = surface;
        this.surfaceHigh = surfaceHigh;
        this.line = line;
        this.text = text;
        this.muted = muted;
        this.accent = accent;
        this.onAccent = onAccent;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.radius = radius;
    }
}
