// Stand-in for Compose's Arrangement.spacedBy (SpacedAligned); Lists.arrangementTop is the zero-space form.
package unnamed;

public final class SpacedBy {
    public final float space;
    public final Object alignment;

    public SpacedBy(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
