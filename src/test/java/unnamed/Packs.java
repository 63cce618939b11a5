/*
 * Test helper: builds .ubpack archives (valid, tampered, unsigned), signed with the sample key kept
 * only in src/test/resources. main(), run from the project root, rebuilds the sample packs and their
 * catalogue sha256/size.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The helpers chain: manifest feeds files, files feeds zip or signed, and pack runs all three.
 */
public final class Packs {
    /**
     * Written into every signature and looked up in keys(), so it must name an entry of the
     * shipped registry.
     */
    public static final String KEY_ID = "unpaq-samples-1";
    // A 1x1 PNG, used as an asset and a preview.
    public static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    public static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    // A valid manifest for hosts (plain ids), listing the unowned object shared.badge.
    public static JSONObject manifest(String id, String... hosts) throws Exception {
        // Every field holds a value that passes verification. Callers change fields afterwards
        // with put, which replaces the earlier value.
        return new JSONObject().put("schema", "ubpack/1").put("id", id).put("name", id).put("version", "1.0.0")
                .put("author", "Tests").put("description", "A test pack").put("license", "CC-BY-4.0").put("mode", "dark")
                .put("hosts", new JSONArray(hosts)).put("objects", new JSONArray(new String[]{"shared.badge"}));
    }

    // manifest.json, tokens.json and objects/<id>.json for each manifest object, in that order.
    public static LinkedHashMap<String, byte[]> files(JSONObject manifest) throws Exception {
        LinkedHashMap<String, byte[]> files = new LinkedHashMap<>();
        files.put("manifest.json", utf8(manifest.toString()));
        files.put("tokens.json", utf8("{\"bg\":\"#101010\",\"primary\":\"#4f7cff\",\"radius\":12}"));
        // optJSONArray gives null when objects is absent or not an array, and the loop then adds
        // no object files.
        JSONArray objects = manifest.optJSONArray("objects");
        for (int i = 0; objects != null && i < objects.length(); i++)
            files.put("objects/" + objects.getString(i) + ".json", utf8("{\"style\":\"plain\"}"));
        return files;
    }

