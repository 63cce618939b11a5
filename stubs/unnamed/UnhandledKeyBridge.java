// Stand-in for the call to the last OnUnhandledKeyEventListenerCompat, whose arguments R8 pruned: counts the calls.
package unnamed;

public final class UnhandledKeyBridge {
    public static int calls;

    public static void dispatch() {
        calls++;
    }
}
