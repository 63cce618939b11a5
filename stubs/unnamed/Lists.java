// Stand-in for Compose list helpers (Arrangement.Top, rememberScrollState, verticalScroll, HorizontalDivider), merged into one holder.
package unnamed;

public final class Lists {
    /** Arrangement.Top. */
    public static final SpacedBy arrangementTop = new SpacedBy(0F, null);

    /** rememberScrollState(): the stand-in list scrolls nothing, so the state is only its position. */
    public static int[] rememberScroll(ComposeRuntime c) {
        Object state = c.rememberedValue();
        if (state == EmptySlot.empty) {
            state = new int[1];
            c.updateRememberedValue(state);
        }
        return (int[]) state;
    }

    public static ComposeModifier verticalScroll(ComposeModifier modifier, int[] state) {
        return modifier;
    }

    /** HorizontalDivider(). */
    public static void separator(ComposeModifier modifier, ComposeRuntime c, int changed) {
        LayoutNode.emit(c, modifier, null, null);
    }
}
