// Stand-in for Compose's Shape (RectangleShape is the plain instance).
package unnamed;

public class Shape {
    /** RectangleShape. */
    public static final Shape rectangle = new Shape();
}
