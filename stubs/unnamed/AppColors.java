// Stand-in for material3's MaterialTheme values: colour scheme, typography and shapes.
package unnamed;

public final class AppColors {
    public final ColorScheme colors;
    public final Typography type;
    public final ShapeSpec shapes;

    public AppColors(ColorScheme colors, Typography type, ShapeSpec shapes) {
        this.colors = colors;
        this.type = type;
        this.shapes = shapes;
    }
}
