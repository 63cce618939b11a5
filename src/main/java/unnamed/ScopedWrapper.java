/*
 * Combines the insets passed to wrap with the stored wrapped insets into a new UnionInsets on
 * every call.
 */
package unnamed;

public final class ScopedWrapper extends InsetsModifierNode {
    public InsetsSpec wrapped;

    @Override
    public final InsetsSpec wrap(InsetsSpec insets) {
        return new UnionInsets(insets, this.wrapped);
    }
}
