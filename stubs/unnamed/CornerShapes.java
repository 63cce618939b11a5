// Stand-in for Compose's RoundedCornerShape(dp) and CircleShape.
package unnamed;

public final class CornerShapes {
    public static final CornerShape circle = new CornerShape(-1F);

    public static CornerShape rounded(float dp) {
        return new CornerShape(dp);
    }
}
