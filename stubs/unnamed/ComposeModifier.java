// Stand-in for Compose's Modifier: draws nothing; keeps what a user reads or does through it (click, field, selection).
package unnamed;

public abstract class ComposeModifier {
    public final ComposeModifier outer;
    public final String key;
    public final Object value;

    ComposeModifier(ComposeModifier outer, String key, Object value) {
        this.outer = outer;
        this.key = key;
        this.value = value;
    }

    /** The innermost value kept under key, or null. */
    public final Object get(String key) {
        for (ComposeModifier m = this; m != null; m = m.outer) {
            if (key.equals(m.key)) return m.value;
        }
        return null;
    }

    public final ComposeModifier with(String key, Object value) {
        return new ModifierChain(this, key, value);
    }

    /** Modifier.then: this chain followed by the elements of other. */
    public final ComposeModifier then(ComposeModifier other) {
        if (other == null || other.key == null) return this;
        return then(other.outer).with(other.key, other.value);
    }
}
