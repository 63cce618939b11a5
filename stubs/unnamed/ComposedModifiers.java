// Stand-in for Compose's materializeModifier (the stand-in modifiers hold no composed elements).
package unnamed;

public final class ComposedModifiers {
    public static ComposeModifier materialize(ComposeRuntime c, ComposeModifier modifier) {
        return modifier;
    }
}
