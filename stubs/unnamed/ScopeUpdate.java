// Stand-in for Compose's ScopeUpdateScope: block, a (composer, changed) function, reruns the composable.
package unnamed;

public final class ScopeUpdate {
    public Object block;
}
