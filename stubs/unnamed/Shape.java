// Stand-in for Compose's Shape (RectangleShape is the plain instance).
package unnamed;

public class Shape {
}
