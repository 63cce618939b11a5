// Stand-in for the display-cutout source set on an insets Impl.
package unnamed;

public final class CutoutSource {
}
