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
        Map keys = repo.getTrustMap();
        assertEquals(Set.of(Packs.KEY_ID), keys.keySet());
        Set known = (Set) repo.signerKeysLazy.getValue();
        Map owners = (Map) repo.trustedLazy.getValue();
        assertEquals(Set.of("player.card", "module.tile", "manager.row", "home.dock", "shared.badge"), known);
        assertEquals(Map.of("player.card", "polyqon-app", "module.tile", "polyqon-module", "manager.row", "polyqon-manager",
                "home.dock", "polyqon-home"), owners);
        File served = new File("stubs/catalogue/packs");
        PackGroup remote = nt1.Y(new String(Files.readAllBytes(new File(served, "catalogue.json").toPath()), StandardCharsets.UTF_8), keys);
        Set<String> hosts = new HashSet<>();
        for (PackGroup group : List.of(repo.loadCatalogue(), remote)) {
            for (PackInfo info : group.packs) {
                byte[] bytes;
                if (group == remote) {
                    bytes = Files.readAllBytes(new File(served, info.e).toPath());
                } else {
                    try (InputStream in = context.getAssets().open("packs/" + info.e)) {
                        bytes = in.readAllBytes();
                    }
                }
                assertNull(PackRepository.checkIntegrity(info, bytes));
                PackReport report = PackVerifier.readPack(bytes, keys, known, owners);
                assertTrue(info.a + report.b, report.a);
                assertEquals(SignatureStatus.VALID, report.e);
                assertEquals(List.of(info.a, info.name, info.version), List.of(report.c.id, report.c.b, report.c.version));
                hosts.addAll(report.c.hosts);
            }
        }
        for (PackEntry app : PackEntries.apps) assertTrue(app.appId, hosts.contains(app.appId));
    }
}
