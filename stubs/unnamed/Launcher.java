// Stand-in for activity-compose's ManagedActivityResultLauncher.
package unnamed;

public final class Launcher {
    public final RegistryHolderLauncher holder;

    public Launcher(RegistryHolderLauncher holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
