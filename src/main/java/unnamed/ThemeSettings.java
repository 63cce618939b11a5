/*
 * Process-wide appearance state. MainActivity restores the three values from the appearance preferences once per
 * process; the appearance sheet writes both the states and the preferences, and AppTheme reads the states.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ThemeSettings {
    public static SharedPreferences prefs;
    /** system, light, dark or amoled. */
    public static final MutableStateHolder modeState = ComposerUtils.mutableStateOf("system");
    /** A PaletteTable key. */
    public static final MutableStateHolder presetState = ComposerUtils.mutableStateOf("orbit");
    /** compact or comfortable. */
    public static final MutableStateHolder density = ComposerUtils.mutableStateOf("comfortable");

    public static List modes() {
        return CollectionsKt.listOf(new AppearanceOption[]{new AppearanceOption("system", "System"), new AppearanceOption("light", "Light"),
                new AppearanceOption("dark", "Dark"), new AppearanceOption("amoled", "AMOLED")});
    }

    public static String themeMode() {
        return (String) modeState.getValue();
    }

    /** Sets one of the three values and stores it under its preference key (mode, preset or density). */
    public static void choose(MutableStateHolder state, String key, String value) {
        state.setValue(value);
        if (prefs != null) prefs.edit().putString(key, value).apply();
    }
}
