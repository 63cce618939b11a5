/*
 * Robolectric tests for the appearance sheet, the first-run tour, the haptic cue on installs and
 * the splash view. Each test launches MainActivity through Ui, clicks nodes by their label and
 * matches the dumped screen text with Ui.expect. Choices are checked on screen, in the shared
 * preferences and in the AppColors the theme provides. Calling Ui.fresh and launching again shows
 * what is restored into a new start, and tests that depend on static state such as
 * MainActivity.launched reset it first.
 */
package com.dralenia.unpaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppColors;
import unnamed.ComposeHelpers;
import unnamed.LocalAppColors;
import unnamed.SplashView;
import unnamed.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class AppearanceTest {
    @Before
    public void setUp() {
        // Runs before every test; the tour test calls it again with false and then sees the tour
        // at launch, while the tests that start from true go straight to the store.
        Ui.fresh(true);
    }

    private static AppColors theme(MainActivity activity) {
        // Reads the AppColors from the composition-local map stored on the node labelled
        // [Palette], which gives the colours and shapes actually in effect.
        return (AppColors) Ui.find(Ui.root(activity), "[Palette]").locals.map.get(LocalAppColors.key.local);
    }

    @Test
    public void theAppearanceSheetAppliesAndStoresModePaletteAndDensity() {
        MainActivity activity = Ui.launch();
        // The Palette button opens the sheet, and the expected text runs from its title through
        // the four mode buttons, with System selected by default.
        Ui.click(activity, "Palette");
        Ui.expect(activity, "Appearance\nTheme\n[System] (selected)\n[Light]\n[Dark]\n[AMOLED]\nPalette");
        Ui.click(activity, "Dark");
        Ui.click(activity, "Ember");
        // One click per group, so each of the three preference keys is written once.
        Ui.click(activity, "Compact");
        SharedPreferences prefs = Ui.context().getSharedPreferences("appearance", 0);
        assertEquals("dark", prefs.getString("mode", null));
        assertEquals("ember", prefs.getString("preset", null));
        assertEquals("compact", prefs.getString("density", null));
        Ui.expect(activity, "[Dark] (selected)");
        // Dark mode with the ember preset gives ember's dark background.
        assertEquals(ComposeHelpers.getPalette("ember", true).background, theme(activity).colors.background);
        // The palette's radius of 18 becomes the radius of the medium shape.
        assertEquals(18F, theme(activity).shapes.medium.radius, 0F);
        Ui.click(activity, "Light");
        // Switching to Light swaps in ember's light background without changing the preset, so the
        // colours follow mode and preset together.
        assertEquals(ComposeHelpers.getPalette("ember", false).background, theme(activity).colors.background);
        ((Function0) Ui.find(Ui.root(activity), "Appearance").parent.modifier.get("dismiss")).invoke();
        Ui.idle();
        Ui.expect(activity, "[Compact]", false);

        // A fresh start and a new launch restore the stored values, and the mode is light because
        // Light was the last mode chosen.
        Ui.fresh(true);
        Ui.launch();
        assertEquals("light", ThemeSettings.themeMode());
        assertEquals("ember", ThemeSettings.presetState.getValue());
        assertEquals("compact", ThemeSettings.density.getValue());
    }

    @Test
    public void theTourShowsOnFirstRunOnlyAndAgainFromMore() {
        // With false the tour has not been seen, so it opens at its first page on launch.
        Ui.fresh(false);
        MainActivity activity = Ui.launch();
        Ui.expect(activity, "STORE\nEvery pack in one place");
        // The fourth child of the tour's container holds five nodes, the same count as the pages
        // reached below, where four Next clicks go from the first page to the last.
        assertEquals(5, Ui.find(Ui.root(activity), "STORE").parent.children.get(3).children.size());
        Ui.click(activity, "Next");
        Ui.expect(activity, "SHELVES\nPick the app it is for");
        Ui.click(activity, "Skip");
        Ui.expect(activity, "SHELVES", false);
        // Skip both hides the tour and stores seen as true in the tour preferences, so the next
        // launch shows no Skip button.
        assertTrue(Ui.context().getSharedPreferences("tour", 0).getBoolean("seen", false));
        activity = Ui.launch();
        Ui.expect(activity, "[Skip]", false);
        Ui.click(activity, "More");
        Ui.expect(activity, "More\nHaptics, the tour and this build.");
        Ui.expect(activity, "Version 0.1.38");
        // The More screen replays the tour from its first page even though it was already seen.
        Ui.click(activity, "Show the tour again");
        for (int page = 0; page < 4; page++) Ui.click(activity, "Next");
        Ui.expect(activity, "MORE\nHaptics, About, this tour");
        // The last page's button ends the tour; Open appearance on the More screen then opens the
        // same sheet as the Palette button.
        Ui.click(activity, "Start using Unpaq");
        Ui.expect(activity, "[Skip]", false);
        Ui.click(activity, "Open appearance");
        Ui.expect(activity, "Appearance\nTheme");
    }

    @Test
    public void installsGiveTheHapticCueTheMoreScreensSettingsAllow() {
        // commit writes at once, so haptics are off before launch and the install below must not
        // vibrate.
        Ui.context().getSharedPreferences("dralenia_haptics", 0).edit().putBoolean("enabled", false).commit();
        MainActivity activity = Ui.launch();
        Ui.click(activity, "Midnight");
        Ui.expect(activity, "Midnight 1.2.0 installed");
        assertFalse(shadowOf(Ui.context().getSystemService(Vibrator.class)).isVibrating());
        Ui.context().getSharedPreferences("dralenia_haptics", 0).edit().putBoolean("enabled", true).commit();
        Ui.click(activity, "Manager");
        Ui.click(activity, "Paper Ledger");
        Ui.expect(activity, "[Paper Ledger · installed");
        // Re-enabled without a relaunch, the next install vibrates for 30 ms, so the setting is
        // read when the install happens.
        assertEquals(30, shadowOf(Ui.context().getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void theSplashShowsOnTheFirstLaunchInAProcessOnly() {
        // launched is a static flag, and clearing it makes this launch count as the first one in
        // the process.
        MainActivity.launched = false;
        MainActivity activity = Ui.launch();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The splash is added as the last child of the decor view, on top of the content.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof SplashView);
        // Advancing the main looper by SplashView.DURATION_MS removes it.
        ShadowLooper.idleMainLooper(SplashView.DURATION_MS, TimeUnit.MILLISECONDS);
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof SplashView);
        // A second launch in the same process, with launched now set, adds no splash.
        decor = (ViewGroup) Ui.launch().getWindow().getDecorView();
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof SplashView);
    }
}
