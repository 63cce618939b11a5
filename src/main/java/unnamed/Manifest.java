/*
 * A pack's manifest.json as PackVerifier reads it. Tags and the preview path are parsed but not
 * kept, since nothing reads them.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class Manifest {
    public final String id;
    // Display name; falls back to the id.
    public final String name;
    public final String version;
    // Author; "unknown" when absent.
    public final String author;
    public final String description;
    public final String license;
    // dark, light or both.
    public final String mode;
    // tool.minUnpaq, or null.
    public final String minUnpaq;
    public final List<String> hosts;
    // Host id to its minimum version, for hosts given as objects.
    public final Map<String, String> minHosts;
    public final List<String> objects;
    // Asset path to its declared sha256.
    public final Map<String, String> assets;

    public Manifest(String id, String name, String version, String author, String description, String license, String mode,
                    String minUnpaq, List hosts, Map minHosts, List objects, List tags, String preview, Map assets) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.author = author;
        this.description = description;
        this.license = license;
        this.mode = mode;
        this.minUnpaq = minUnpaq;
        this.hosts = hosts;
        this.minHosts = minHosts;
        this.objects = objects;
        this.assets = assets;
    }
}
