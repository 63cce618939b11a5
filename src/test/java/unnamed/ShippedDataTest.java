/*
 * Checks that every pack shipped in the app's assets under packs/, and every pack in the catalogue
 * served from stubs/catalogue/packs, passes the integrity check and full verification against the
 * repository's key registry, known objects and object owners. Each manifest must match its
 * catalogue entry's id, name and version. The hosts named by all manifests together must include
 * every app id in PackEntries.apps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShippedDataTest {
    final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void registryObjectsCataloguesAndSamplePacksVerify() throws Exception {
        PackRepository repo = new PackRepository(context);
        Map keys = repo.getKeyRegistry();
        assertEquals(Set.of(Packs.KEY_ID), keys.keySet());
        // knownObjects and objectOwners are read through getValue and cast. shared.badge is known
        // but has no owner, so the owner map has four entries.
        Set known = (Set) repo.knownObjects.getValue();
        Map owners = (Map) repo.objectOwners.getValue();
        assertEquals(Set.of("player.card", "module.tile", "manager.row", "home.dock", "shared.badge"), known);
        assertEquals(Map.of("player.card", "polyqon-app", "module.tile", "polyqon-module", "manager.row", "polyqon-manager",
                "home.dock", "polyqon-home"), owners);
        File served = new File("stubs/catalogue/packs");
        PackGroup remote = CatalogueParser.parse(new String(Files.readAllBytes(new File(served, "catalogue.json").toPath()), StandardCharsets.UTF_8), keys);
        Set<String> hosts = new HashSet<>();
        for (PackGroup group : List.of(repo.loadCatalogue(), remote)) {
            for (PackInfo info : group.packs) {
                byte[] bytes;
                // Reference comparison picks the source: remote packs are read from disk beside
                // catalogue.json, and bundled ones from the Robolectric application's assets.
                if (group == remote) {
                    bytes = Files.readAllBytes(new File(served, info.file).toPath());
                } else {
                    try (InputStream in = context.getAssets().open("packs/" + info.file)) {
                        bytes = in.readAllBytes();
                    }
                }
                // A null result from checkIntegrity counts as a pass.
                assertNull(PackRepository.checkIntegrity(info, bytes));
                PackReport report = PackVerifier.readPack(bytes, keys, known, owners);
                // The pack id leads the failure message, followed by the report's errors.
                assertTrue(info.id + report.errors, report.valid);
                assertEquals(SignatureStatus.VALID, report.status);
                assertEquals(List.of(info.id, info.name, info.version), List.of(report.manifest.id, report.manifest.name, report.manifest.version));
                hosts.addAll(report.manifest.hosts);
            }
        }
        for (PackEntry app : PackEntries.apps) assertTrue(app.appId, hosts.contains(app.appId));
    }
}
