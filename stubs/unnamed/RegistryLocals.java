// Stand-in for activity-compose's LocalActivityResultRegistryOwner (provided by the hq host).
package unnamed;

public final class RegistryLocals {
    public static final LocalKey owner = new LocalKey(() -> null);
}
