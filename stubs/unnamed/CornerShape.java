// Stand-in for Compose's RoundedCornerShape.
package unnamed;

public final class CornerShape extends Shape {
    /** Corner radius in dp; a negative value means fully round (CircleShape). */
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }
}