    // signature.json text over every file given, signed with the sample key under keyId.
    public static String signature(Map<String, byte[]> files, String keyId) throws Exception {
        LinkedHashMap<String, String> hashes = new LinkedHashMap<>();
        // Each file's SHA-256 hex is stored under its name. signature.json is not among them,
        // since signed adds it afterwards.
        for (Map.Entry<String, byte[]> e : files.entrySet()) hashes.put(e.getKey(), PackVerifier.sha256Hex(e.getValue()));
        byte[] der;
        try (InputStream in = Packs.class.getResourceAsStream("/sample-signing-key.txt")) {
            // The classpath resource holds base64 PKCS#8 DER, and trim drops surrounding
            // whitespace such as a final newline.
            der = Base64.getDecoder().decode(new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim());
        }
        PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(der));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(key);
        // Only the payload built from the hash map and key id is signed, not the archive bytes.
        signer.update(PackVerifier.buildSigningPayload(hashes, keyId));
        // Java's SHA256withECDSA returns a DER-encoded signature, which is stored base64-encoded
        // as sig.
        return new JSONObject().put("alg", "ecdsa-p256-sha256").put("keyId", keyId).put("files", new JSONObject(hashes))
                .put("sig", Base64.getEncoder().encodeToString(signer.sign())).toString();
    }

    public static byte[] zip(Map<String, byte[]> files) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ZipOutputStream writes the central directory, so the bytes are taken only
        // after the try block ends.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> e : files.entrySet()) {
                // Entries keep the map's order and use ZipOutputStream's default DEFLATED method.
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    // The files plus signature.json, zipped.
    public static byte[] signed(Map<String, byte[]> files) throws Exception {
        // Works on a copy so the caller's map is unchanged. The signature covers only the files
        // passed in, so signature.json never hashes itself.
        LinkedHashMap<String, byte[]> all = new LinkedHashMap<>(files);
        all.put("signature.json", utf8(signature(files, KEY_ID)));
        return zip(all);
    }

    public static byte[] pack(String id, String... hosts) throws Exception {
        return signed(files(manifest(id, hosts)));
    }

    // The key map readPack takes: the sample key from the shipped registry (trustedKeys untouched).
    public static Map<String, String> keys() throws Exception {
        // The path is relative, so it resolves against the working directory, expected to be the
        // project root. Only KEY_ID's entry is taken, as a plain string.
        String registry = new String(Files.readAllBytes(Paths.get("src/main/assets/keys.json")), StandardCharsets.UTF_8);
        return Map.of(KEY_ID, new JSONObject(registry).getJSONObject("keys").getString(KEY_ID));
    }

    public static void main(String[] args) throws Exception {
        String[] catalogues = {"src/main/assets/catalogue.json", "stubs/catalogue/packs/catalogue.json"};
        Map<String, PackInfo> entries = new LinkedHashMap<>();
        // Both catalogues supply name, version and description per id, and a later catalogue
        // replaces an earlier entry with the same id. KEY_ID is passed as the only signer.
        for (String catalogue : catalogues)
            for (PackInfo info : CatalogueParser.parse(new String(Files.readAllBytes(Paths.get(catalogue)), StandardCharsets.UTF_8), Map.of(KEY_ID, "")).packs)
                entries.put(info.id, info);
        // id, mode, hosts, objects, tokens; the first pack also has an asset and a preview.
        String[][] specs = {
                {"polyqon.midnight", "dark", "[{'id':'polyqon-app','minHost':'2.0.0'},'polyqon-module']", "['player.card','module.tile','shared.badge']",
                        "{'bg':'#0b1020','primary':'#4f7cff','accent_1':'#00e5ff','radius':16}"},
                {"manager.paper", "light", "[{'id':'polyqon-manager','minHost':'1.4.0'}]", "['manager.row','shared.badge']",
                        "{'bg':'#fbf8f1','primary':'#8a5a2b','radius':6}"},
                {"home.ember", "both", "['polyqon-home']", "['home.dock']", "{'primary':'#ff7a1a','radius':24,'duration_ms':220}"},
                {"polyqon.aurora", "both", "['polyqon-app','polyqon-home']", "['player.card','home.dock']",
                        "{'primary':'#3ddc97','secondary':'#9b5de5','radius':20}"}};
        // packs keeps spec order. The first spec, built while packs is still empty, gets the
        // preview and a declared asset.
        Map<String, byte[]> packs = new LinkedHashMap<>();
        for (String[] spec : specs) {
            PackInfo info = entries.get(spec[0]);
            // manifest is called with no hosts, and hosts and objects are then set from the spec's
            // single-quoted JSON, which org.json accepts.
            JSONObject manifest = manifest(spec[0]).put("name", info.name).put("version", info.version).put("author", "Dralenia")
                    .put("mode", spec[1]).put("description", info.description).put("hosts", new JSONArray(spec[2])).put("objects", new JSONArray(spec[3]));
            boolean picture = packs.isEmpty();
            if (picture) manifest.put("preview", "preview.png").put("assets", new JSONObject().put("files", new JSONArray()
                    .put(new JSONObject().put("path", "assets/glow.png").put("sha256", PackVerifier.sha256Hex(PNG)))));
            LinkedHashMap<String, byte[]> files = files(manifest);
            // The tokens from files() are replaced with the spec's tokens, and the JSONObject
            // round trip writes them with standard double quotes.
            files.put("tokens.json", utf8(new JSONObject(spec[4]).toString()));
            if (picture) {
                files.put("assets/glow.png", PNG);
                files.put("preview.png", PNG);
            }
            // Signing comes last so the hashes cover the replaced tokens and the added images.
            packs.put(spec[0], signed(files));
        }
        for (String catalogue : catalogues) {
            Path path = Paths.get(catalogue);
            String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            for (Map.Entry<String, byte[]> e : packs.entrySet()) {
                String file = e.getKey() + ".ubpack";
                // Only packs the catalogue lists are written. The regex needs file, sha256 and
                // size adjacent with exactly this spacing, or the entry's hash and size stay as
                // they were.
                if (!text.contains("\"file\": \"" + file + "\"")) continue;
                text = text.replaceAll("(\"file\": \"" + file.replace(".", "\\.") + "\", \"sha256\": \")[0-9a-f]*(\", \"size\": )\\d+",
                        "$1" + PackVerifier.sha256Hex(e.getValue()) + "$2" + e.getValue().length);
                // The bundled catalogue keeps packs in a packs/ folder beside it. The stub
                // catalogue already sits in packs/, so its packs go right next to it.
                Files.write(path.resolveSibling(catalogue.startsWith("src") ? "packs/" + file : file), e.getValue());
            }
            // The catalogue file is written back even when no entry changed.
            Files.write(path, text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
