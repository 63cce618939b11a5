// Stand-in for activity-compose's LocalActivityResultRegistryOwner (provided by the ComposeView host).
package unnamed;

public final class RegistryLocals {
    public static final LocalKey owner = new LocalKey(() -> null);
}
