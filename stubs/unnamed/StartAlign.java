// Stand-in for Compose's Alignment.Horizontal (Alignment.Start).
package unnamed;

public final class StartAlign {
}
