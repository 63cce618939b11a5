/*
 * One catalogue entry, as nt1.Y reads it: what the store shows and where the pack file is.
 */
package unnamed;

public final class PackInfo {
    // id
    public final String a;
    public final String name;
    public final String version;
    public final String description;
    public final String notes;
    // File name under packs/ (assets or beside the remote catalogue).
    public final String e;
    // sha256 hex of the file, or "" to skip the check.
    public final String f;
    // Size in bytes, 0 when unknown.
    public final long g;

    public PackInfo(String id, String name, String version, String description, String notes, String file, String sha256, long size) {
        this.a = id;
        this.name = name;
        this.version = version;
        this.description = description;
        this.notes = notes;
        this.e = file;
        this.f = sha256;
        this.g = size;
    }
}
