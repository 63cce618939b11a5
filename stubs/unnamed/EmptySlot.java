// Stand-in for Composer.Companion.Empty; ComposeRuntime.rememberedValue maps the runtime's marker to it.
package unnamed;

public final class EmptySlot {
    public static final Marker empty = new Marker();
}
