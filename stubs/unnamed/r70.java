// Stand-in for kotlin.jvm.functions.Function0 (no-argument callbacks).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface r70 extends Function0<Object> {
}
