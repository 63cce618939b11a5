/*
 * Robolectric tests for the store screen: appearance restored at launch, pack links, catalogue
 * sections and search, the library and fit dialogs, refreshing and installing from a served
 * catalogue, and the notice for packs that do not verify. Each test starts from Ui.fresh(true).
 * Some tests point the unpaq.catalogue property at a local CatalogueServer or at a URL where the
 * fetch fails, and tearDown stops the server and clears the property. The built-in catalogue of
 * three packs stays in place when a fetch fails, and the served one brings it to four.
 */
package com.dralenia.unpaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CatalogueServer;
import unnamed.Color;
import unnamed.ComposeHelpers;
import unnamed.EdgeToEdge;
import unnamed.Packs;
import unnamed.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        Ui.fresh(true);
    }

    @After
    public void tearDown() {
        // Without this a started server would keep running and a leftover property would send
        // later tests to it.
        CatalogueServer.stop();
        System.clearProperty("unpaq.catalogue");
    }

    @Test
    public void launchRestoresAppearanceWithFallbacksAndOpensOnTheStore() {
        // Two of the three stored values are not valid choices: sepia falls back to system and
        // dense to comfortable, while the valid preset is kept.
        Ui.context().getSharedPreferences("appearance", 0).edit().putString("mode", "sepia").putString("preset", "ember")
                .putString("density", "dense").commit();
        MainActivity activity = Ui.launch();
        assertEquals("system", ThemeSettings.themeMode());
        assertEquals("ember", ThemeSettings.presetState.getValue());
        assertEquals("comfortable", ThemeSettings.density.getValue());
        // With mode system, the decor background matches ember's dark variant, converted to an
        // ARGB int to compare with the ColorDrawable.
        assertEquals(Color.toArgb(ComposeHelpers.getPalette("ember", true).background),
                ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        // The status bar is fully transparent (0), and the navigation bar uses the edge-to-edge
        // default light scrim.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertEquals(EdgeToEdge.defaultLightScrim, activity.getWindow().getNavigationBarColor());
        String screen = Ui.screen(activity);
        // The screen text is the assertion message, so a failure prints what was shown.
        assertTrue(screen, screen.startsWith("Unpaq · Store"));
        // Three catalogue packs are listed before any refresh, and the library is empty.
        assertTrue(screen, screen.contains("3 packs in the catalogue · 0 in your library"));
        assertTrue(screen, screen.contains("[Midnight · 1.2.0"));

        Ui.fresh(true);
        // An unknown preset falls back to orbit, and amoled mode gives an opaque black window
        // background, 0xFF000000.
        Ui.context().getSharedPreferences("appearance", 0).edit().putString("mode", "amoled").putString("preset", "nope").commit();
        activity = Ui.launch();
        assertEquals(0xFF000000, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        assertEquals("orbit", ThemeSettings.presetState.getValue());
    }

    @Test
    public void packLinkOpensThatPack() throws Exception {
        // A link to a pack that is not in the library shows a message naming the id and opens
        // nothing.
        Ui.expect(Ui.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("unpaq://pack/polyqon.midnight"))), "No pack polyqon.midnight in your library");
        Ui.installBundled("polyqon.midnight");
        Ui.installBundled("manager.paper");
        MainActivity activity = Ui.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("unpaq://pack/polyqon.midnight")));
        Ui.expect(activity, "[Back]\nMidnight");
        Ui.click(activity, "Back");
        // onNewIntent on the running activity handles a later link the same way as the launching
        // one, once the looper is idled.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("unpaq://pack/manager.paper")));
        Ui.idle();
        Ui.expect(activity, "[Back]\nPaper Ledger");
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("unpaq://pack/nothing.here")));
        Ui.idle();
        Ui.expect(activity, "No pack nothing.here in your library");
    }

    @Test
    public void linksWithoutAPackIdSelectNothing() {
        // The id is the last path segment: a blank one (%20 decodes to a space), another scheme or
        // no data at all gives null, while any host and path depth under the unpaq scheme works.
        assertNull(MainActivity.getPackIdFromIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("unpaq://pack/%20"))));
        assertNull(MainActivity.getPackIdFromIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://pack/polyqon.midnight"))));
        assertNull(MainActivity.getPackIdFromIntent(new Intent(Intent.ACTION_MAIN)));
        assertEquals("a.b", MainActivity.getPackIdFromIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("unpaq://x/y/a.b"))));
    }

    @Test
    public void sectionsAndSearchFilterTheCatalogue() {
        MainActivity activity = Ui.launch();
        Ui.click(activity, "Manager");
        String screen = Ui.screen(activity);
        // The Manager section shows Paper Ledger only.
        assertTrue(screen, screen.contains("Paper Ledger") && !screen.contains("Midnight") && !screen.contains("Ember"));
        Ui.click(activity, "Home");
        Ui.expect(activity, "[Ember Dock");
        Ui.click(activity, "PolyQon");
        // The query '  OLED ' still finds Midnight, whose name does not contain it, so the query
        // is trimmed and matched regardless of case against more than the name.
        Ui.type(activity, "Search", "  OLED ");
        Ui.expect(activity, "[Midnight");
        // Search filters within the current section: ledger matches only a pack in another
        // section, so nothing is shown.
        Ui.type(activity, "Search", "ledger");
        Ui.expect(activity, "No pack matches.");
    }

    @Test
    public void libraryAndFitDialogsOpenAndClose() throws Exception {
        Ui.installBundled("polyqon.midnight");
        MainActivity activity = Ui.launch();
        Ui.click(activity, "Library");
        // The library dialog has a filter field, sorts by name and marks the first installed pack
        // as selected.
        Ui.expect(activity, "Your library\n{Filter: }\n[Sorted: by name]\n[Midnight 1.2.0 · verified] (selected)");
        Ui.click(activity, "Close");
        Ui.expect(activity, "Your library", false);
        Ui.click(activity, "How packs fit");
        // No installed app fits the pack in this test, so the fit dialog says it fits none.
        Ui.expect(activity, "Midnight: fits no installed app");
        Ui.click(activity, "Got it");
        Ui.expect(activity, "Midnight: fits", false);
    }

    @Test
    public void refreshMergesTheRemoteCatalogueAndAFailedFetchKeepsIt() throws Exception {
        // A loopback URL on which the fetch fails, as the message below shows.
        System.setProperty("unpaq.catalogue", "http://127.0.0.1:9/packs/catalogue.json");
        MainActivity activity = Ui.launch();
        Ui.click(activity, "Refresh");
        Ui.idle();
        Ui.expect(activity, "Could not reach the catalogue");
        Ui.expect(activity, "3 packs in the catalogue");
        // A truncated JSON document from a running server also counts as a failed fetch and keeps
        // the three packs.
        Files.write(new File(tmp.newFolder("packs"), "catalogue.json").toPath(), Packs.utf8("{\"version\":\"t\",\"packs\":[{\"id\":"));
        System.setProperty("unpaq.catalogue", CatalogueServer.start(tmp.getRoot()) + "packs/catalogue.json");
        Ui.nextMessage();
        Ui.click(activity, "Refresh");
        Ui.expect(activity, "Could not reach the catalogue");
        Ui.expect(activity, "3 packs in the catalogue");
        Ui.nextMessage();
        // The served catalogue brings the count to four, and the text of the served entries is
        // searched, as featured finds Ember Dock.
        System.setProperty("unpaq.catalogue", CatalogueServer.start(new File("stubs/catalogue")) + "packs/catalogue.json");
        Ui.click(activity, "Refresh");
        Ui.idle();
        Ui.expect(activity, "4 packs in the catalogue");
        Ui.click(activity, "Home");
        Ui.type(activity, "Search", "featured");
        Ui.expect(activity, "[Ember Dock");
        // A served-only pack fits no section until it is installed, here through a share while the store is open.
        Ui.type(activity, "Search", "");
        Ui.click(activity, "PolyQon");
        // Built and set up outside the main activity while it stays open, and the result shows up
        // in the open store's count.
        Robolectric.buildActivity(PackOpenActivity.class, new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File("stubs/catalogue/packs/polyqon.aurora.ubpack")))).setup();
        Ui.expect(activity, "1 in your library");
        // After leaving the section and coming back, the served pack shows as installed in it.
        Ui.click(activity, "Home");
        Ui.click(activity, "PolyQon");
        Ui.expect(activity, "[Aurora · installed");
    }

    @Test
    public void installFromTheCatalogueReportsEachOutcome() throws Exception {
        File folder = tmp.newFolder("packs");
        // The served catalogue has two entries that fail in different ways: one whose sha256
        // cannot match the file, and one whose file is not on the server.
        Files.write(new File(folder, "catalogue.json").toPath(), Packs.utf8("{\"version\":\"t\",\"packs\":["
                + "{\"id\":\"manager.paper\",\"name\":\"Paper Ledger\",\"version\":\"1.0.0\",\"file\":\"manager.paper.ubpack\",\"sha256\":\"00\",\"signer\":\"unpaq-samples-1\"},"
                + "{\"id\":\"home.ember\",\"name\":\"Ember Dock\",\"version\":\"1.1.0\",\"file\":\"gone.ubpack\",\"signer\":\"unpaq-samples-1\"}]}"));
        MainActivity activity = Ui.launch();
        // Before any refresh, installing from the built-in catalogue succeeds and adds to the
        // library.
        Ui.click(activity, "Midnight");
        Ui.expect(activity, "Midnight 1.2.0 installed");
        Ui.expect(activity, "1 in your library");
        Ui.expect(activity, "[Midnight · installed");
        System.setProperty("unpaq.catalogue", CatalogueServer.start(tmp.getRoot()) + "packs/catalogue.json");
        // After the refresh, nextMessage moves past the install message so that Catalogue updated
        // can be matched.
        Ui.click(activity, "Refresh");
        Ui.nextMessage();
        Ui.expect(activity, "Catalogue updated");
        Ui.nextMessage();
        Ui.click(activity, "Manager");
        Ui.click(activity, "Paper Ledger");
        // The refusal quotes the catalogue's hash, shortened with an ellipsis.
        Ui.expect(activity, "Refused: hash mismatch: catalogue says 00…");
        Ui.nextMessage();
        Ui.click(activity, "Home");
        Ui.click(activity, "Ember Dock");
        // The missing file gives the server's HTTP status in the reason.
        Ui.expect(activity, "Download failed: HTTP 404");
    }

    @Test
    public void installedPacksThatDoNotVerifyRaiseANotice() throws Exception {
        // An unsigned pack is written straight into files/packs before launch, with no import
        // step.
        File plain = new File(Ui.context().getFilesDir(), "packs/polyqon.plain.ubpack");
        plain.getParentFile().mkdirs();
        Files.write(plain.toPath(), Packs.zip(Packs.files(Packs.manifest("polyqon.plain", "polyqon-app"))));
        MainActivity activity = Ui.launch();
        // Launch checks the installed packs and lists each failing one with its reason under Needs
        // attention, below the count of trusted keys.
        Ui.expect(activity, "1 trusted signing key\nNeeds attention\npolyqon.plain: unsigned");
        // Dismiss hides the notice only in this activity; a new launch checks again and shows it.
        Ui.click(activity, "Dismiss");
        Ui.expect(activity, "Needs attention", false);
        activity = Ui.launch();
        Ui.expect(activity, "Needs attention");
        plain.delete();
        // Once the file is deleted, Check again reruns the check and the notice goes away.
        Ui.click(activity, "Check again");
        Ui.expect(activity, "Needs attention", false);
    }
}
