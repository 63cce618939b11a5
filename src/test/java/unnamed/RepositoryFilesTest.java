/*
 * Checks static helpers that need no Android context: PackRepository's integrity check, atomic
 * file replacement and capped HTTP downloads, and CatalogueParser's entry rules. The download test
 * serves files from a temporary folder through CatalogueServer, which is stopped after every test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RepositoryFilesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    static PackInfo info(String sha256, long size) {
        return new PackInfo("p", "P", "1.0.0", "", "", "p.ubpack", sha256, size);
    }

    @Test
    public void checkIntegrityReportsTheFirstMismatch() {
        byte[] bytes = {1, 2, 3};
        String hash = PackVerifier.sha256Hex(bytes);
        // Hash comparison ignores case, and an empty hash with size 0 passes unchecked.
        assertNull(PackRepository.checkIntegrity(info(hash.toUpperCase(), 3), bytes));
        assertNull(PackRepository.checkIntegrity(info("", 0), bytes));
        // The hash is checked before the size: this entry is wrong in both, but only the hash is
        // reported, with 12 hex chars of each value.
        assertEquals("hash mismatch: catalogue says 000000000000…, file is " + hash.substring(0, 12) + "…",
                PackRepository.checkIntegrity(info("0".repeat(64), 5), bytes));
        assertEquals("size mismatch: catalogue says 5 bytes, file is 3", PackRepository.checkIntegrity(info(hash, 5), bytes));
    }

    @Test
    public void catalogueEntriesNeedAnIdAFileAndATrustedSigner() {
        // Of the five entries only x, whose signer is in the key map, and v, which has no signer,
        // survive. y's signer is unknown, z has no file and w no id. v's name falls back to its
        // id, its sha256 to empty and its size to 0.
        PackGroup group = CatalogueParser.parse("{\"version\":\"7\",\"apps\":{\"a\":\"A\"},\"packs\":[{\"id\":\"x\",\"file\":\"x.ubpack\",\"signer\":\"k\"},"
                + "{\"id\":\"y\",\"file\":\"y\",\"signer\":\"other\"},{\"id\":\"z\"},{\"file\":\"w\"},{\"id\":\"v\",\"file\":\"v\"}]}", Map.of("k", "K"));
        assertEquals(List.of("7", Map.of("a", "A"), 2), List.of(group.version, group.appNames, group.packs.size()));
        PackInfo x = group.packs.get(0);
        PackInfo v = group.packs.get(1);
        assertEquals(List.of("x", "x.ubpack", "v", "v", "", 0L), List.of(x.id, x.file, v.id, v.name, v.sha256, v.size));
        try {
            // Malformed catalogue JSON surfaces as IllegalArgumentException.
            CatalogueParser.parse("{", Map.of());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void atomicReplaceMovesOverTheTarget() throws Exception {
        File source = tmp.newFile("a.tmp");
        File target = tmp.newFile("a");
        Files.write(source.toPath(), new byte[]{7});
        // The source is moved, not copied, and the existing target's contents are replaced.
        PackRepository.atomicReplace(source, target);
        assertFalse(source.exists());
        assertArrayEquals(new byte[]{7}, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void downloadBytesKeepsToTheCapAndStatus() throws Exception {
        File folder = tmp.newFolder("site");
        Files.write(new File(folder, "exact").toPath(), new byte[524288]);
        Files.write(new File(folder, "over").toPath(), new byte[524289]);
        String base = CatalogueServer.start(folder);
        // The cap is inclusive: 524288 bytes pass a 524288 cap, while one byte more fails. A
        // missing file gives HTTP 404, and both failures are IllegalStateException.
        assertEquals(524288, PackRepository.downloadBytes(base + "exact", 524288L).length);
        for (String[] c : new String[][]{{"over", "response larger than cap"}, {"missing", "HTTP 404"}}) {
            try {
                PackRepository.downloadBytes(base + c[0], 524288L);
                fail(c[0]);
            } catch (IllegalStateException e) {
                assertEquals(c[1], e.getMessage());
            }
        }
    }
}
