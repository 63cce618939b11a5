/*
 * An installed pack: its manifest's fields, the verification outcome and the .ubpack file under
 * files/packs, as listInstalledPacks builds it.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class Pack {
    public final String id;
    public final String name;
    public final String version;
    public final String author;
    public final String license;
    public final String description;
    // Host app ids the pack targets.
    public final List<String> apps;
    // Host app id to the minimum version it needs.
    public final Map<String, String> minVersions;
    public final int objectCount;
    public final SignatureStatus status;
    // signer key id
    public final String signer;
    public final File file;
    // lastModified of file
    public final long modified;
    public final Map<String, String> tokens;
    // SHA-256 fingerprint of the signer's registered key, or null.
    public final String fingerprint;

    public Pack(String id, String name, String version, String author, String license, String description, List apps,
                Map minVersions, int objectCount, SignatureStatus status, String signer, File file, long modified,
                Map tokens, String fingerprint) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.author = author;
        this.license = license;
        this.description = description;
        this.apps = apps;
        this.minVersions = minVersions;
        this.objectCount = objectCount;
        this.status = status;
        this.signer = signer;
        this.file = file;
        this.modified = modified;
        this.tokens = tokens;
        this.fingerprint = fingerprint;
    }
}
