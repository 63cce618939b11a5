// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (only its class name is read).
package unnamed;

public final class yg {
}
