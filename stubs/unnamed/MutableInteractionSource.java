// Stand-in for Compose's MutableInteractionSource (the stand-in UI emits no interactions).
package unnamed;

public final class MutableInteractionSource {
}
