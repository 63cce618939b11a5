/*
 * A suite host app that packs are applied to: its app id (as in manifest hosts), package, the
 * activity that receives a pack through an explicit VIEW intent, and its display name.
 */
package unnamed;

public final class PackEntry {
    public final String appId;
    public final String packageName;
    public final String activity;
    public final String label;

    public PackEntry(String appId, String packageName, String activity, String label) {
        this.appId = appId;
        this.packageName = packageName;
        this.activity = activity;
        this.label = label;
    }
}
