/*
 * Robolectric tests for packs already in the library: applying a pack to the installed apps it
 * fits, sharing it, showing its details, removing it, the per-app shelves and back navigation.
 * setUp registers two target apps as installed with their versions and installs one bundled pack,
 * keeping its file so tests can check it on disk. Applying and sharing are checked through the
 * intents the application starts, including the content URI the file provider gives the pack.
 */
package com.dralenia.unpaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    File midnight;

    @Before
    public void setUp() throws Exception {
        Ui.fresh(true);
        Ui.installApp("com.polyqon.app", "2.1.0");
        Ui.installApp("com.polyqon.home", "1.0.0");
        // Kept so the details test can compare the file's length and see it deleted on Remove.
        midnight = Ui.installBundled("polyqon.midnight");
    }

    @Test
    public void aPackCardAppliesThePackToTheAppsItFits() {
        MainActivity activity = Ui.launch();
        Ui.expect(activity, "[Midnight · installed · fits]");
        Ui.click(activity, "Midnight");
        Ui.expect(activity, "[Back]\nMidnight");
        Ui.expect(activity, "Signature: verified · ");
        Ui.expect(activity, "[Apply to PolyQon PolyQon 2.1.0 · fits]");
        // The app that does not fit is listed as plain text, not as a button, and is marked does
        // not fit.
        Ui.expect(activity, "Apply to Home\nHome 1.0.0 · does not fit\n");
        // Here only one app fits, so a single VIEW intent goes to that app's PackImportActivity.
        Ui.click(activity, "Apply to every fitting app");
        Intent sent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName("com.polyqon.app", "com.polyqon.app.PackImportActivity"), sent.getComponent());
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // The data is a file provider content URI with read permission granted, so the other app
        // can open a file kept in this app's private storage.
        assertEquals(Uri.parse("content://com.dralenia.unpaq.fileprovider/packs/polyqon.midnight.ubpack"), sent.getData());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Ui.expect(activity, "Sent Midnight to PolyQon");
        Ui.click(activity, "Apply to PolyQon");
        // The single-app button sends to the same package.
        assertEquals("com.polyqon.app", shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void shareDetailsAndRemoveActOnThePackFile() {
        MainActivity activity = Ui.launch();
        Ui.expect(activity, "[Midnight · installed");
        Ui.click(activity, "Midnight");
        Ui.click(activity, "Share");
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        // Share wraps the SEND intent in a chooser, read back through EXTRA_INTENT, and its stream
        // is the same provider URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.dralenia.unpaq.fileprovider/packs/polyqon.midnight.ubpack"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        Ui.click(activity, "Details");
        Ui.expect(activity, "Objects: ");
        // Details gives the file name and its exact size in bytes, the same as the length of the
        // file on disk.
        Ui.expect(activity, "File: polyqon.midnight.ubpack, " + midnight.length() + " bytes");
        Ui.click(activity, "Close");
        Ui.expect(activity, "File: polyqon.midnight.ubpack", false);
        Ui.click(activity, "Remove");
        // Remove deletes the file itself, and the count falls to 0.
        assertFalse(midnight.exists());
        Ui.expect(activity, "Midnight removed from the library");
        Ui.expect(activity, "0 in your library");
    }

    @Test
    public void shelvesShowWhatFitsEachAppAndWhatTheCatalogueHasForIt() throws Exception {
        Ui.installApp("com.polyqon.manager", "1.3.0");
        Ui.installBundled("manager.paper");
        MainActivity activity = Ui.launch();
        // The index 1 picks the second node with that label.
        Ui.click(activity, "PolyQon", 1);
        // The shelf counts installed packs that fit the app and catalogue packs for it, and it
        // opens on the Fits tab.
        Ui.expect(activity, "POLYQON\nPolyQon packs\n1 fit · 1 available\n[Fits · 1] (selected)\n[Available · 1]\n[Midnight 1.2.0");
        Ui.click(activity, "Available · 1");
        Ui.expect(activity, "[Midnight · installed · fits]");
        Ui.click(activity, "Manager");
        Ui.expect(activity, "0 fit · 1 available");
        Ui.click(activity, "Fits · 0");
        // An empty Fits tab shows a sentence instead of a list, although a pack for that app was
        // installed above.
        Ui.expect(activity, "No installed pack fits Manager yet.");
        Ui.click(activity, "PolyQon");
        Ui.click(activity, "Midnight 1.2.0");
        // A shelf entry opens the same pack page as the store card.
        Ui.expect(activity, "[Back]\nMidnight");
    }

    @Test
    public void backClosesThePackThenReturnsToTheStore() {
        MainActivity activity = Ui.launch();
        Ui.expect(activity, "[Midnight · installed");
        Ui.click(activity, "Home", 1);
        Ui.click(activity, "Available");
        // Available is not empty for this app, since the catalogue lists a pack in its section.
        Ui.expect(activity, "The catalogue has no Home packs.", false);
        Ui.click(activity, "Store");
        Ui.click(activity, "Midnight");
        // Back from a pack page returns to the store screen.
        activity.onBackPressed();
        Ui.idle();
        Ui.expect(activity, "Unpaq · Store");
        Ui.click(activity, "Home", 1);
        // Back from a shelf also returns to the store, not to the pack page opened earlier.
        activity.onBackPressed();
        Ui.idle();
        Ui.expect(activity, "Unpaq · Store");
        // Back on the store itself finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
