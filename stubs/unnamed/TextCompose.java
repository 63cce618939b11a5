// Stand-in for material3's Text: a node holding the text.
package unnamed;

public final class TextCompose {
    public static void text(String text, ComposeModifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, ComposeRuntime c,
                            int changed, int changed1, int defaults) {
        LayoutNode.emit(c, modifier, text, null);
    }

    /** Text(text) with every other argument defaulted. */
    public static void text(String text, ComposeRuntime c) {
        LayoutNode.emit(c, null, text, null);
    }
}
