/*
 * Exercises PackRepository under Robolectric. It covers installing signed packs into the app's
 * files directory, listing installed packs, merging the bundled catalogue with one fetched from a
 * local CatalogueServer, and installing from catalogue entries or file URIs. Archives come from
 * Packs, so the sample signing key must verify against the registry the repository reads. serve
 * points the repository at the server through the unpaq.catalogue system property. tearDown stops
 * the server, clears that property and empties PackVerifier.trustedKeys, because all three are
 * static and would otherwise carry over into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackRepositoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    final Application context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test method, so each test starts with a fresh repository
     * whose remoteCatalogue has not been fetched.
     */
    final PackRepository repo = new PackRepository(context);

    @After
    public void tearDown() {
        CatalogueServer.stop();
        System.clearProperty("unpaq.catalogue");
        PackVerifier.trustedKeys = MapsKt.emptyMap();
    }

    // Serves stubs/catalogue as the remote catalogue and returns its base URL.
    static String serve(File folder) throws Exception {
        String base = CatalogueServer.start(folder);
        // The catalogue is looked up at packs/catalogue.json under the served folder. base is
        // returned so a test can aim the property at other paths on the same server.
        System.setProperty("unpaq.catalogue", base + "packs/catalogue.json");
        return base;
    }

    /**
     * Overrides the manifest name so listings ordered by name can be checked. Unsigned packs go
     * through plain zip and so carry no signature.json.
     */
    static byte[] named(String id, String name, boolean signed) throws Exception {
        Map<String, byte[]> files = Packs.files(Packs.manifest(id, "polyqon-home").put("name", name));
        return signed ? Packs.signed(files) : Packs.zip(files);
    }

    static List<Object> ids(PackGroup group) {
        List<Object> ids = new ArrayList<>();
        for (PackInfo info : group.packs) ids.add(info.id);
        return ids;
    }

    PackInfo info(String id) {
        // Unknown ids get an invented entry with empty hash, size 0 and file id.ubpack. The
        // integrity check lets an empty hash and size 0 through.
        for (PackInfo info : repo.loadCatalogue().packs) if (info.id.equals(id)) return info;
        return new PackInfo(id, id, "1.0.0", "", "", id + ".ubpack", "", 0);
    }

    @Test
    public void installPackWritesTheVerifiedPackAndAnnouncesIt() throws Exception {
        // The cast fails the test with ClassCastException if installPack returns anything other
        // than InstallSucceeded.
        Pack pack = ((InstallSucceeded) repo.installPack(Packs.pack("test.pack", "polyqon-home"))).pack;
        assertEquals(List.of("test.pack", List.of("polyqon-home"), SignatureStatus.VALID, Packs.KEY_ID),
                List.of(pack.id, pack.apps, pack.status, pack.signer));
        assertEquals(PackVerifier.keyFingerprint(Packs.KEY_ID, repo.getKeyRegistry()), pack.fingerprint);
        assertEquals(new File(context.getFilesDir(), "packs/test.pack.ubpack"), pack.file);
        // Only the final file is left in the packs directory, so the .ubpack.tmp staging file is
        // gone after a successful install.
        assertEquals(List.of("test.pack.ubpack"), List.of(pack.file.getParentFile().list()));
        assertEquals(Set.of("test.pack"), new PackStore(context).load());
        // The main looper is idled first so that work posted to the main thread has run before
        // receipts and broadcasts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences receipts = context.getSharedPreferences("suite_receipts", 0);
        assertEquals("test.pack", receipts.getString("last_pack_installed_id", null));
        assertEquals("polyqon-home", receipts.getString("last_pack_installed_host", null));
        List<String> targets = new ArrayList<>();
        for (Intent sent : shadowOf(context).getBroadcastIntents()) targets.add(sent.getPackage());
        // Every broadcast names a target package, and the expected list fixes both the receivers
        // and the order they are sent in.
        assertEquals(List.of("com.dralenia.unpaq", "com.polyqon.app", "com.polyqon.manager", "com.polyqon.home"), targets);
    }

    @Test
    public void installPackRefusesInvalidPacksAndReportsWriteFailures() throws Exception {
        assertEquals(List.of("no signature"), ((InstallFailed) repo.installPack(named("test.pack", "T", false))).reasons);
        // A refused pack leaves the packs directory empty.
        assertEquals(0, repo.getPacksDir().list().length);
        // A directory at the staging path makes opening it for writing fail. The failure is
        // reported as "write failed:" followed by the exception's simple class name.
        new File(repo.getPacksDir(), "test.pack.ubpack.tmp").mkdir();
        assertEquals(List.of("write failed: FileNotFoundException"),
                ((InstallFailed) repo.installPack(Packs.pack("test.pack", "polyqon-home"))).reasons);
    }

    @Test
    public void listInstalledPacksListsEveryReadableManifestByName() throws Exception {
        File dir = repo.getPacksDir();
        Files.write(new File(dir, "b.ubpack").toPath(), named("pack.b", "zeta", true));
        Files.write(new File(dir, "a.ubpack").toPath(), named("pack.a", "Alpha", true));
        // The unsigned pack is still listed, with status NONE. The .tmp file and the one-byte file
        // that is no archive are both skipped.
        Files.write(new File(dir, "c.ubpack").toPath(), named("pack.c", "mid", false));
        Files.write(new File(dir, "d.ubpack.tmp").toPath(), named("pack.d", "tmp", true));
        Files.write(new File(dir, "e.ubpack").toPath(), new byte[]{1});
        List<Object> seen = new ArrayList<>();
        for (Object p : repo.listInstalledPacks()) seen.add(((Pack) p).name + " " + ((Pack) p).status);
        // Order follows manifest name, not file name: b.ubpack holds zeta and comes last.
        assertEquals(List.of("Alpha VALID", "mid NONE", "zeta VALID"), seen);
    }

    @Test
    public void catalogueMergesTheFetchedRemoteOneAndKeepsItOnFailure() throws Exception {
        PackGroup bundled = repo.loadCatalogue();
        assertEquals("2025.11", bundled.version);
        assertEquals(List.of("polyqon.midnight", "manager.paper", "home.ember"), ids(bundled));
        String base = serve(new File("stubs/catalogue"));
        // The fetched catalogue is stored in remoteCatalogue, and loadCatalogue merges it in. The
        // remote version wins, bundled packs keep their order, and ids new to the remote catalogue
        // are appended.
        PackGroup remote = repo.fetchRemoteCatalogue();
        PackGroup merged = repo.loadCatalogue();
        assertEquals("2025.12", merged.version);
        assertEquals(List.of("polyqon.midnight", "manager.paper", "home.ember", "polyqon.aurora"), ids(merged));
        assertEquals("Featured this week.", merged.packs.get(2).notes);
        assertEquals(List.of("polyqon-app", "polyqon-manager", "polyqon-home", "polyqon-module"), List.copyOf(merged.appNames.keySet()));
        // Each failure below returns null and leaves the earlier remoteCatalogue in place, as
        // checked with assertSame at the end. The failures are a 404, a body one byte over the
        // 524288-byte cap, and truncated JSON.
        System.setProperty("unpaq.catalogue", base + "packs/missing.json");
        assertNull(repo.fetchRemoteCatalogue());
        File big = tmp.newFolder("packs");
        Files.write(new File(big, "catalogue.json").toPath(), new byte[524289]);
        serve(tmp.getRoot());
        assertNull(repo.fetchRemoteCatalogue());
        Files.write(new File(big, "catalogue.json").toPath(), "{\"packs\":[{".getBytes());
        assertNull(repo.fetchRemoteCatalogue());
        assertSame(remote, repo.remoteCatalogue);
    }

    @Test
    public void packContentsComeFromInstalledOrBundledPacksAndAreMemoisedUntilInstalled() throws Exception {
        assertEquals(Set.of("polyqon-app", "polyqon-module"), repo.getPackApps(info("polyqon.midnight")));
        repo.installPack(Packs.pack("test.pack", "polyqon-home"));
        assertEquals(Set.of("polyqon-home"), repo.getPackApps(info("test.pack")));
        // An id neither installed nor bundled gives an empty set. After installing it the next
        // call sees its host, so the empty answer was not memoised.
        assertEquals(Set.of(), repo.getPackApps(info("later.pack")));
        repo.installPack(Packs.pack("later.pack", "polyqon-home"));
        assertEquals(Set.of("polyqon-home"), repo.getPackApps(info("later.pack")));
    }

    @Test
    public void installFromInfoTakesBundledOrServedBytesAndChecksThem() throws Exception {
        serve(new File("stubs/catalogue"));
        repo.fetchRemoteCatalogue();
        // The first id is bundled and read from assets, while the second exists only in the served
        // catalogue and is downloaded.
        for (String id : new String[]{"polyqon.midnight", "polyqon.aurora"})
            assertEquals(id, ((InstallSucceeded) PackInstallsKt.installFromInfo(repo, info(id))).pack.id);
        // A hash of "00" fails the integrity check. The message shows the catalogue hash as given
        // and the first 12 hex chars of the real hash, each followed by an ellipsis.
        PackInfo wrong = new PackInfo("home.ember", "E", "1.1.0", "", "", "home.ember.ubpack", "00", 0);
        assertEquals(List.of("hash mismatch: catalogue says 00…, file is " + info("home.ember").sha256.substring(0, 12) + "…"),
                ((InstallFailed) PackInstallsKt.installFromInfo(repo, wrong)).reasons);
        // The invented entry's download gets a 404, which comes back as a ReadError rather than
        // InstallFailed.
        assertEquals("HTTP 404", ((ReadError) PackInstallsKt.installFromInfo(repo, info("gone.pack"))).message);
    }

    @Test
    public void installFromUriReadsTheFileUnderTheCap() throws Exception {
        File file = tmp.newFile("p.ubpack");
        Files.write(file.toPath(), Packs.pack("test.pack", "polyqon-home"));
        assertEquals("test.pack", ((InstallSucceeded) PackInstallsKt.installFromUri(context, Uri.fromFile(file), repo)).pack.id);
        // 16777217 is one byte over 16 MiB. The oversize file and a missing file give the same
        // message.
        Files.write(file.toPath(), new byte[16777217]);
        for (File f : new File[]{file, new File(tmp.getRoot(), "missing")})
            assertEquals("unreadable stream", ((ReadError) PackInstallsKt.installFromUri(context, Uri.fromFile(f), repo)).message);
    }
}
