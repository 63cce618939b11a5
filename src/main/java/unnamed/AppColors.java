/*
 * The theme AppTheme provides (as MaterialTheme's values): the colour scheme, the typography and the shapes.
 */
package unnamed;

public final class AppColors {
    public final ColorScheme colors;
    public final Typography typography;
    public final Shapes shapes;

    public AppColors(ColorScheme colors, Typography typography, Shapes shapes) {
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
    }
}
