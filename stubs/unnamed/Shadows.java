// Stand-in for Compose's shadow modifier.
package unnamed;

public final class Shadows {
    public static ComposeModifier shadow(ComposeModifier modifier, float elevation, Shape shape, long ambientColor, long spotColor, int defaults) {
        return modifier;
    }
}
