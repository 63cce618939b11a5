/*
 * Robolectric tests for the three ways a pack file reaches the library: a share or view intent
 * handled by PackOpenActivity, a drag and drop onto the main window, and the import button's
 * document picker. setUp puts one valid and one invalid pack in a temporary folder. Each path is
 * checked for the message it gives, a toast or an on-screen line, for the library count after a
 * success and for the reason given on a failure.
 */
package com.dralenia.unpaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.DragEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.Packs;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Uri valid;
    Uri invalid;

    @Before
    public void setUp() throws Exception {
        Ui.fresh(true);
        File pack = tmp.newFile("midnight.ubpack");
        // The installed bundled pack is moved into the temporary folder, so the library holds
        // nothing until a test imports it.
        Ui.installBundled("polyqon.midnight").renameTo(pack);
        valid = Uri.fromFile(pack);
        File bad = tmp.newFile("bad.ubpack");
        // A zip holding only a manifest and no signature, which the import refuses with a no
        // signature reason.
        Files.write(bad.toPath(), Packs.zip(Packs.files(Packs.manifest("polyqon.plain", "polyqon-app"))));
        invalid = Uri.fromFile(bad);
    }

    /**
     * Launches PackOpenActivity with the intent, checks that it starts MainActivity and finishes
     * itself, and returns the latest toast, which carries the outcome.
     */
    private String open(Intent intent) {
        Activity activity = Robolectric.buildActivity(PackOpenActivity.class, intent).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, MainActivity.class), next.getComponent());
        // The whole flag value is compared, so an extra flag on the started intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sharingOrOpeningAPackInstallsItAndSaysSo() throws Exception {
        MainActivity main = Ui.launch();
        // The EXTRA_STREAM of a SEND installs the pack under its id in files/packs, and the main
        // activity that is already open shows the new count.
        assertEquals("Midnight 1.2.0 added to the library", open(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, valid)));
        Ui.expect(main, "1 in your library");
        assertTrue(new File(Ui.context().getFilesDir(), "packs/polyqon.midnight.ubpack").isFile());
        // Importing the same pack again is reported as added again rather than as an error.
        assertEquals("Midnight 1.2.0 added to the library", open(new Intent(Intent.ACTION_VIEW, valid)));
        assertEquals("Not a valid pack: no signature", open(new Intent(Intent.ACTION_VIEW, invalid)));
        // A missing file and a file one byte over 16 MiB (16 * 1024 * 1024 + 1 = 16777217 bytes)
        // both give the same read failure message.
        assertEquals("Could not read the file", open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(tmp.getRoot(), "none")))));
        File big = tmp.newFile("big.ubpack");
        Files.write(big.toPath(), new byte[16 * 1024 * 1024 + 1]);
        assertEquals("Could not read the file", open(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(big))));
        // A SEND carrying only text, and a VIEW with no data, supply no pack at all.
        assertEquals("No pack supplied", open(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hello")));
        assertEquals("No pack supplied", open(new Intent(Intent.ACTION_VIEW)));
    }

    @Test
    public void droppingAPackOnTheWindowInstallsItAndShowsIt() {
        MainActivity activity = Ui.launch();
        ClipData clip = ClipData.newRawUri("pack", valid);
        // The drag starts with the clip's description before the drop delivers the clip itself,
        // the order in which the platform sends drag events.
        activity.getWindow().getDecorView().dispatchDragEvent(
                DragEvent.obtain(DragEvent.ACTION_DRAG_STARTED, 0, 0, 0, 0, 0, null, clip.getDescription(), null, null, null, false));
        assertTrue(activity.getWindow().getDecorView().dispatchDragEvent(
                DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, null, clip.getDescription(), clip, null, null, false)));
        // Idling lets the import finish before the toast and the screen are checked.
        Ui.idle();
        assertEquals("Midnight 1.2.0 added to the library", ShadowToast.getTextOfLatestToast());
        Ui.expect(activity, "1 in your library");
        Ui.expect(activity, "[Midnight · installed");
    }

    @Test
    public void theImportButtonPicksAFileThroughTheResultRegistry() {
        MainActivity activity = Ui.launch();
        Ui.click(activity, "Import .ubpack");
        // The picker goes through the activity result registry with ACTION_OPEN_DOCUMENT, and the
        // test answers it by feeding back a result for that same intent.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(valid));
        Ui.idle();
        Ui.expect(activity, "Midnight 1.2.0 added");
        Ui.expect(activity, "1 in your library");
        // Each outcome is read before Ui.nextMessage is called and the next import starts.
        Ui.nextMessage();
        Ui.click(activity, "Import .ubpack");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(invalid));
        Ui.idle();
        // On screen the refusal reads Refused: with the reason, unlike the toast's Not a valid
        // pack: wording.
        Ui.expect(activity, "Refused: no signature");
        Ui.nextMessage();
        Ui.click(activity, "Import .ubpack");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(tmp.getRoot(), "none"))));
        Ui.idle();
        // Likewise the screen says Could not read that file where the toast says Could not read
        // the file.
        Ui.expect(activity, "Could not read that file");
        Ui.nextMessage();
        Ui.click(activity, "Import .ubpack");
        // A cancelled pick with no data shows no failure message at all.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        Ui.idle();
        Ui.expect(activity, "Could not", false);
    }
}
