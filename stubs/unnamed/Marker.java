// Stand-in for the type of Composer.Empty, the marker of a slot that holds nothing yet.
package unnamed;

public final class Marker {
}
