/*
 * Drives PackVerifier.readPack directly with archives from Packs and checks each PackReport's
 * errors, validity, signature status, parsed manifest and kept tokens. KNOWN is the set of object
 * ids readPack accepts, and OWNERS maps an object to the host that owns it. Passing null for both
 * turns off the unknown-object and ownership checks. The signature tests load a key registry
 * through parseKeyRegistry, which is global, so the @After hook empties PackVerifier.trustedKeys
 * again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class PackVerifierTest {
    static final Set<String> KNOWN = Set.of("shared.badge", "player.card", "home.dock");
    static final Map<String, String> OWNERS = Map.of("player.card", "polyqon-app");

    @After
    public void forgetRegistry() {
        PackVerifier.trustedKeys = MapsKt.emptyMap();
    }

    static PackReport read(byte[] zip) throws Exception {
        // The key map is read from the shipped registry file. Revocation and expiry still follow
        // whatever parseKeyRegistry last loaded, as the signature test shows.
        return PackVerifier.readPack(zip, Packs.keys(), KNOWN, OWNERS);
    }

    static List<String> errors(JSONObject manifest) throws Exception {
        // The files are signed, so only manifest rules can produce errors.
        return read(Packs.signed(Packs.files(manifest))).errors;
    }

    // Zip of name/content pairs.
    static byte[] zipOf(String... pairs) throws Exception {
        LinkedHashMap<String, byte[]> files = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) files.put(pairs[i], Packs.utf8(pairs[i + 1]));
        return Packs.zip(files);
    }

    @Test
    public void validPackIsReadWithManifestTokensAndSigner() throws Exception {
        PackReport r = read(Packs.pack("ub.pack-one", "polyqon-app"));
        assertEquals(List.of(true, "ub.pack-one", List.of("polyqon-app"), SignatureStatus.VALID, Packs.KEY_ID), List.of(r.valid, r.manifest.id, r.manifest.hosts, r.status, r.signer));
        // Numeric token values are kept as text: radius 12 becomes "12".
        assertEquals(Map.of("bg", "#101010", "primary", "#4f7cff", "radius", "12"), r.tokens);
    }

    @Test
    public void archiveRefusalsEndTheCheckEarly() throws Exception {
        // Two entries with names of equal length are zipped, and the second name is rewritten in
        // the raw bytes. ISO-8859-1 maps each byte to one char and back, so the archive still
        // parses but now holds dup1 twice.
        String dup = new String(zipOf("dup1", "a", "dup2", "b"), "ISO-8859-1").replace("dup2", "dup1");
        byte[] valid = Packs.pack("ub.pack-one", "polyqon-app");
        // The one-over sizes give the limits: pack 16 MiB, entry 8 MiB, manifest 64 KiB, tokens
        // 256 KiB. Entry names stop at 120 bytes; 61 é are only 61 chars but 122 UTF-8 bytes, so
        // the limit counts bytes. The .sh check ignores case. Cutting a valid pack to 60 bytes
        // gives EOFException, and a non-zip yields no entries, so it reports a missing manifest.
        Object[][] cases = {
                {new byte[0], "empty archive"},
                {new byte[16777217], "pack is larger than 16 MiB"},
                {zipOf("a".repeat(121), "x"), "entry name too long"},
                {zipOf("é".repeat(61), "x"), "entry name too long"},
                {zipOf("/abs", "x"), "unsafe path: /abs"},
                {zipOf("a\\b", "x"), "unsafe path: a\\b"},
                {zipOf("a//b", "x"), "unsafe path: a//b"},
                {zipOf("x/../y", "x"), "unsafe path: x/../y"},
                {dup.getBytes("ISO-8859-1"), "duplicate entry: dup1"},
                {zipOf("assets/Run.SH", "x"), "executable content refused: assets/Run.SH"},
                {zipOf("big", "\0".repeat(8388609)), "entry too large: big"},
                {zipOf("manifest.json", "\0".repeat(65537)), "manifest too large"},
                {zipOf("tokens.json", "\0".repeat(262145)), "tokens too large"},
                {Arrays.copyOf(valid, 60), "unreadable archive: EOFException"},
                {Packs.utf8("not a zip"), "missing manifest.json"},
        };
        // The errors list must equal the single expected message, so a second error from any later
        // check would fail the case.
        for (Object[] c : cases) assertEquals(List.of(c[1]), read((byte[]) c[0]).errors);
    }

    @Test
    public void manifestRulesAndDefaults() throws Exception {
        JSONObject m = Packs.manifest("ub.pack-one", "polyqon-app");
        // Each case copies the valid manifest through toString, overwrites one field, and expects
        // that field's error or none (null). A minUnpaq equal to the running build passes, one
        // patch higher fails, and an unparseable value is ignored. Putting null removes license,
        // because org.json put with null removes the key.
        Object[][] cases = {{"schema", "ubpack/2", "unsupported schema: ubpack/2"}, {"id", "Ab", "manifest id is not lowercase dotted 3-64 chars"},
                {"version", "1.0", "manifest version is not MAJOR.MINOR.PATCH"}, {"hosts", new JSONArray(), "manifest declares no hosts"},
                {"mode", "sepia", "manifest mode is not dark/light/both"}, {"license", null, "manifest has no license"},
                {"tool", new JSONObject().put("minUnpaq", "0.1.39"), "needs Unpaq 0.1.39 or newer (this build is 0.1.38)"},
                {"tool", new JSONObject().put("minUnpaq", "0.1.38"), null}, {"tool", new JSONObject().put("minUnpaq", "later"), null}};
        for (Object[] c : cases)
            assertEquals(c[2] == null ? List.of() : List.of(c[2]), errors(new JSONObject(m.toString()).put((String) c[0], c[1])));
        // Without name, author and mode, the name falls back to the id, the author to "unknown"
        // and the mode to "both". Hosts may mix plain ids with objects, and only objects carrying
        // minHost enter minHosts.
        m.remove("name");
        m.remove("author");
        m.remove("mode");
        m.put("hosts", new JSONArray().put("h1").put(new JSONObject().put("id", "h2").put("minHost", "1.0.0")));
        PackReport r = read(Packs.signed(Packs.files(m)));
        assertEquals(List.of(true, "ub.pack-one", "unknown", "both", List.of("h1", "h2"), Map.of("h2", "1.0.0")),
                List.of(r.valid, r.manifest.name, r.manifest.author, r.manifest.mode, r.manifest.hosts, r.manifest.minHosts));
        // A manifest that is not JSON stops the check with that single error, even though the
        // archive is signed.
        r = read(Packs.signed(Map.of("manifest.json", Packs.utf8("{"))));
        assertEquals(List.of(false, List.of("manifest.json is not valid JSON")), List.of(r.valid, r.errors));
    }

    @Test
    public void objectsMustMatchFilesBeKnownAndBelongToAHost() throws Exception {
        // This manifest names an unknown object and one that OWNERS gives to a host this manifest
        // lacks, and both errors are reported.
        JSONObject m = Packs.manifest("ub.pack-one", "polyqon-home").put("objects", new JSONArray().put("nope").put("player.card"));
        assertEquals(List.of("unknown object: nope", "object player.card belongs to polyqon-app, which the manifest does not declare"), errors(m));
        LinkedHashMap<String, byte[]> files = Packs.files(m);
        // With null known ids and owners, the same manifest is valid.
        assertTrue(PackVerifier.readPack(Packs.signed(files), Packs.keys(), null, null).valid);
        // An objects/ file the manifest does not list still fails the match without those checks.
        files.put("objects/extra.json", Packs.utf8("{}"));
        assertEquals(List.of("objects do not match the files under objects/"),
                PackVerifier.readPack(Packs.signed(files), Packs.keys(), null, null).errors);
    }

    @Test
    public void assetsMustMatchTheirDeclaredPathsAndHashes() throws Exception {
        String hash = PackVerifier.sha256Hex(Packs.PNG);
        // In each case the manifest declares assets/a.png with the case's hash. Uppercase hex
        // matches, so the comparison ignores case. A file at another path mismatches the declared
        // list, an empty hash is refused, and a changed hash fails.
        Object[][] cases = {
                {hash.toUpperCase(), "assets/a.png", null},
                {hash, "assets/b.png", "assets do not match manifest.assets.files"},
                {"", "assets/a.png", "asset assets/a.png has no declared hash"},
                {hash.replace('a', 'b'), "assets/a.png", "asset assets/a.png does not match its declared hash"},
        };
        for (Object[] c : cases) {
            JSONObject m = Packs.manifest("ub.pack-one", "polyqon-app").put("assets", new JSONObject().put("files",
                    new JSONArray().put(new JSONObject().put("path", "assets/a.png").put("sha256", c[0]))));
            LinkedHashMap<String, byte[]> files = Packs.files(m);
            files.put((String) c[1], Packs.PNG);
            assertEquals(c[2] == null ? List.of() : List.of(c[2]), read(Packs.signed(files)).errors);
        }
        LinkedHashMap<String, byte[]> files = Packs.files(Packs.manifest("ub.pack-one", "polyqon-app"));
        // These 64 undeclared assets include two of 6291456 bytes, 12 MiB together, so they stay
        // within both limits and fail only the declared-list match. Adding a 65th asset of one
        // byte breaks the count and pushes the total one byte past 12 MiB, and those two errors
        // come first.
        for (int i = 0; i < 64; i++) files.put("assets/" + i, new byte[i < 2 ? 6291456 : 0]);
        assertEquals(List.of("assets do not match manifest.assets.files"), read(Packs.signed(files)).errors);
        files.put("assets/64", new byte[1]);
        assertEquals(List.of("more than 64 assets", "assets exceed 12 MiB"), read(Packs.signed(files)).errors.subList(0, 2));
    }

    @Test
    public void tokensAreCheckedAndBadOnesDropped() throws Exception {
        LinkedHashMap<String, byte[]> files = Packs.files(Packs.manifest("ub.pack-one", "polyqon-app"));
        // bg has five hex digits and text has non-hex letters. Six or eight hex digits pass, with
        // or without #. Radius 49 is out of range, duration_ms passes as text, and shadow is not a
        // known key. Bad entries are dropped from tokens and good ones kept.
        files.put("tokens.json", Packs.utf8("{\"bg\":\"#12345\",\"text\":\"zz0000\",\"primary\":\"#A1B2C3\",\"accent_1\":\"11223344\","
                + "\"radius\":49,\"duration_ms\":\"fast\",\"shadow\":1}"));
        PackReport r = read(Packs.signed(files));
        assertEquals(List.of("malformed colour for bg", "malformed colour for text", "radius out of range", "unknown token key: shadow"), r.errors);
        assertEquals(Map.of("primary", "#A1B2C3", "accent_1", "11223344", "duration_ms", "fast"), r.tokens);
        // Radius must be a whole number from 0 to 48, so the text "8.5" fails. Unparseable
        // tokens.json reports the same as an absent one.
        String[][] cases = {{"{\"radius\":0}", ""}, {"{\"radius\":48}", ""}, {"{\"radius\":-1}", "radius out of range"},
                {"{\"radius\":\"8.5\"}", "radius out of range"}, {"[", "missing tokens.json"}, {null, "missing tokens.json"}};
        for (String[] c : cases) {
            if (c[0] == null) files.remove("tokens.json");
            else files.put("tokens.json", Packs.utf8(c[0]));
            assertEquals(c[1].isEmpty() ? List.of() : List.of(c[1]), read(Packs.signed(files)).errors);
        }
    }

    @Test
    public void eachSignatureStatusGivesItsMessage() throws Exception {
        LinkedHashMap<String, byte[]> files = Packs.files(Packs.manifest("ub.pack-one", "polyqon-app"));
        String key = Packs.keys().get(Packs.KEY_ID);
        assertReport(Packs.zip(files), SignatureStatus.NONE, "no signature");
        // tampered reuses a signature made before tokens.json changed, so the hashes no longer
        // match. Replacing the signature with {} then lacks every required field.
        LinkedHashMap<String, byte[]> tampered = new LinkedHashMap<>(files);
        tampered.put("signature.json", Packs.utf8(Packs.signature(files, Packs.KEY_ID)));
        tampered.put("tokens.json", Packs.utf8("{}"));
        assertReport(Packs.zip(tampered), SignatureStatus.INVALID, "signature invalid: archive changed after signing");
        tampered.put("signature.json", Packs.utf8("{}"));
        assertReport(Packs.zip(tampered), SignatureStatus.MALFORMED, "signature malformed");
        LinkedHashMap<String, byte[]> other = new LinkedHashMap<>(files);
        // Signed under a key id the key map does not hold.
        other.put("signature.json", Packs.utf8(Packs.signature(files, "other-key")));
        assertReport(Packs.zip(other), SignatureStatus.UNKNOWN_KEY, "unknown signing key: other-key");
        // parseKeyRegistry changes the global registry, which readPack consults for revocation and
        // expiry even though read passes its own key map.
        PackVerifier.parseKeyRegistry("{\"keys\":{\"" + Packs.KEY_ID + "\":\"" + key + "\"},\"revokedKeys\":[\"" + Packs.KEY_ID + "\"]}");
        assertReport(Packs.pack("ub.pack-one", "polyqon-app"), SignatureStatus.REVOKED, "signing key unpaq-samples-1 is revoked");
        PackVerifier.parseKeyRegistry("{\"keys\":{\"" + Packs.KEY_ID + "\":{\"key\":\"" + key + "\",\"notAfter\":\"2000-01-01\"}}}");
        assertReport(Packs.pack("ub.pack-one", "polyqon-app"), SignatureStatus.EXPIRED, "signing key unpaq-samples-1 expired");
    }

    /**
     * Every failing status leaves the pack invalid with exactly one error.
     */
    static void assertReport(byte[] zip, SignatureStatus status, String message) throws Exception {
        PackReport r = read(zip);
        assertEquals(List.of(false, status, List.of(message)), List.of(r.valid, r.status, r.errors));
    }
}
