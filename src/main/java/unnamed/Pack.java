/*
 * An installed pack: its manifest's fields, the verification outcome and the .ubpack file under
 * files/packs, as listInstalledPacks builds it.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class Pack {
    // id
    public final String a;
    public final String name;
    public final String version;
    // author
    public final String d;
    // license
    public final String e;
    // description
    public final String f;
    // Host app ids the pack targets.
    public final List<String> apps;
    // Host app id to the minimum version it needs.
    public final Map<String, String> minVersions;
    // object count
    public final int i;
    public final SignatureStatus j;
    // signer key id
    public final String k;
    public final File l;
    // lastModified of l
    public final long m;
    // tokens
    public final Map<String, String> n;
    // SHA-256 fingerprint of the signer's registered key, or null.
    public final String o;

    public Pack(String id, String name, String version, String author, String license, String description, List apps,
                Map minVersions, int objectCount, SignatureStatus status, String signer, File file, long modified,
                Map tokens, String fingerprint) {
        this.a = id;
        this.name = name;
        this.version = version;
        this.d = author;
        this.e = license;
        this.f = description;
        this.apps = apps;
        this.minVersions = minVersions;
        this.i = objectCount;
        this.j = status;
        this.k = signer;
        this.l = file;
        this.m = modified;
        this.n = tokens;
        this.o = fingerprint;
    }
}
