// Stand-in for ComposeUiNode's setters and the Alignment constants the layouts use.
package unnamed;

public final class CompositionKeys {
    public static final ComposerKey setMeasurePolicy = new ComposerKey((byte) 0);
    public static final ComposerKey setLocals = new ComposerKey((byte) 1);
    public static final ComposerKey setKeyHash = new ComposerKey((byte) 2);
    public static final ComposerKey setModifier = new ComposerKey((byte) 3);
    public static final ComposerKey setText = new ComposerKey((byte) 4);
    public static final BoxAlign contentAlignment = new BoxAlign("Center");
    public static final BoxAlign navAlignment = new BoxAlign("BottomCenter");
    public static final BoxAlign rowAlignment = new BoxAlign("Top");
    public static final BoxAlign centerRowAlignment = new BoxAlign("CenterVertically");
    public static final StartAlign start = new StartAlign();
}
