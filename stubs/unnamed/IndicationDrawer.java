// Stand-in for material3's ripple indication node, drawn in one colour.
package unnamed;

public final class IndicationDrawer {
    public final long color;

    public IndicationDrawer(long color) {
        this.color = color;
    }
}
