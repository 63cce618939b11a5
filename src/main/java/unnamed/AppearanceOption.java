/*
 * One choice in the appearance sheet: the key stored in the appearance preferences and the label shown for it.
 */
package unnamed;

public final class AppearanceOption {
    public final String key;
    public final String label;

    public AppearanceOption(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
