// Stand-in for Compose UI's LocalContext, LocalView, LocalResources and LocalConfiguration (provided by the ComposeView host).
package unnamed;

public final class LocalKeys {
    public static final LocalKey context = new LocalKey(() -> null);
    public static final LocalKey view = new LocalKey(() -> null);
    public static final LocalKey resources = new LocalKey(() -> null);
    public static final LocalKey configuration = new LocalKey(() -> null);
}
