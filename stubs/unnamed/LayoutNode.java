// Stand-in for Compose UI's LayoutNode: draws nothing; keeps its children and what the node setters give it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    /** The node chain of Modifier.Node objects (the node walks in ComposeHelpers read it). */
    public NodeHolder nodeHolder;
    public MeasurePolicy measurePolicy;
    public ComposeScope locals;
    public int keyHash;
    public ComposeModifier modifier;
    /** The text a text node or field shows. */
    public String text;

    public LayoutNode parentNode() {
        return parent;
    }

    /** Emits one node: the text and modifier setters, then the content composed inside it. */
    static void emit(ComposeRuntime c, ComposeModifier modifier, String text, ComposableBlock content) {
        open(c, modifier, text);
        if (content != null) content.invoke(c, 0);
        c.end(true);
    }

    /** Starts a node and sets its modifier and text; the caller composes the children and closes it with end(true). */
    static void open(ComposeRuntime c, ComposeModifier modifier, String text) {
        c.startNode();
        if (c.inserting) {
            c.createNode(ComposeUiNode.constructor);
        } else {
            c.useNode();
        }
        ComposerUtils.set(CompositionKeys.setModifier, c, modifier == null ? Sizes.modifier : modifier);
        ComposerUtils.set(CompositionKeys.setText, c, text);
    }

    /** The texts of this node and its descendants, in order, separated by spaces. */
    public String texts() {
        StringBuilder out = new StringBuilder(text == null ? "" : text);
        for (LayoutNode child : children) {
            String t = child.texts();
            if (!t.isEmpty()) out.append(out.length() == 0 ? "" : " ").append(t);
        }
        return out.toString();
    }

    /** What a user sees on this node: [label] for something to tap, {label: value} for a field, else its text. */
    public String label() {
        ComposeModifier m = modifier;
        Object field = m == null ? null : m.get("field");
        if (field != null) return "{" + field + ": " + (text == null ? "" : text) + "}";
        if (m != null && m.get("click") != null) {
            String shown = texts();
            Object semantics = m.get("semantics");
            if (shown.isEmpty() && semantics != null) shown = String.valueOf(((java.util.Map) semantics).get("contentDescription"));
            return "[" + shown + "]" + (Boolean.TRUE.equals(m.get("selected")) ? " (selected)" : "");
        }
        return text;
    }

    /** The screen as text: one line per text, clickable or field, indented by nesting. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, "");
        return out.toString();
    }

    private void dump(StringBuilder out, String indent) {
        String line = label();
        if (line != null) out.append(indent).append(line).append('\n');
        if (line != null && line.startsWith("[")) return;
        for (LayoutNode child : children) child.dump(out, line == null ? indent : indent + "  ");
    }
}
