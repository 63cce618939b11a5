/*
 * A click that hands one value to a one-argument callback (a badge to its install action, a section to its selector).
 */
package unnamed;

public final class Invoke implements r70 {
    public final NodeVisitor callback;
    public final Object value;

    public Invoke(NodeVisitor callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return callback.invoke(value);
    }
}
