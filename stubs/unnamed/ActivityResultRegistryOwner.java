// Stand-in for androidx.activity.result.ActivityResultRegistryOwner.
package unnamed;

public interface ActivityResultRegistryOwner {
}
