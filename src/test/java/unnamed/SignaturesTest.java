/*
 * Pins down PackVerifier's signature rules: the exact bytes of the signing payload, the status and
 * key id verifySignature reports for each kind of bad input, how key fingerprints are derived, and
 * how parseKeyRegistry turns registry JSON into key strings and KeyPolicy entries.
 * parseKeyRegistry also replaces the static PackVerifier.trustedKeys, which verifySignature then
 * consults for revocation and expiry. That state carries across tests unless the @After hook
 * empties it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class SignaturesTest {
    @After
    public void forgetRegistry() {
        // Without this reset, a revoked policy loaded by one test would still turn later
        // verifySignature calls into REVOKED.
        PackVerifier.trustedKeys = MapsKt.emptyMap();
    }

    @Test
    public void payloadIsHeaderKeyIdThenSortedHashLines() {
        LinkedHashMap<String, String> files = new LinkedHashMap<>();
        files.put("manifest.json", "H1");
        files.put("assets/a.png", "H2");
        // The payload is a header line, a key id line, then one line per file of hash, two spaces
        // and path, sorted by path. So assets/a.png comes first although it was put second, and
        // every line ends in a newline.
        assertEquals("ubpack-signature/1\nk1\nH2  assets/a.png\nH1  manifest.json\n",
                new String(PackVerifier.buildSigningPayload(files, "k1"), StandardCharsets.UTF_8));
    }

    @Test
    public void verifySignatureChecksInItsFixedOrder() throws Exception {
        LinkedHashMap<String, byte[]> files = Packs.files(Packs.manifest("ub.pack-one", "polyqon-app"));
        LinkedHashMap<String, String> hashes = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> e : files.entrySet()) hashes.put(e.getKey(), PackVerifier.sha256Hex(e.getValue()));
        String json = Packs.signature(files, Packs.KEY_ID);
        Map<String, String> keys = Packs.keys();
        // A dummy hash for signature.json still yields VALID, so that entry is left out of the
        // coverage check.
        hashes.put("signature.json", "ignored");
        assertResult(SignatureStatus.VALID, Packs.KEY_ID, PackVerifier.verifySignature(json, hashes, keys));
        assertResult(SignatureStatus.UNKNOWN_KEY, Packs.KEY_ID, PackVerifier.verifySignature(json, hashes, Map.of()));
        String otherKey = Base64.getEncoder().encodeToString(KeyPairGenerator.getInstance("EC").generateKeyPair().getPublic().getEncoded());
        assertResult(SignatureStatus.INVALID, Packs.KEY_ID, PackVerifier.verifySignature(json, hashes, Map.of(Packs.KEY_ID, otherKey)));
        // A registry value that is not a usable public key is MALFORMED with a null key id,
        // whereas the unreadable sig below keeps the id.
        assertResult(SignatureStatus.MALFORMED, null, PackVerifier.verifySignature(json, hashes, Map.of(Packs.KEY_ID, "bm90IGEga2V5")));
        JSONObject doc = new JSONObject(json);
        assertResult(SignatureStatus.MALFORMED, Packs.KEY_ID, PackVerifier.verifySignature(doc.put("sig", "!!").toString(), hashes, keys));
        // Removing alg, keyId or files, or passing unparseable JSON, gives MALFORMED with no key
        // id.
        for (String field : new String[]{"alg", "keyId", "files"})
            assertResult(SignatureStatus.MALFORMED, null, PackVerifier.verifySignature(new JSONObject(json).put(field, (Object) null).toString(), hashes, keys));
        assertResult(SignatureStatus.MALFORMED, null, PackVerifier.verifySignature("{", hashes, keys));
        // Coverage both ways, then exact hashes: uppercase hex is a different hash here.
        LinkedHashMap<String, String> changed = new LinkedHashMap<>(hashes);
        changed.put("assets/extra.png", "00");
        assertResult(SignatureStatus.INVALID, Packs.KEY_ID, PackVerifier.verifySignature(json, changed, keys));
        changed = new LinkedHashMap<>(hashes);
        changed.remove("tokens.json");
        assertResult(SignatureStatus.INVALID, Packs.KEY_ID, PackVerifier.verifySignature(json, changed, keys));
        changed = new LinkedHashMap<>(hashes);
        changed.put("tokens.json", hashes.get("tokens.json").toUpperCase());
        assertResult(SignatureStatus.INVALID, Packs.KEY_ID, PackVerifier.verifySignature(json, changed, keys));
        // Revocation wins over expiry; a key valid until today still verifies.
        String key = keys.get(Packs.KEY_ID);
        String entry = "{\"keys\":{\"" + Packs.KEY_ID + "\":{\"key\":\"" + key + "\",\"notAfter\":\"";
        // verifySignature still gets the same keys map, so REVOKED comes from the policy that
        // parseKeyRegistry stored in trustedKeys.
        PackVerifier.parseKeyRegistry(entry + "2000-01-01\",\"revoked\":true}}}");
        assertResult(SignatureStatus.REVOKED, Packs.KEY_ID, PackVerifier.verifySignature(json, hashes, keys));
        PackVerifier.parseKeyRegistry(entry + java.time.LocalDate.now() + "\"}}}");
        assertResult(SignatureStatus.VALID, Packs.KEY_ID, PackVerifier.verifySignature(json, hashes, keys));
    }

    static void assertResult(SignatureStatus status, String keyId, SignatureResult result) {
        assertEquals(status, result.status);
        assertEquals(keyId, result.keyId);
    }

    @Test
    public void lookupKeyHashFingerprintsRegisteredKeysOnly() throws Exception {
        Map<String, String> keys = Packs.keys();
        // The fingerprint is the SHA-256 hex of the Base64-decoded key. A null id, an unregistered
        // id or a value that cannot be decoded each give null.
        assertEquals(PackVerifier.sha256Hex(Base64.getDecoder().decode(keys.get(Packs.KEY_ID))), PackVerifier.keyFingerprint(Packs.KEY_ID, keys));
        assertNull(PackVerifier.keyFingerprint(null, keys));
        assertNull(PackVerifier.keyFingerprint("missing", keys));
        assertNull(PackVerifier.keyFingerprint("bad", Map.of("bad", "!!")));
    }

    @Test
    public void registryFormsSetPoliciesAndKeys() {
        LinkedHashMap<String, String> keys = PackVerifier.parseKeyRegistry(
                "{\"keys\":{\"a\":\"A\",\"b\":{\"key\":\"B\",\"notAfter\":\"2030-01-01\"},\"c\":{\"revoked\":true},\"d\":7},"
                        + "\"revokedKeys\":[\"a\",\"\"]}");
        // A string value is the key, and an object supplies key, notAfter and revoked. An object
        // without key gives an empty key, a number such as 7 is dropped, and insertion order is
        // kept.
        assertEquals(List.of("a", "b", "c"), List.copyOf(keys.keySet()));
        assertEquals(List.of("A", "B", ""), List.copyOf(keys.values()));
        // a is revoked through the top-level revokedKeys list. The empty id in that list adds no
        // policy, as the size of 3 below shows.
        assertEquals(new KeyPolicy("A", null, true), PackVerifier.trustedKeys.get("a"));
        assertEquals(new KeyPolicy("B", "2030-01-01", false), PackVerifier.trustedKeys.get("b"));
        assertEquals(new KeyPolicy("", null, true), PackVerifier.trustedKeys.get("c"));
        // Without a keys object the registry is kept; malformed JSON clears it.
        assertTrue(PackVerifier.parseKeyRegistry("{}").isEmpty());
        assertEquals(3, PackVerifier.trustedKeys.size());
        assertTrue(PackVerifier.parseKeyRegistry("{").isEmpty());
        assertTrue(PackVerifier.trustedKeys.isEmpty());
    }
}
