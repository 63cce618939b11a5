// Stand-in for a disposable handle (kotlinx DisposableHandle; also the SideEffect body type the theme's ViewListener is used as).
package unnamed;

public interface DisposableHandle {
    void dispose();
}
