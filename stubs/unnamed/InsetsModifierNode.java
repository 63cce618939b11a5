// Stand-in for Compose foundation's InsetsConsumingModifier: wrap works out the insets it passes on.
package unnamed;

public abstract class InsetsModifierNode {
    public abstract InsetsSpec wrap(InsetsSpec insets);
}
