/*
 * The theme AppTheme provides (as MaterialTheme's values): the colour scheme, the typography and the shapes.
 */
package unnamed;

public final class AppColors {
    public final ColorScheme colors;
    public final Typography type;
    public final Shapes shapes;

    public AppColors(ColorScheme colors, Typography type, Shapes shapes) {
        this.colors = colors;
        this.type = type;
        this.shapes = shapes;
    }
}
