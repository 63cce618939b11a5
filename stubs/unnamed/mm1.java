// Stand-in for kotlin.SynchronizedLazyImpl: the value of lazy(initializer), computed once.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class mm1 {
    private final Lazy lazy;

    public mm1(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
