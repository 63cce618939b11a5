// Stand-in for ComposeUiNode's setters and the Alignment constants the layouts use.
package unnamed;

public final class CompositionKeys {
    public static final NodeSetter setMeasurePolicy = new NodeSetter((byte) 0);
    public static final NodeSetter setLocals = new NodeSetter((byte) 1);
    public static final NodeSetter setKeyHash = new NodeSetter((byte) 2);
    public static final NodeSetter setModifier = new NodeSetter((byte) 3);
    public static final NodeSetter setText = new NodeSetter((byte) 4);
    public static final BoxAlign contentAlignment = new BoxAlign("Center");
    public static final BoxAlign navAlignment = new BoxAlign("BottomCenter");
    public static final BoxAlign rowAlignment = new BoxAlign("Top");
    public static final BoxAlign centerRowAlignment = new BoxAlign("CenterVertically");
    public static final StartAlign start = new StartAlign();
}
