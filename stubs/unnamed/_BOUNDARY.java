// Stand-in for kotlinx.coroutines' _COROUTINE._BOUNDARY (only its class name is read).
package unnamed;

public final class _BOUNDARY {
}
