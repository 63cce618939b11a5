/*
 * One catalogue entry, as CatalogueParser.parse reads it: what the store shows and where the pack file is.
 */
package unnamed;

public final class PackInfo {
    public final String id;
    public final String name;
    public final String version;
    public final String description;
    public final String notes;
    // File name under packs/ (assets or beside the remote catalogue).
    public final String file;
    // sha256 hex of the file, or "" to skip the check.
    public final String sha256;
    // Size in bytes, 0 when unknown.
    public final long size;

    public PackInfo(String id, String name, String version, String description, String notes, String file, String sha256, long size) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.description = description;
        this.notes = notes;
        this.file = file;
        this.sha256 = sha256;
        this.size = size;
    }
}
