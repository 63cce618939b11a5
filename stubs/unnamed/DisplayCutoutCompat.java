// Stand-in for androidx.core's DisplayCutoutCompat.
package unnamed;

public final class DisplayCutoutCompat {
}
