// Stand-in for kotlin.jvm.functions.Function1 (one-argument callbacks).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface NodeVisitor extends Function1<Object, Object> {
}
