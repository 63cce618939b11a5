// Stand-in for Compose UI's ObserverModifierNode: onReset is called when a value read under TreeUtils.observe changes.
package unnamed;

public interface ReadObserver {
    void onReset();
}
