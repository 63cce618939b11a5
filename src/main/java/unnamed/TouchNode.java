/*
 * A pointer-input node that holds its interaction settings, colour supplier and radius as final
 * fields. The tracker fields stay mutable and start null here. pressHandler and releaseHandler are
 * built once in the constructor and bound to this node. Detaching and resetting both register a
 * fresh observer through TreeUtils.observe.
 */
package unnamed;

public final class TouchNode extends ContainerNode implements LocalReader, ReadObserver {
    public final InteractionFeed scope;
    public final boolean enabled;
    public final ColorSupplier color;
    public final boolean clip;
    public final boolean focusable;
    public final boolean pressable;
    public final boolean longPressable;
    public final PressLambda pressHandler;
    public InteractionTracker interactionSource;
    public HoverTracker hoverHandler;
    public TapTracker tapHandler;
    public FocusTracker focusRequester;
    public IndicationDrawer indication;
    public final float radius;
    public final NodeLambda releaseHandler;

    public TouchNode(InteractionFeed scope, boolean enabled, float radius, ColorSupplier color, RippleConfiguration rippleConfig, boolean focusable) {
        this.scope = scope;
        this.enabled = enabled;
        this.radius = radius;
        this.color = color;
        // clip, pressable and longPressable are always true, whatever is passed in. rippleConfig
        // is not stored.
        this.clip = true;
        this.focusable = focusable;
        this.pressable = true;
        this.longPressable = true;
        this.pressHandler = new PressLambda(this, (byte) 0);
        new PressLambda(this, (byte) 2);
        new PressLambda(this, (byte) 1);
        this.releaseHandler = new NodeLambda(this, (byte) 1);
    }

    @Override
    public final void onDetach() {
        // Each call builds a new handler rather than reusing one, so every detach or reset
        // registers its own observer.
        NodeLambda handler = new NodeLambda(this, (byte) 0);
        TreeUtils.observe(this, handler);
    }

    @Override
    public final void onReset() {
        NodeLambda handler = new NodeLambda(this, (byte) 0);
        TreeUtils.observe(this, handler);
    }
}
