/*
 * Validates a zip pack held in memory, reports every problem it finds, and checks the pack's ECDSA
 * signature against a key registry. parseKeyRegistry reads registry JSON, publishes each key's
 * revocation and expiry policy in the shared trustedKeys field, and returns a map of key id to key
 * text; that map is what readPack expects as keyRegistry. readPack scans the archive, hashing every
 * entry with sha256Hex, then checks the manifest, objects, assets and tokens. Finally it hands the
 * hashes to verifySignature, which rebuilds the signed text with buildSigningPayload. Revocation
 * and expiry apply only once parseKeyRegistry has run, because verifySignature reads trustedKeys.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PackVerifier {

    /**
     * Compared against the lower-cased text after an entry name's last dot, so "assets/Run.SH" is
     * refused as "sh"; a name with no dot has an empty extension and passes.
     */
    public static final Set<String> BLOCKED_EXTENSIONS = SetsKt.setOf(new String[]{
            "so", "dex", "apk", "jar", "class", "elf", "bin", "exe", "sh", "py", "js", "lua",
            "xml", "html", "htm", "php", "pl", "rb", "dll", "bat", "cmd", "ps1",
            "zip", "tar", "gz", "7z", "xz", "aab", "odex", "vdex", "oat"
    });

    /**
     * The only keys accepted in tokens.json; any other key is reported and dropped, and the three
     * non-colour keys besides radius are stored without a value check.
     */
    public static final Set<String> TOKEN_KEYS = SetsKt.setOf(new String[]{
            "bg", "bg_alt", "surface", "surface_alt", "surface_high", "line", "text", "dim",
            "muted", "primary", "on_primary", "secondary", "tertiary",
            "accent_1", "accent_2", "accent_3", "accent_4", "accent_5", "accent_6",
            "radius", "spring_stiffness", "spring_damping", "duration_ms"
    });

    /**
     * Subset of TOKEN_KEYS whose values must be hex colours; a key in both sets is checked as a
     * colour.
     */
    public static final Set<String> COLOUR_KEYS = SetsKt.setOf(new String[]{
            "bg", "bg_alt", "surface", "surface_alt", "surface_high", "line", "text", "dim",
            "muted", "primary", "on_primary", "secondary", "tertiary",
            "accent_1", "accent_2", "accent_3", "accent_4", "accent_5", "accent_6"
    });

    /**
     * Replaced whole by parseKeyRegistry and read by verifySignature; volatile so a reader sees
     * either the old map or the new one. Until the first parse it is empty, so no key is treated
     * as revoked or expired.
     */
    public static volatile Map<String, KeyPolicy> trustedKeys = MapsKt.emptyMap();

    // Hex SHA-256 fingerprint of the key registered under keyId.
    public static String keyFingerprint(String keyId, Map<String, String> keys) {
        // Returns null for a null or unregistered id; any failure while decoding the Base64 key or
        // hashing is caught and also yields null, so callers can't tell a bad key from a missing
        // one.
        if (keyId == null) return null;
        String key = keys.get(keyId);
        if (key == null) return null;
        Object fingerprint;
        try {
            byte[] raw = Base64.getDecoder().decode(key);
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(raw);
            fingerprint = CollectionsKt.joinToString(ArraysKt.asList(hash), "", "", "", -1, "...", new ByteTransform((byte) 12));
        } catch (Throwable t) {
            fingerprint = new CaughtFailure(t);
        }
        return (String) (fingerprint instanceof CaughtFailure ? null : fingerprint);
    }

    /**
     * Parses registry JSON with a "keys" object, whose values are either a bare key string or an
     * object with key, notAfter and revoked fields, plus an optional top-level revokedKeys array.
     */
    public static LinkedHashMap<String, String> parseKeyRegistry(String raw) {
        Map<String, KeyPolicy> policies;
        Object parsed;
        try {
            JSONObject obj = new JSONObject(raw);
            JSONObject keysJson = obj.optJSONObject("keys");
            if (keysJson == null) {
                // Without a keys object the current registry is kept.
                return new LinkedHashMap<>();
            }
            // A key counts as revoked if its own flag is set or its id appears here; for
            // {"keys":{"a":"K"},"revokedKeys":["a"]} the policy for a has key K, no expiry and
            // revoked set. Empty strings in the array are skipped.
            Set<String> revoked = new LinkedHashSet<>();
            JSONArray revArr = obj.optJSONArray("revokedKeys");
            if (revArr != null) {
                int rn = revArr.length();
                for (int ri = 0; ri < rn; ri++) {
                    String item = revArr.optString(ri);
                    if (item.length() > 0) revoked.add(item);
                }
            }
            Map<String, KeyPolicy> result = new LinkedHashMap<>();
            Iterator<String> it = keysJson.keys();
            while (it.hasNext()) {
                String kid = it.next();
                Object rawEntry = keysJson.opt(kid);
                if (rawEntry instanceof JSONObject) {
                    // optString gives "" for a missing key field, so such an entry is stored with
                    // an empty key rather than skipped; an empty notAfter becomes null, meaning no
                    // expiry.
                    String key = ((JSONObject) rawEntry).optString("key");
                    String notAfter = ((JSONObject) rawEntry).optString("notAfter");
                    String expiry = notAfter.length() == 0 ? null : notAfter;
                    boolean isRevoked = ((JSONObject) rawEntry).optBoolean("revoked", false) || revoked.contains(kid);
                    result.put(kid, new KeyPolicy(key, expiry, isRevoked));
                } else if (rawEntry instanceof String) {
                    result.put(kid, new KeyPolicy((String) rawEntry, null, revoked.contains(kid)));
                }
            }
            parsed = result;
        } catch (Throwable t) {
            parsed = new CaughtFailure(t);
        }
        // Malformed JSON ends here: the shared registry is cleared to an empty map, so every key
        // loses its policy, and an empty key map is returned.
        if (parsed instanceof CaughtFailure) parsed = MapsKt.emptyMap();
        policies = (Map<String, KeyPolicy>) parsed;
        // Unlike the missing-"keys" case above, this replaces trustedKeys even when the new map is
        // empty.
        trustedKeys = policies;
        // Projects the policies to key text, keeping the registry's order.
        LinkedHashMap<String, String> keys = new LinkedHashMap<>(MapsKt.mapCapacity(policies.size()));
        for (Map.Entry<String, KeyPolicy> entry : policies.entrySet()) {
            keys.put(entry.getKey(), entry.getValue().key);
        }
        return keys;
    }

    /**
     * Accepts array items as plain strings (kept as they are, even when empty) or as objects with
     * a non-empty "id"; other item types are skipped. A missing array gives a shared empty list,
     * so callers must not add to the result. For ["a",{"id":"b"},{"id":""},3] the result is [a,
     * b].
     */
    public static final List<String> readIdList(JSONObject json, String key) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) return CollectionsKt.emptyList();
        ArrayList out = new ArrayList<>();
        int n = array.length();
        for (int i = 0; i < n; ++i) {
            Object value = array.opt(i);
            if (value instanceof String) {
                out.add(value);
            } else if (value instanceof JSONObject) {
                String id = ((JSONObject) value).optString("id");
                if (id.length() > 0) out.add(id);
            }
        }
        return out;
    }

    // Text covered by the signature: header, key id, then "hash  path" lines in sorted path order.
    public static byte[] buildSigningPayload(LinkedHashMap<String, String> files, String keyId) {
        List lines = CollectionsKt.mutableListOf(new String[]{"ubpack-signature/1", keyId});
        // Sorting makes the payload independent of the order the map was filled in, so signer and
        // verifier agree whatever the archive's entry order. For key k1 and files {manifest.json:
        // H1, assets/a.png: H2}, the lines are the header, "k1", "H2  assets/a.png" and "H1
        // manifest.json".
        for (String path : CollectionsKt.sorted(files.keySet())) {
            lines.add(files.get(path) + "  " + path);
        }
        // The text ends with one newline after the last line; dropping it would change the bytes
        // every signature covers.
        String text = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null) + '\n';
        return text.getBytes(Charsets.UTF_8);
    }

    /**
     * Returns the digest as 64 lowercase hex characters, two per byte via %02x; a missing SHA-256
     * provider is rethrown unchecked through sneakyThrow.
     */
    public static String sha256Hex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Collects errors instead of stopping at the first problem where it can, and returns a
     * PackReport that is valid only when no error was added. keyRegistry maps key id to Base64 key
     * text; knownObjects and objectOwners may be null to skip the object-id and ownership checks.
     * Empty or oversized input, any rejected archive entry, a read failure, or an unusable
     * manifest ends the check early.
     */
    public static PackReport readPack(byte[] bytes,
                                      Map<String, String> keyRegistry,
                                      Set<String> knownObjects,
                                      Map<String, String> objectOwners) {
        List errors = new ArrayList();
        // These limits apply to the compressed input; the per-entry limits below bound the
        // uncompressed data.
        if (bytes.length == 0) return new PackReport(CollectionsKt.listOf("empty archive"));
        if (bytes.length > 16777216L)
            return new PackReport(CollectionsKt.listOf("pack is larger than 16 MiB"));

        // Maps path to sha256 hex for every accepted entry in archive order, including
        // manifest.json and signature.json; it feeds the object and asset checks and signature
        // verification.
        LinkedHashMap fileHashes = new LinkedHashMap();
        int assetCount = 0;
        long assetBytes = 0L;
        String manifestJson = null;
        String tokensJson = null;
        String signatureJson = null;
        byte[] previewBytes = null;
        Object scan;
        try {
            ZipInputStream zipStream = new ZipInputStream(new ByteArrayInputStream(bytes));
            Throwable throwable = null;
            try {
                HashSet seenNames = new HashSet();
                // The scan stops at the first rejected entry.
                while (true) {
                    ZipEntry entry = zipStream.getNextEntry();
                    if (entry == null) break;
                    String name = entry.getName();
                    if (name == null) {
                        errors.add("unnamed entry");
                        break;
                    }
                    byte[] nameBytes = name.getBytes(Charsets.UTF_8);
                    // The limit counts bytes after encoding with Charsets.UTF_8, not
                    // characters.
                    if (nameBytes.length > 120) {
                        errors.add("entry name too long");
                        break;
                    }
                    // Refuses empty or absolute names and backslashes; the segment check below
                    // also refuses empty and ".." segments, so "a//b" and "x/../y" are both
                    // reported as unsafe paths.
                    if (name.length() == 0 || name.startsWith("/") || StringsKt.contains(name, '\\', false)) {
                        errors.add("unsafe path: " + name);
                        break;
                    }
                    List parts = StringsKt.split(name, new char[]{'/'}, false, 0);
                    boolean badSegment = false;
                    for (Object part : parts) {
                        String segment = (String) part;
                        if (Intrinsics.areEqual(segment, "..") || segment.length() == 0) {
                            badSegment = true;
                            break;
                        }
                    }
                    if (badSegment) {
                        errors.add("unsafe path: " + name);
                        break;
                    }

                    // HashSet.add returns false for a name already seen, so a second copy of a
                    // path is reported rather than overwriting the first one's hash.
                    if (!seenNames.add(name)) {
                        errors.add("duplicate entry: " + name);
                        break;
                    }

                    String extension = "";
                    // The dot may sit in a directory part: for "assets.d/readme" the extension is
                    // "d/readme", which matches nothing in BLOCKED_EXTENSIONS.
                    int lastDot = name.lastIndexOf('.', name.length() - 1);
                    if (lastDot != -1) {
                        extension = name.substring(lastDot + 1, name.length());
                    }
                    String lowerExtension = extension.toLowerCase(Locale.ROOT);
                    if (BLOCKED_EXTENSIONS.contains(lowerExtension)) {
                        errors.add("executable content refused: " + name);
                        break;
                    }

                    byte[] payload;
                    long entrySize = 0L;
                    ByteArrayOutputStream entryOut = new ByteArrayOutputStream();

                    // Reads in 8 KiB chunks and gives up as soon as the running total passes 8
                    // MiB, before writing that chunk, so the buffer never holds more than the
                    // limit; a null result marks the overflow.
                    byte[] chunk = new byte[8192];
                    while (true) {
                        int read = zipStream.read(chunk);
                        // read returns -1 at the end of the current entry; getNextEntry then moves
                        // to the next one.
                        if (read <= 0) {
                            payload = entryOut.toByteArray();
                            break;
                        }
                        entrySize += read;
                        if (entrySize > 8388608L) {
                            payload = null;
                            break;
                        }
                        entryOut.write(chunk, 0, read);
                    }

                    if (payload == null) {
                        errors.add("entry too large: " + name);
                        break;
                    }

                    // The hash is recorded before the name-specific size checks, but a failed
                    // check breaks out and the report is returned early anyway.
                    fileHashes.put(name, sha256Hex(payload));
                    // Special files are matched by exact name at the archive root;
                    // "x/manifest.json" is treated as an ordinary file.
                    if (name.equals("manifest.json")) {
                        if (payload.length > 65536) {
                            errors.add("manifest too large");
                            break;
                        }
                        manifestJson = new String(payload, Charsets.UTF_8);
                        continue;
                    }
                    if (name.equals("tokens.json")) {
                        if (payload.length > 262144) {
                            errors.add("tokens too large");
                            break;
                        }
                        tokensJson = new String(payload, Charsets.UTF_8);
                        continue;
                    }
                    if (name.equals("signature.json")) {
                        // signature.json is bounded only by the 8 MiB entry limit.
                        signatureJson = new String(payload, Charsets.UTF_8);
                        continue;
                    }
                    if (name.equals("preview.png")) {
                        previewBytes = payload;
                        continue;
                    }
                    if (!name.startsWith("assets/")) continue;
                    ++assetCount;
                    assetBytes += payload.length;
                }
                scan = Unit.INSTANCE;
            } catch (Throwable t) {
                throwable = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(zipStream, throwable);
            }
        } catch (Throwable t) {
            scan = new CaughtFailure(t);
        }
        // An exception from the scan, such as a ZipException from corrupt data, is reported by its
        // class name only.
        Throwable readFailure = Outcomes.exceptionOrNull(scan);
        if (readFailure != null)
            errors.add("unreadable archive: " + readFailure.getClass().getSimpleName());

        // Entry-level errors stop here, before the manifest is read, because the later checks need
        // the complete file list.
        if (!errors.isEmpty()) return new PackReport(errors);

        // These two limits are reported but don't stop the remaining checks.
        if (assetCount > 64) errors.add("more than 64 assets");
        if (assetBytes > 12582912L) errors.add("assets exceed 12 MiB");

        Manifest manifest;
        Object parsedManifest;
        try {
            if (manifestJson != null) {
                JSONObject json = new JSONObject(manifestJson);
                String schema = json.optString("schema");
                // The schema must be exactly "ubpack/1"; a mismatch adds an error and leaves the
                // manifest null, which ends the report below.
                if (!Intrinsics.areEqual(schema, "ubpack/1")) {
                    errors.add("unsupported schema: " + json.optString("schema"));
                    parsedManifest = null;
                } else {
                    String id = json.optString("id");
                    // name falls back to id, author to "unknown" and mode to "both" when absent;
                    // other missing strings become "".
                    String name = json.optString("name", json.optString("id"));
                    String version = json.optString("version");
                    String author = json.optString("author", "unknown");
                    String description = json.optString("description");
                    String license = json.optString("license");
                    String mode = json.optString("mode", "both");
                    JSONObject toolJson = json.optJSONObject("tool");
                    String minUnpaq = toolJson != null ? toolJson.optString("minUnpaq") : null;
                    if (minUnpaq != null && minUnpaq.length() == 0) minUnpaq = null;
                    // hosts accepts plain ids or objects, while minHosts is built only from object
                    // entries with a non-empty id, so a plain string host has no minimum. For
                    // ["h1",{"id":"h2","minHost":"1.0.0"}] this gives hosts [h1, h2] and minHosts
                    // {h2: 1.0.0}.
                    List hosts = readIdList(json, "hosts");
                    JSONArray hostArray = json.optJSONArray("hosts");
                    Map minHosts;
                    if (hostArray == null) {
                        minHosts = MapsKt.emptyMap();
                    } else {
                        minHosts = new LinkedHashMap();
                        int n = hostArray.length();
                        for (int i = 0; i < n; ++i) {
                            JSONObject host = hostArray.optJSONObject(i);
                            if (host == null) continue;
                            String hostId = host.optString("id");
                            if (hostId.length() <= 0) continue;
                            minHosts.put(hostId, host.optString("minHost"));
                        }
                    }

                    List objects = readIdList(json, "objects");

                    List tags = readIdList(json, "tags");
                    String preview = json.optString("preview");
                    String previewPath = preview.length() == 0 ? null : preview;
                    JSONObject assetsJson = json.optJSONObject("assets");
                    JSONArray filesArray = assetsJson != null ? assetsJson.optJSONArray("files") : null;
                    Map assets;
                    // Asset entries without a path are skipped; one without sha256 is kept with ""
                    // and reported later as having no declared hash. A later duplicate of a path
                    // overwrites the earlier one.
                    if (filesArray == null) {
                        assets = MapsKt.emptyMap();
                    } else {
                        assets = new LinkedHashMap();
                        int fileCount = filesArray.length();
                        for (int i = 0; i < fileCount; ++i) {
                            JSONObject fileJson = filesArray.optJSONObject(i);
                            if (fileJson == null) continue;
                            String path = fileJson.optString("path");
                            if (path.length() <= 0) continue;
                            assets.put(path, fileJson.optString("sha256"));
                        }
                    }
                    parsedManifest = new Manifest(id, name, version, author, description,
                            license, mode, minUnpaq, hosts, minHosts, objects, tags, previewPath, assets);
                }
            } else parsedManifest = null;
        } catch (Throwable t) {
            parsedManifest = new CaughtFailure(t);
        }
        // A JSON parse failure leaves the manifest null, just like a schema mismatch, and is
        // reported.
        manifest = (Manifest) (parsedManifest instanceof CaughtFailure ? null : parsedManifest);
        if (parsedManifest instanceof CaughtFailure) errors.add("manifest.json is not valid JSON");

        if (manifestJson == null) errors.add("missing manifest.json");

        // Without a manifest the remaining checks have nothing to compare against, so the errors
        // so far are returned.
        if (manifest == null)
            return new PackReport(errors);

        Map assets = manifest.assets;
        List hosts = manifest.hosts;
        Iterable objectIds = manifest.objects;
        if (manifest.license.length() == 0) errors.add("manifest has no license");
        // "ub.pack-one" passes; "Ab" fails on both case and length, since one leading character
        // plus 2 to 63 more gives 3 to 64.
        Pattern idPattern = Pattern.compile("^[a-z0-9][a-z0-9._-]{2,63}$");
        if (!idPattern.matcher(manifest.id).matches())
            errors.add("manifest id is not lowercase dotted 3-64 chars");
        if (PackUi.parseVersion(manifest.version) == null)
            errors.add("manifest version is not MAJOR.MINOR.PATCH");
        if (hosts.isEmpty()) errors.add("manifest declares no hosts");

        if (!SetsKt.setOf(new String[]{"dark", "light", "both"}).contains(manifest.mode))
            errors.add("manifest mode is not dark/light/both");

        String minUnpaq = manifest.minUnpaq;
        // Compares the required minimum with this build's fixed version part by part, stopping at
        // the first difference; for "0.2.0" against 0.1.38 the minor part decides. An unparseable
        // minimum sets cmp to -1 and so is accepted.
        if (minUnpaq != null) {
            int[] needed = PackUi.parseVersion(minUnpaq);
            int cmp;
            if (needed == null) {
                cmp = -1;
            } else {
                int[] current = PackUi.parseVersion("0.1.38");
                if (current == null) {
                    cmp = 1;
                } else {
                    cmp = 0;
                    for (int i = 0; i < 3; i++) {
                        if (needed[i] != current[i]) {
                            cmp = Intrinsics.compare(needed[i], current[i]);
                            break;
                        }
                    }
                }
            }
            if (cmp > 0)
                errors.add("needs Unpaq " + minUnpaq + " or newer (this build is 0.1.38)");
        }

        // Every manifest object id must be known; each unknown one gets its own error, in manifest
        // order.
        if (knownObjects != null) {
            List unknown = new ArrayList();
            for (Object objectId : objectIds) {
                if (!knownObjects.contains((String) objectId))
                    unknown.add(objectId);
            }
            Iterator iterator = unknown.iterator();
            while (iterator.hasNext()) {
                String id = (String) iterator.next();
                errors.add("unknown object: " + id);
            }
        }

        List objectFiles = new ArrayList();
        for (Object item : fileHashes.keySet()) {
            String k = (String) item;
            if (k.startsWith("objects/") && k.endsWith(".json"))
                objectFiles.add(item);
        }
        // For "objects/ui.card.json" the name is "ui.card"; nested files keep their folders, so
        // "objects/a/b.json" gives "a/b". Comparing as sets ignores order and duplicate ids in the
        // manifest.
        List objectNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(objectFiles, 10));
        for (Object item : objectFiles) {
            String stripped = StringsKt.removePrefix((String) item, "objects/");
            if (StringsKt.endsWith(stripped, ".json", false))
                stripped = stripped.substring(0, stripped.length() - 5);
            objectNames.add(stripped);
        }
        if (!CollectionsKt.toSet(objectNames).equals(CollectionsKt.toSet(objectIds)))
            errors.add("objects do not match the files under objects/");

        List assetFiles = new ArrayList();
        for (Object item : fileHashes.keySet()) {
            String k = (String) item;
            if (k.startsWith("assets/"))
                assetFiles.add(item);
        }
        // Paths must match exactly in both directions: an undeclared file under assets/ and a
        // declared path absent from the archive both fail.
        if (!CollectionsKt.toSet(assetFiles).equals(assets.keySet())) {
            errors.add("assets do not match manifest.assets.files");
        }

        for (Object item : assets.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String path = (String) entry.getKey();
            String declared = (String) entry.getValue();
            if (declared.length() == 0) errors.add("asset " + path + " has no declared hash");
            else {
                String actual = (String) fileHashes.get(path);
                // Declared hashes are compared without regard to case, so uppercase hex in the
                // manifest is accepted; a declared path with no archive file is caught only by the
                // set check above.
                if (actual != null && !actual.equalsIgnoreCase(declared))
                    errors.add("asset " + path + " does not match its declared hash");
            }
        }

        // An object is rejected only when objectOwners names an owner that isn't among the
        // manifest's hosts; objects with no recorded owner pass.
        if (objectOwners != null)
            for (Object item : objectIds) {
                String objectId = (String) item;
                String owner = objectOwners.get(objectId);
                if (owner != null && !hosts.contains(owner)) {
                    errors.add(
                            "object " + objectId + " belongs to " + owner + ", which the manifest does not declare");
                }
            }

        Map tokens;
        if (tokensJson != null) {
            Object parsedTokens;
            try {
                JSONObject json = new JSONObject(tokensJson);
                Map dst = new LinkedHashMap();
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String k = (String) keys.next();
                    // Unknown keys are reported but the loop continues, so all token errors appear
                    // in one report; a rejected key or value is left out of the returned map.
                    if (!TOKEN_KEYS.contains(k)) {
                        errors.add("unknown token key: " + k);
                        continue;
                    }
                    Object raw = json.opt(k);
                    if (raw == null) continue;
                    // Non-string JSON values are kept as their text, so a radius of 12 becomes
                    // "12".
                    String value = raw.toString();
                    if (value == null) continue;
                    if (COLOUR_KEYS.contains(k)) {
                        // Colours are 6 or 8 hex digits, optionally prefixed with '#'.
                        String v = StringsKt.removePrefix(value, "#");
                        boolean wellFormed = v.length() == 6 || v.length() == 8;
                        for (int idx = 0; wellFormed && idx < v.length(); idx++) {
                            char c = v.charAt(idx);
                            if (!Character.isDigit(c)) {
                                char lower = Character.toLowerCase(c);
                                if ('a' > lower || lower >= 'g') wellFormed = false;
                            }
                        }
                        if (!wellFormed) {
                            errors.add("malformed colour for " + k);
                            continue;
                        }
                    } else if (Intrinsics.areEqual(k, "radius")) {
                        // radius must parse as an integer from 0 to 48; text that doesn't parse,
                        // such as "8.5", becomes -1 and fails.
                        Integer rInt = StringsKt.toIntOrNull(value);
                        int r = rInt != null ? rInt : -1;
                        if (r < 0 || r >= 49) {
                            errors.add("radius out of range");
                            continue;
                        }
                    }
                    dst.put(k, value);
                }
                parsedTokens = dst;
            } catch (Throwable t) {
                parsedTokens = new CaughtFailure(t);
            }
            tokens = (Map) (parsedTokens instanceof CaughtFailure ? null : parsedTokens);
            // Unparseable tokens.json is reported with the same message as a missing file.
            if (tokens == null) {
                errors.add("missing tokens.json");
                tokens = MapsKt.emptyMap();
            }
        } else {
            errors.add("missing tokens.json");
            tokens = MapsKt.emptyMap();
        }

        SignatureStatus status;
        String signer;
        if (signatureJson != null) {
            // fileHashes still contains signature.json here; verifySignature leaves it out of the
            // coverage check.
            SignatureResult result = verifySignature(signatureJson, fileHashes, keyRegistry);
            status = result.status;
            signer = result.keyId;
            // The case labels are SignatureStatus ordinals, so this depends on the enum's
            // declaration order. The default branch adds an error only for UNKNOWN_KEY and adds
            // nothing for any other status not listed.
            switch (status.ordinal()) {
                case 0:
                    errors.add("no signature");
                    break;
                case 3:
                    errors.add("signature invalid: archive changed after signing");
                    break;
                case 4:
                    errors.add("signature malformed");
                    break;
                case 5:
                    errors.add("signing key " + signer + " is revoked");
                    break;
                case 6:
                    errors.add("signing key " + signer + " expired");
                    break;
                default:
                    if (status == SignatureStatus.UNKNOWN_KEY)
                        errors.add("unknown signing key: " + signer);
                    break;
            }
        } else {
            errors.add("no signature");
            status = SignatureStatus.NONE;
            signer = null;
        }

        // The report is valid exactly when no error was added.
        return new PackReport(errors.isEmpty(),
                errors, manifest, tokens, status, signer, previewBytes);
    }

    /**
     * Returns a status plus the key id it concerns; checks run in a fixed order and the first
     * failure decides: algorithm, key id and files object (MALFORMED), file coverage and hashes
     * (INVALID), registry policy (REVOKED or EXPIRED), key lookup (UNKNOWN_KEY), signature
     * decoding (MALFORMED), then the ECDSA check itself.
     */
    public static SignatureResult verifySignature(String json,
                                                  LinkedHashMap<String, String> fileHashes,
                                                  Map<String, String> keyRegistry) {
        SignatureStatus invalid = SignatureStatus.INVALID;
        SignatureStatus malformed = SignatureStatus.MALFORMED;
        Object outcome;
        try {
            JSONObject doc = new JSONObject(json);
            if (!Intrinsics.areEqual(doc.optString("alg"), "ecdsa-p256-sha256"))
                return new SignatureResult(malformed, null);

            String keyId = doc.optString("keyId");
            if (keyId.length() == 0) return new SignatureResult(malformed, null);

            JSONObject signedFilesJson = doc.optJSONObject("files");
            if (signedFilesJson == null) return new SignatureResult(malformed, null);

            LinkedHashMap signedFiles = new LinkedHashMap();
            Iterator keys = signedFilesJson.keys();
            while (keys.hasNext()) {
                String k = (String) keys.next();
                // optString turns a non-string hash value into its text, so a numeric entry fails
                // the hash comparison below rather than the parse.
                signedFiles.put(k, signedFilesJson.optString(k));
            }

            // Every archive file except the signature itself must be covered.
            LinkedHashMap unsigned = new LinkedHashMap();
            Iterator iterator = fileHashes.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!Intrinsics.areEqual((String) entry.getKey(), "signature.json"))
                    unsigned.put(entry.getKey(), entry.getValue());
            }

            // The key sets must match both ways: an extra archive file or a signed file missing
            // from the archive gives INVALID.
            if (!Intrinsics.areEqual(unsigned.keySet(), signedFiles.keySet())) {
                return new SignatureResult(invalid, keyId);
            }

            if (!unsigned.isEmpty()) {
                iterator = unsigned.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String path = (String) entry.getKey();
                    String hash = (String) entry.getValue();
                    // Hashes are compared exactly, so, unlike the manifest asset check, an
                    // uppercase hex hash here doesn't match sha256Hex's lowercase output.
                    if (!Intrinsics.areEqual((String) signedFiles.get(path), hash))
                        return new SignatureResult(invalid, keyId);
                }
            }

            KeyPolicy policy = trustedKeys.get(keyId);
            if (policy != null) {
                // Revocation wins over expiry. notAfter is compared as text against today's ISO
                // date, so it only orders correctly in the same year-month-day form, and the key
                // is still accepted on the notAfter day itself.
                SignatureStatus blocker = policy.revoked ? SignatureStatus.REVOKED :
                        policy.notAfter != null &&
                                policy.notAfter.compareTo(LocalDate.now().toString()) < 0 ?
                                SignatureStatus.EXPIRED : null;
                if (blocker != null) {
                    return new SignatureResult(blocker, keyId);
                }
            }

            // keyRegistry values are used below as Base64 X.509-encoded EC public keys, not as
            // fingerprints. A key id with no registry policy still reaches this lookup.
            String key = keyRegistry.get(keyId);
            if (key == null)
                return new SignatureResult(SignatureStatus.UNKNOWN_KEY, keyId);

            Object decodedSig;
            try {
                // A missing "sig" decodes to an empty array, so it reaches the verifier instead of
                // being reported here.
                decodedSig = Base64.getDecoder().decode(doc.optString("sig"));
            } catch (Throwable t) {
                decodedSig = new CaughtFailure(t);
            }
            byte[] sigBytes = (byte[]) (decodedSig instanceof CaughtFailure ? null : decodedSig);
            if (sigBytes == null) return new SignatureResult(malformed, keyId);

            byte[] keyBytes = Base64.getDecoder().decode(key);
            PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(keyBytes));
            // The payload is rebuilt from the archive's own hashes, already shown equal to the
            // signed ones, with paths sorted by buildSigningPayload.
            byte[] payload = buildSigningPayload(unsigned, keyId);
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(publicKey);
            verifier.update(payload);
            outcome = verifier.verify(sigBytes) ? new SignatureResult(SignatureStatus.VALID, keyId) :
                    new SignatureResult(invalid, keyId);
        } catch (Throwable t) {
            outcome = new CaughtFailure(t);
        }
        // Any other exception, such as an undecodable key or a signature the verifier can't parse,
        // becomes MALFORMED without a key id.
        return Outcomes.exceptionOrNull(outcome) != null ? new SignatureResult(malformed, null) : (SignatureResult) outcome;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
