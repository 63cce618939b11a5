/*
 * A click that hands one value to a one-argument callback (a badge to its install action, a section to its selector).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Invoke implements Function0 {
    public final Function1 callback;
    public final Object value;

    public Invoke(Function1 callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return callback.invoke(value);
    }
}
