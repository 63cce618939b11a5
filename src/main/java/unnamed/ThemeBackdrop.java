/*
 * The appearance sheet: the theme mode, the nine palettes (each previewed in the current light or dark variant) and
 * the list density. A choice is applied at once and stored in the appearance preferences.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body of the appearance sheet: the four long fields are the colour arguments for the
 * headings and swatch borders, and dark chooses which variant of each palette the swatches show.
 */
public final class ThemeBackdrop implements Function2<Object, Object, Object> {
    public final long panel;
    public final long outline;
    public final long mutedText;
    public final long accent;
    public final boolean dark;

    public ThemeBackdrop(long panel, long outline, long mutedText, long accent, boolean dark) {
        this.panel = panel;
        this.outline = outline;
        this.mutedText = mutedText;
        this.accent = accent;
        this.dark = dark;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        // When skips(flags) is true the method returns at once, so no part of the sheet is emitted
        // on that pass.
        if (c.skips(flags)) return Unit.INSTANCE;
        TextCompose.text("Appearance", null, accent, TextUnits.sp(18), FontWeight.bold, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        TextCompose.text("Theme", null, mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        for (Object item : ThemeSettings.modes()) {
            AppearanceOption option = (AppearanceOption) item;
            // Each mode gets its own AppearanceChoice holding the state, the preference key and
            // the option key, and it is drawn selected only when its key equals the current mode.
            Buttons.text(option.label, new AppearanceChoice(ThemeSettings.modeState, "mode", option.key), option.key.equals(ThemeSettings.themeMode()), c);
        }
        TextCompose.text("Palette", null, mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        for (Object item : Presets.all) {
            AppearanceOption option = (AppearanceOption) item;
            // Swatches use the sheet's dark flag rather than each palette's own, so in light mode
            // every swatch shows its light variant.
            PaletteSpec preview = ComposeHelpers.getPalette(option.key, dark);
            // A box with a 1-unit border in the outline colour, rounded with the preset's own
            // radius and filled with its background, so the swatch shows both the shape and the
            // colour of that palette.
            EffectUtils.box(Modifiers.background(Surfaces.border(Sizes.modifier, 1.0F, outline, CornerShapes.rounded(preview.radius)), preview.background, Shape.rectangle),
                    null, null, c, 0);
            // The selected preset is compared against presetState directly, since only the mode
            // has an accessor.
            Buttons.text(option.label, new AppearanceChoice(ThemeSettings.presetState, "preset", option.key),
                    option.key.equals(ThemeSettings.presetState.getValue()), c);
        }
        TextCompose.text("Density", null, mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        // These literals must match the values ThemeSettings.density holds, or neither button
        // shows as selected.
        Buttons.text("Compact", new AppearanceChoice(ThemeSettings.density, "density", "compact"), "compact".equals(ThemeSettings.density.getValue()), c);
        Buttons.text("Comfortable", new AppearanceChoice(ThemeSettings.density, "density", "comfortable"),
                "comfortable".equals(ThemeSettings.density.getValue()), c);
        return Unit.INSTANCE;
    }
}
