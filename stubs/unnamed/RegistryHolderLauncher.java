// Stand-in for activity-compose's ActivityResultLauncherHolder: the registration behind a remembered Launcher.
package unnamed;

public final class RegistryHolderLauncher {
    ResultRegistry registry;
    String key;

    public void launch(Object input) {
        if (registry == null) throw new IllegalStateException("Launcher has not been initialized");
        registry.launch(key, input);
    }

    public void unregister() {
        if (registry != null) registry.unregister(key);
    }
}
