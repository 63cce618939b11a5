// Stand-in for a marker interface with no abstract members that ToggleStateHolder implements.
package unnamed;

public interface StateMarker {
}
