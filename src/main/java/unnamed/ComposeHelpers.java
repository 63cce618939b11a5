/*
 * Static helpers for a Compose-style UI runtime: two composable entry points, text-selection
 * slicing, view lookups, a fixed palette table and walks over a node tree. Placeholder and
 * AppTheme follow the same protocol. Each opens a group, asks the runtime whether the body must
 * run, reads or stores remembered slot values, and on exit hands the runtime a lambda that repeats
 * the call with its original arguments. AppTheme resolves light or dark mode and a PaletteSpec
 * from getPalette, then provides the resulting ColorScheme, shapes and typography around its
 * content. The four visit methods share one depth-first walk that only considers nodes whose masks
 * carry bit 262144.
 */
package unnamed;

import android.content.res.Resources;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.PreconditionsKt;

import com.dralenia.unpaq.R;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeHelpers {
    /**
     * Emits one layout node and writes four properties onto it: the remembered measure policy, the
     * current locals, an int key taken from the compound key hash, and the materialized modifier. It
     * then lets content compose inside that node.
     */
    public static final void Placeholder(ComposeModifier modifier, ComposableBlock content, ComposeRuntime runtime, int changed) {
        runtime.startRestartGroup(-1854833411);
        // Bit 4 marks modifier as changed since the last composition and bit 2 as unchanged; either
        // is merged with the caller's flags changed before the skip test below.
        int flags = (runtime.changed(modifier) ? 4 : 2) | changed;
        // When shouldExecute returns false the whole group is skipped through skipToGroupEnd, so
        // no node is created or updated and no property is set on this pass.
        if (runtime.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Object remembered = runtime.rememberedValue();
            // The slot holds EMPTY only on the first composition; EmptyProvider.instance is stored
            // then, so every later pass reads that same object back as the measure policy.
            if (remembered == EmptySlot.empty) {
                remembered = EmptyProvider.instance;
                runtime.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            // Long.hashCode folds the 64-bit composition id into an int by XOR-ing its high and
            // low halves; this int becomes the node's key hash.
            int keyHash = Long.hashCode(runtime.compoundKeyHash);

            ComposeScope locals = runtime.currentLocals();
            ComposeModifier materialized = ComposedModifiers.materialize(runtime, modifier);
            runtime.startNode();
            // On the inserting pass a fresh node comes from ComposeUiNode.constructor; on later
            // passes the existing node is reused, so the set calls below update it in place rather
            // than rebuilding it.
            if (runtime.inserting) {
                runtime.createNode(ComposeUiNode.constructor);
            } else {
                runtime.useNode();
            }

            // The properties are written in a fixed sequence: measure policy, locals and key hash,
            // then ComposerUtils.updateKeyHash, and only after that the modifier.
            ComposerUtils.set(CompositionKeys.setMeasurePolicy, runtime, measurePolicy);
            ComposerUtils.set(CompositionKeys.setLocals, runtime, locals);
            ComposerUtils.set(CompositionKeys.setKeyHash, runtime, keyHash);
            ComposerUtils.updateKeyHash(runtime);
            ComposerUtils.set(CompositionKeys.setModifier, runtime, materialized);

            content.invoke(runtime, 6);

            runtime.end(true);
        } else {
            runtime.skipToGroupEnd();
        }

        // A non-null update means the runtime may recompose this scope later; ScopeLambda keeps
        // modifier, content and changed so the same call can be replayed with identical inputs.
        ScopeUpdate scopeUpdate = runtime.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopeLambda(modifier, content, changed);
        }
    }

    /**
     * Works out dark mode and a palette, builds the color scheme from them, and provides it around
     * content together with palette-scaled shapes and a default Typography.
     */
    public static final void AppTheme(
            ComposableBlock content,
            ComposeRuntime runtime,
            int changed) {
        // These five colors are used only by the dark scheme built further down, where several of
        // them fill more than one slot.
        long darkOnSurface = Color.rgb(230, 224, 233);
        long darkBackground = Color.rgb(20, 18, 24);
        long darkPrimaryContainer = Color.rgb(79, 55, 139);
        long darkOnPrimaryContainer = Color.rgb(234, 221, 255);
        long darkPrimary = Color.rgb(208, 188, 255);

        runtime.startRestartGroup(275703240);
        // The theme body runs only when shouldExecute allows it; otherwise the group is skipped
        // and only the restart block at the end is refreshed.
        if (runtime.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String preference = ThemeSettings.themeMode();
            boolean dark;

            // The mode string is matched by its hash and then by equals. amoled and dark force
            // dark, light forces light, and any other value, including one that shares a hash but
            // fails equals, follows SystemDarkCheck. Each outcome opens a replaceable group with
            // its own key, and the same outcome uses the same key in every case. This keeps the
            // slot table aligned when the mode changes between passes.
            switch (preference.hashCode()) {
                case -1413862040:
                    if (preference.equals("amoled")) {
                        runtime.startReplaceGroup(1497871299);
                        runtime.end(false);
                        dark = true;
                    } else {
                        runtime.startReplaceGroup(-1337153443);
                        dark = SystemDarkCheck.isDark(runtime);
                        runtime.end(false);
                    }
                    break;
                case 3075958:
                    if (preference.equals("dark")) {
                        runtime.startReplaceGroup(1497871299);
                        runtime.end(false);
                        dark = true;
                    } else {
                        runtime.startReplaceGroup(-1337153443);
                        dark = SystemDarkCheck.isDark(runtime);
                        runtime.end(false);
                    }
                    break;
                case 102970646:
                    if (preference.equals("light")) {
                        runtime.startReplaceGroup(1497895144);
                        runtime.end(false);
                        dark = false;
                    } else {
                        runtime.startReplaceGroup(-1337153443);
                        dark = SystemDarkCheck.isDark(runtime);
                        runtime.end(false);
                    }
                    break;
                default:
                    runtime.startReplaceGroup(-1337153443);
                    dark = SystemDarkCheck.isDark(runtime);
                    runtime.end(false);
                    break;
            }

            // An unknown palette name falls back to orbit. If orbit is also absent, the problem
            // goes to Preconditions.fail and the method returns without providing any theme.
            PaletteSpec palette = getPalette((String) ThemeSettings.presetState.getValue(), dark);
            if (palette == null) {
                palette = getPalette("orbit", dark);
                if (palette == null) {
                    Preconditions.fail("orbit palette is missing from PaletteTable");
                    return;
                }
            }

            // blendBase is palette.surface; it is the base color that each translucent derived color
            // is blended onto below.
            long blendBase = palette.surface;
            // This is kept apart from dark because amoled shares dark's colors but also triggers
            // the second copy further down.
            boolean amoled = Intrinsics.areEqual(ThemeSettings.themeMode(), "amoled");
            ColorScheme colorScheme;
            // Dark mode constructs a full scheme from literal colors, while light mode starts from
            // ColorSchemes.fallback. In both cases the palette values then override part of that
            // scheme.
            if (dark) {
                long darkOnPrimary = Color.rgb(56, 30, 114);
                long darkInversePrimary = Color.rgb(103, 80, 164);
                long darkSecondary = Color.rgb(204, 194, 220);
                long darkOnSecondary = Color.rgb(51, 45, 65);
                long darkSecondaryContainer = Color.rgb(74, 68, 88);
                long darkOnSecondaryContainer = Color.rgb(232, 222, 248);
                long darkTertiary = Color.rgb(239, 184, 200);
                long darkOnTertiary = Color.rgb(73, 37, 50);
                long darkTertiaryContainer = Color.rgb(99, 59, 72);
                long darkOnTertiaryContainer = Color.rgb(255, 216, 228);
                long darkSurfaceVariant = Color.rgb(73, 69, 79);
                long darkOnSurfaceVariant = Color.rgb(202, 196, 208);
                long darkInverseOnSurface = Color.rgb(50, 47, 53);
                long darkError = Color.rgb(242, 184, 181);
                long darkOnError = Color.rgb(96, 20, 16);
                long darkErrorContainer = Color.rgb(140, 29, 24);
                long darkOnErrorContainer = Color.rgb(249, 222, 220);
                long darkOutline = Color.rgb(147, 143, 153);
                long darkOutlineVariant = Color.rgb(73, 69, 79);
                long darkScrim = Color.rgb(0, 0, 0);
                long darkSurfaceBright = Color.rgb(59, 56, 62);
                long darkSurfaceContainer = Color.rgb(33, 31, 38);
                long darkSurfaceContainerHigh = Color.rgb(43, 41, 48);
                long darkSurfaceContainerHighest = Color.rgb(54, 52, 59);
                long darkSurfaceContainerLow = Color.rgb(29, 27, 32);
                long darkSurfaceContainerLowest = Color.rgb(15, 13, 19);
                long darkOnPrimaryFixed = Color.rgb(33, 0, 93);
                long darkSecondaryFixed = Color.rgb(232, 222, 248);
                long darkSecondaryFixedDim = Color.rgb(204, 194, 220);
                long darkOnSecondaryFixed = Color.rgb(29, 25, 43);
                long darkOnSecondaryFixedVariant = Color.rgb(74, 68, 88);
                long darkTertiaryFixed = Color.rgb(255, 216, 228);
                long darkTertiaryFixedDim = Color.rgb(239, 184, 200);
                long darkOnTertiaryFixed = Color.rgb(49, 17, 29);
                long darkOnTertiaryFixedVariant = Color.rgb(99, 59, 72);
                colorScheme = new ColorScheme(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, darkInversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer, darkBackground, darkOnSurface, darkBackground, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant, darkPrimary, darkOnSurface, darkInverseOnSurface, darkError, darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline, darkOutlineVariant, darkScrim, darkSurfaceBright, darkBackground, darkSurfaceContainer, darkSurfaceContainerHigh, darkSurfaceContainerHighest, darkSurfaceContainerLow, darkSurfaceContainerLowest, darkOnPrimaryContainer, darkPrimary, darkOnPrimaryFixed, darkPrimaryContainer, darkSecondaryFixed, darkSecondaryFixedDim, darkOnSecondaryFixed, darkOnSecondaryFixedVariant, darkTertiaryFixed, darkTertiaryFixedDim, darkOnTertiaryFixed, darkOnTertiaryFixedVariant);
            } else {
                colorScheme = ColorSchemes.fallback();
            }

            // Palette fields go straight into the copy, except for three derived colors. Those
            // take the accent, secondary and tertiary colors at 22, 20 and 20 percent alpha and blend
            // each over the surface. The line colour also appears a second time at 60 percent alpha.
            long background = palette.background;
            long onSurface = palette.text;
            long surface = palette.surface;
            long surfaceVariant = palette.surfaceHigh;
            long onSurfaceVariant = palette.muted;
            long outline = palette.line;
            long outlineVariant = Color.withAlpha(outline, 0.6f);
            long primary = palette.accent;
            long onPrimary = palette.onAccent;
            long primaryContainer = Color.blend(Color.withAlpha(primary, 0.22f), blendBase);
            long onPrimaryContainer = palette.text;
            long secondary = palette.secondary;
            long onSecondary = palette.onAccent;
            long secondaryContainer = Color.blend(Color.withAlpha(secondary, 0.2f), blendBase);
            long onSecondaryContainer = palette.text;
            long tertiary = palette.tertiary;
            long onTertiary = palette.onAccent;
            long tertiaryContainer = Color.blend(Color.withAlpha(tertiary, 0.2f), blendBase);
            long onTertiaryContainer = palette.text;
            // One color argument depends on dark, and the trailing int is passed to copy unchanged
            // along with the palette-derived colors.
            ColorScheme paletteScheme = ColorScheme.copy(colorScheme, primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onSurface, surface, onSurface, surfaceVariant, onSurfaceVariant, dark ? -129149666590720L : -21631662915846144L, outline, outlineVariant, -206045168);
            // In amoled mode a second copy is laid over paletteScheme, with fixed color values in a few
            // positions and zeros in the rest.
            if (amoled) {
                colorScheme = ColorScheme.copy(paletteScheme, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -72057594037927936L, 0, -70079542554787840L, 0, -66406018371813376L, 0, 0, 0, 0, -172033);
            } else {
                colorScheme = paletteScheme;
            }

            // The host view is read from the composition locals. In edit mode the listener is
            // skipped, but an empty replaceable group is still opened so either branch leaves one
            // group in the slot table.
            View view = (View) runtime.consume(LocalKeys.view);
            if (!view.isInEditMode()) {
                runtime.startReplaceGroup(1499706789);
                // The ViewListener is rebuilt only when the view instance or dark changes;
                // otherwise the remembered one is reused and handed to EffectUtils.sideEffect as the
                // effect.
                boolean viewOrDarkChanged = runtime.changedInstance(view) | runtime.changed(dark);
                Object listener = runtime.rememberedValue();
                if (viewOrDarkChanged || listener == EmptySlot.empty) {
                    listener = new ViewListener(view, dark, (byte) 2);
                    runtime.updateRememberedValue(listener);
                }
                EffectUtils.sideEffect((Function0) listener, runtime);
                runtime.end(false);
            } else {
                runtime.startReplaceGroup(1500003738);
                runtime.end(false);
            }

            // Shape sizes scale linearly with palette.radius. For orbit's 24 they are 15.6, 19.2,
            // 24, 28.8 and 33.6 before CornerShapes.rounded converts them.
            float scale = palette.radius;
            LocalAppColors.provide(
                    colorScheme,
                    new Shapes(
                            CornerShapes.rounded((0.65f * scale) + 0.0f),
                            CornerShapes.rounded((0.8f * scale) + 0.0f),
                            CornerShapes.rounded(scale),
                            CornerShapes.rounded((1.2f * scale) + 0.0f),
                            CornerShapes.rounded((scale * 1.4f) + 0.0f)
                    ),
                    new Typography(),
                    content,
                    runtime,
                    0xD80
            );
        } else {
            runtime.skipToGroupEnd();
        }

        // As in Placeholder, the restart block keeps content and changed so the runtime can call
        // AppTheme again with the same arguments.
        ScopeUpdate scopeUpdate = runtime.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ThemeLambda(content, changed, (byte) 4);
        }
    }

    /**
     * Searches an ascending array and returns the index of value, or -(insertion point + 1) when
     * it is absent, so a non-negative result always means a hit. For {10, 20, 30} and 25, mid 1
     * (20) moves low to 2, then mid 2 (30) moves high to 1, and -3 is returned. An empty array
     * returns -1.
     */
    public static final int binarySearch(long[] elements, long value) {
        int high = elements.length - 1;
        int low = 0;
        while (low <= high) {
            // Addition binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift
            // keeps mid correct even when the sum passes Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            long element = elements[mid];
            if (value > element) {
                low = mid + 1;
                continue;
            }
            // This point is reached only when value is not greater than element, so the test means
            // equality; with duplicate values any matching index may be returned.
            if (value >= element) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Returns the WindowInsetsHolder shared by the current view and remembers a ViewCallback bound to
     * both. The callback is rebuilt whenever the compat or the view instance changes, and
     * EffectUtils.disposableEffect ties it to compat for this composition.
     */
    public static WindowInsetsHolder rememberInsetsHolder(ComposeRuntime runtime) {
        View view = (View) runtime.consume(LocalKeys.view);
        WindowInsetsHolder compat = insetsHolderFor(view);
        boolean changed = runtime.changedInstance(compat) | runtime.changedInstance(view);
        Object callback = runtime.rememberedValue();
        if (changed || callback == EmptySlot.empty) {
            callback = new ViewCallback(compat, view, (byte) 13);
            runtime.updateRememberedValue(callback);
        }

        EffectUtils.disposableEffect(compat, (Function1) callback, runtime);
        return compat;
    }

    /**
     * Returns the single WindowInsetsHolder for view, creating and registering it on the first request.
     * Lookup and insert happen under the registry's lock, so two threads asking for the same view
     * get the same instance. WeakHashMap holds the view keys weakly.
     */
    public static WindowInsetsHolder insetsHolderFor(View view) {
        WeakHashMap<View, WindowInsetsHolder> registry = WindowInsetsHolder.registry;
        synchronized (registry) {
            WindowInsetsHolder existing = registry.get(view);
            WindowInsetsHolder compat;
            if (existing == null) {
                compat = new WindowInsetsHolder(view);
                registry.put(view, compat);
            } else {
                compat = existing;
            }

            return compat;
        }
    }

    /**
     * Returns the real parent when there is one. Otherwise it falls back to the ViewParent stored
     * under the view_tree_disjoint_parent tag, and returns null when that tag is missing or holds
     * another type.
     */
    public static final ViewParent getDisjointParent(View view) {
        // Throws NullPointerException for a null view before any lookup happens.
        view.getClass();

        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }

        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }

        return null;
    }

    /**
     * Slices the text from TextRange.start to TextRange.end of the selection range held in the
     * long.
     */
    public static final AnnotatedText getSelectedText(TextSelection textFieldValue) {
        AnnotatedText annotatedText = textFieldValue.text;
        long selection = textFieldValue.range;

        // Throws NullPointerException when the selection carries no text.
        annotatedText.getClass();
        return annotatedText.subSequence(TextRange.start(selection), TextRange.end(selection));
    }

    /**
     * Reads the owner local, then resolves id through the Resources local; an id that
     * does not exist makes getString throw Resources.NotFoundException.
     */
    public static final String stringResource(int id, ComposeRuntime runtime) {
        runtime.consume(LocalKeys.configuration);

        return ((Resources) runtime.consume(LocalKeys.resources)).getString(id);
    }

    /**
     * Returns up to n characters after the selection end, clipped to the text length. With end 5,
     * n 10 and length 12, increasedIdx is 15, so the slice runs from 5 to 12.
     */
    public static final AnnotatedText getTextAfter(TextSelection textFieldValue, int n) {
        AnnotatedText annotatedText = textFieldValue.text;
        long selection = textFieldValue.range;

        int limit = TextRange.end(selection);
        int increasedIdx = limit + n;
        // int addition overflow check
        boolean overflow = ((n ^ increasedIdx) & (limit ^ increasedIdx)) < 0;
        // The sum wraps only when both operands share a sign that the result lacks, and then the
        // full length is used. For end 10 and n Integer.MAX_VALUE the sum turns negative, and the
        // slice still runs to the end.
        int targetIdx = Math.min(overflow ? annotatedText.text.length() : increasedIdx, annotatedText.text.length());
        return annotatedText.subSequence(limit, targetIdx);
    }

    /**
     * Returns up to n characters before the selection start, clipped at 0. With start 3 and n 5,
     * decreasedIdx is -2, so the slice runs from 0 to 3.
     */
    public static final AnnotatedText getTextBefore(TextSelection textFieldValue, int n) {
        AnnotatedText text = textFieldValue.text;
        long selection = textFieldValue.range;

        int limit = TextRange.start(selection);
        int decreasedIdx = limit - n;
        // int subtraction overflow check
        boolean underflow = ((limit ^ decreasedIdx) & (limit ^ n)) < 0;
        // Subtraction wraps when the operands differ in sign and the result's sign differs from
        // limit; in that case 0 is used. For limit 0 and n Integer.MIN_VALUE the difference wraps
        // back to Integer.MIN_VALUE and is caught here.
        int targetIdx = Math.max(0, underflow ? 0 : decreasedIdx);
        return text.subSequence(targetIdx, limit);
    }

    /**
     * Starts at -1 so that a span beginning at offset 0 also counts. nextSpanTransition returns
     * the first boundary of spanType after that offset, or spanLen when there is none. Any span of
     * that type starting or ending before the end therefore yields true.
     */
    public static final boolean hasSpanTransition(Spanned spanned, Class spanType) {
        int spanLen = spanned.length();
        return spanned.nextSpanTransition(-1, spanLen, spanType) != spanLen;
    }

    // Scales the color's alpha by the factor, unless the factor is NaN or at least 1.
    public static final long scaleAlpha(long color, float alpha) {
        // For a color with alpha 0.8 and a factor of 0.5, the result keeps the same color channels
        // with alpha 0.4.
        if (!Float.isNaN(alpha) && !(alpha >= 1.0f)) {
            return Color.withAlpha(color, Color.alpha(color) * alpha);
        } else {
            return color;
        }
    }

    /**
     * Maps a fixed set of theme names to a light or dark PaletteSpec made of ten color longs and a
     * scale. The scale ranges from 8 for phosphor to 28 for sakura. Any other name, including one
     * in different letter case, yields null, which AppTheme handles by falling back to orbit. A
     * null name throws at the getClass check.
     */
    public static final PaletteSpec getPalette(String themeName, boolean dark) {
        PaletteSpec result;
        themeName.getClass();

        // Both variants of a name share the same scale, so switching dark changes only the colors
        // and never the shape sizes.
        switch (themeName) {
            case "abyss":
                result = dark ? new PaletteSpec(-70911791252635648L, -69205254717046784L, -68068308154318848L, -63520504723537920L, -8734524666019840L, -31590248966258688L, -62254425674088448L, -72020025958989824L, -40618162848268288L, -50983804424159232L, 20.0f) : new PaletteSpec(-4509101480476672L, -4294967296L, -4510200992104448L, -16920457454288896L, -70330063702196224L, -55050915115171840L, -71933847440195584L, -4294967296L, -71952298619699200L, -70234376125808640L, 20.0f);
                break;
            case "cobalt":
                result = dark ? new PaletteSpec(-70642458148470784L, -68095907614162944L, -66398210121269248L, -60179226325680128L, -5081947038547968L, -20615980459753472L, -55306577338433536L, -72028744742600704L, -163367671037952L, -62254425674088448L, 12.0f) : new PaletteSpec(-3670182698418176L, -4294967296L, -4799385435111424L, -15247005051781120L, -68941414876053504L, -50568249158402048L, -63808130093416448L, -4294967296L, -21631662915846144L, -71933847440195584L, 12.0f);
                break;
            case "ember":
                result = dark ? new PaletteSpec(-66976707856302080L, -63590177683013632L, -60204759906254848L, -53145830831423488L, -14379550507008L, -12173015353655296L, -129415954563072L, -60220251853291520L, -67839008440320L, -50983804424159232L, 18.0f) : new PaletteSpec(-574009494208512L, -4294967296L, -1423962047250432L, -7366968424267776L, -63308702706302976L, -40996046955872256L, -16810317312950272L, -4294967296L, -33124986810007552L, -64305745004331008L, 18.0f);
                break;
            case "moss":
                result = dark ? new PaletteSpec(-70070733576863744L, -67523122185633792L, -65539568849387520L, -59879184205348864L, -5915445571878912L, -21155982402912256L, -32685946663075840L, -68925085410394112L, -50983804424159232L, -45343863824449536L, 26.0f) : new PaletteSpec(-3383248818274304L, -4294967296L, -4228786144935936L, -15517622351167488L, -68645732147527680L, -51966973977821184L, -58694052404527104L, -4294967296L, -70234376125808640L, -71933847440195584L, 26.0f);
                break;
            case "orbit":
                result = dark ? new PaletteSpec(-69229564231942144L, -66680793199542272L, -64699421706682368L, -56786081902755840L, -3670174108483584L, -28527091175653376L, -40658844778496000L, -69785818331348992L, -22372866896953344L, -50983804424159232L, 24.0f) : new PaletteSpec(-3106141823303680L, -4294967296L, -3670174108483584L, -10734656576028672L, -64145379515432960L, -46051455391498240L, -55349574256033792L, -4294967296L, -37365992136900608L, -64305745004331008L, 24.0f);
                break;
            case "paper":
                result = dark ? new PaletteSpec(-65560515404890112L, -62735839968362496L, -60193756200042496L, -50589453411942400L, -2832483687071744L, -17813608788393984L, -25436106291937280L, -67536153116409856L, -6543769222512640L, -36079752510963712L, 20.0f) : new PaletteSpec(-2547667225804800L, -4294967296L, -1416239696052224L, -9900268984467456L, -62736939479990272L, -46069240851070976L, -54256921691029504L, -4294967296L, -33114906521763840L, -58710283085938688L, 20.0f);
                break;
            case "phosphor":
                result = dark ? new PaletteSpec(-72057594037927936L, -70068534553608192L, -68932717567279104L, -63531800487526400L, -15481312697647104L, -40585675715641344L, -55732689633804288L, -72033383307280384L, -20548317544972288L, -62254425674088448L, 8.0f) : new PaletteSpec(-4508057803423744L, -4294967296L, -5919843618390016L, -18056420469506048L, -67509902276296704L, -54206683458568192L, -67982563427221504L, -4294967296L, -55034955016699904L, -71939422307745792L, 8.0f);
                break;
            case "sakura":
                result = dark ? new PaletteSpec(-64722648889819136L, -60209093528256512L, -57104034036711424L, -46097780908752896L, -24245090385920L, -10791981504528384L, -123390115446784L, -59954075550089216L, -16716979083673600L, -65511136165888L, 28.0f) : new PaletteSpec(-9921374453760L, -4294967296L, -14328010899456L, -3716499625738240L, -59934241391116288L, -33126726271762432L, -17424669434970112L, -4294967296L, -42186405731893248L, -33124986810007552L, 28.0f);
                break;
            case "obsidian":
                result = dark ? new PaletteSpec(-69795855669919744L, -66970063541895168L, -65557165330399232L, -59055637111242752L, -2825805012926464L, -25997282423865344L, -83202106458112L, -64719436254281728L, -7064473877610496L, -27357593055789056L, 14.0f) : new PaletteSpec(-2826917409456128L, -4294967296L, -3393191667564544L, -12437941821374464L, -65839744113704960L, -48037267880542208L, -33115091205357568L, -4294967296L, -55383216734863360L, -54488394658480128L, 14.0f);
                break;
            default:
                result = null;
        }

        return result;
    }

    /**
     * Walks the ancestors of node, first along its own chain of parents and then through
     * each enclosing LayoutNode. The visitor is called on every KeyedNode whose key equals
     * key, and a result of false stops the whole walk. An unattached node is reported
     * through throwIllegalStateException before any walking.
     */
    public static final void visitAncestors(ComposeNode node, Object key, Function1 visitor) {
        if (!((TreeNode) node).head.attached) {
            PreconditionsKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }

        TreeNode ancestor = ((TreeNode) node).head.parent;
        LayoutNode layout = TreeUtils.layoutNodeOf(node);

        while (layout != null) {
            // A layout node whose head lacks bit 262144 in its aggregate mask is passed over
            // without examining its chain of ancestors.
            if ((layout.nodeHolder.head.aggregateMask & 262144) != 0) {
                // Each ancestor with the bit in its own kindMask is explored: a keyed node is
                // tested directly, while a ContainerNode is unfolded into its qualifying children.
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindMask & 262144) != 0) {
                        TreeNode current = ancestor;
                        NodeStack stack = null;

                        while (current != null) {
                            boolean proceed = true;
                            if (current instanceof KeyedNode) {
                                KeyedNode keyed = (KeyedNode) current;
                                if (key.equals(keyed.key())) {
                                    proceed = (Boolean) visitor.invoke(keyed);
                                }
                                // A matching key whose visitor returns false ends the walk at
                                // once. Keyed nodes that do not match are never unfolded and go
                                // straight to the pop below.
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindMask & 262144) != 0 && current instanceof ContainerNode) {
                                TreeNode child = ((ContainerNode) current).firstChild;
                                int counter = 0;

                                for (; child != null; child = child.next) {
                                    if ((child.kindMask & 262144) != 0) {
                                        // A single qualifying child becomes current without
                                        // touching the stack. Once a second child appears, the
                                        // first is moved onto the lazily created stack along with
                                        // every later child, and they are popped last pushed
                                        // first.
                                        if (++counter == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(new TreeNode[16]);
                                            }

                                            if (current != null) {
                                                stack.push(current);
                                                current = null;
                                            }

                                            stack.push(child);
                                        }
                                    }
                                }

                                // With exactly one qualifying child the loop continues on it
                                // directly; with none or several it falls through to pop the next
                                // pending node.
                                if (counter == 1) {
                                    continue;
                                }
                            }

                            current = TreeUtils.pop(stack);
                        }
                    }
                }
            }

            // After a layout node's chain is used up, the walk climbs to the parent layout node
            // and resumes from its holder's parent field; with no parent layout node, ancestor is
            // cleared and the loop ends.
            layout = layout.parentNode();
            if (layout != null) {
                NodeHolder holder = layout.nodeHolder;
                if (holder != null) {
                    ancestor = holder.parent;
                    continue;
                }
            }

            ancestor = null;
        }
    }

    /**
     * Performs the same walk as visitAncestors, but a node matches only when its key equals
     * origin's key by Intrinsics.areEqual and its class is exactly origin's class, so subclasses never
     * match.
     */
    public static final void visitAncestorsByNode(KeyedNode origin, Function1 visitor) {
        TreeNode self = (TreeNode)origin;
        if (!self.head.attached) {
            PreconditionsKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }

        TreeNode ancestor = self.head.parent;
        LayoutNode layout = TreeUtils.layoutNodeOf(origin);
        while (layout != null) {
            // The same bit filter as in visitAncestors decides whether this layout node's chain is
            // examined at all.
            if ((layout.nodeHolder.head.aggregateMask & 262144) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindMask & 262144) != 0) {
                        TreeNode current = ancestor;
                        NodeStack stack = null;

                        while (current != null) {
                            boolean proceed = true;
                            if (current instanceof KeyedNode) {
                                KeyedNode keyed = (KeyedNode) current;
                                if (Intrinsics.areEqual(origin.key(), keyed.key()) && origin.getClass() == keyed.getClass()) {
                                    proceed = (Boolean) visitor.invoke(keyed);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindMask & 262144) != 0 && current instanceof ContainerNode) {
                                TreeNode child = ((ContainerNode)current).firstChild;
                                int childCount = 0;
                                for (; child != null; child = child.next) {
                                    if ((child.kindMask & 262144) != 0) {
                                        if (++childCount == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) stack = new NodeStack(new TreeNode[16]);
                                            if (current != null) {
                                                stack.push(current);
                                                current = null;
                                            }
                                            stack.push(child);
                                        }
                                    }
                                }
                                // One qualifying child is followed directly; zero or several fall
                                // through to pop from the stack.
                                if (childCount == 1) continue;
                            }

                            current = TreeUtils.pop(stack);
                        }
                    }
                }
            }
            // The walk moves up one layout node at a time until parentNode returns null.
            layout = layout.parentNode();
            if (layout != null) {
                NodeHolder holder = layout.nodeHolder;
                if (holder != null) {
                    ancestor = holder.parent;
                    continue;
                }
            }
            ancestor = null;
        }
    }

    /**
     * Visits the descendants of node depth-first and calls visitor on each KeyedNode whose key
     * equals key. CancelTraversal ends the walk, SkipSubtreeAndContinueTraversal moves on to the
     * next branch on the outer stack, and ContinueTraversal keeps going. An unattached node is
     * reported through throwIllegalStateException first.
     */
    public static final void visitSubtreeIfKey(TreeNode node, String key, Function1 visitor) {
        if (!node.head.attached) {
            PreconditionsKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
        }

        NodeStack stack = new NodeStack(new TreeNode[16]);
        TreeNode head = node.head;
        TreeNode first = head.next;
        // With no node after head, the search starts from head's children; otherwise it starts
        // from that next node alone.
        if (first == null) {
            TreeUtils.pushChildren(stack, head);
        } else {
            stack.push(first);
        }

        body:
        while (true) {
            // The outer stack holds branch heads still to be searched; taking from the end makes
            // the order depth-first, last pushed first.
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            TreeNode branch = stack.removeAt(size);
            // Only branches whose aggregate mask has the bit are scanned, following the candidate
            // chain until a node is missing or detached. Their children are pushed at the end
            // whether or not the branch was scanned.
            if ((branch.aggregateMask & 262144) != 0) {
                for (TreeNode candidate = branch; candidate != null && candidate.attached; candidate = candidate.next) {
                    if ((candidate.kindMask & 262144) != 0) {
                        TreeNode current = candidate;
                        NodeStack pending = null;

                        while (current != null) {
                            if (current instanceof KeyedNode) {
                                KeyedNode keyed = (KeyedNode) current;
                                TraversalResult result;
                                if (key.equals(keyed.key())) {
                                    result = (TraversalResult) visitor.invoke(keyed);
                                } else {
                                    result = TraversalResult.ContinueTraversal;
                                }
                                if (result == TraversalResult.CancelTraversal) {
                                    return;
                                }

                                // Skipping jumps to the outer loop. It abandons the rest of this
                                // chain, the pending stack and the push of this branch's children,
                                // so none of them are visited.
                                if (result == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    continue body;
                                }
                            } else if ((current.kindMask & 262144) != 0 && current instanceof ContainerNode) {
                                TreeNode child = ((ContainerNode) current).firstChild;
                                int counter = 0;

                                for (; child != null; child = child.next) {
                                    if ((child.kindMask & 262144) != 0) {
                                        if (++counter == 1) {
                                            current = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeStack(new TreeNode[16]);
                                            }

                                            if (current != null) {
                                                pending.push(current);
                                                current = null;
                                            }

                                            pending.push(child);
                                        }
                                    }
                                }

                                if (counter == 1) {
                                    continue;
                                }
                            }

                            // Pops the next pending sibling once the current node yields no single
                            // child to follow.
                            current = TreeUtils.pop(pending);
                        }
                    }
                }
            }

            // Children are pushed only after the whole chain has been searched, so descendants are
            // reached after the branch itself.
            TreeUtils.pushChildren(stack, branch);
        }
    }

    /**
     * Performs the same walk as visitSubtreeIfKey, but a node qualifies only when its key equals
     * origin's key by Intrinsics.areEqual and its class is exactly origin's class.
     */
    public static final void visitSubtreeIfNode(KeyedNode origin, Function1 visitor) {
        TreeNode self = (TreeNode)origin;
        if (!self.head.attached) {
            PreconditionsKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
        }

        NodeStack stack = new NodeStack(new TreeNode[16]);
        TreeNode head = self.head;
        TreeNode first = head.next;
        if (first == null) {
            TreeUtils.pushChildren(stack, head);
        } else {
            stack.push(first);
        }

        body:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            TreeNode branch = stack.removeAt(size);
            if ((branch.aggregateMask & 262144) != 0) {
                for (TreeNode candidate = branch; candidate != null && candidate.attached; candidate = candidate.next) {
                    if ((candidate.kindMask & 262144) != 0) {
                        TreeNode current = candidate;
                        NodeStack pending = null;

                        while (current != null) {
                            if (current instanceof KeyedNode) {
                                KeyedNode keyed = (KeyedNode) current;
                                TraversalResult result;
                                if (Intrinsics.areEqual(origin.key(), keyed.key()) && origin.getClass() == keyed.getClass()) {
                                    result = (TraversalResult) visitor.invoke(keyed);
                                } else {
                                    result = TraversalResult.ContinueTraversal;
                                }

                                // CancelTraversal ends the walk at once, leaving every branch
                                // still on the outer stack unvisited.
                                if (result == TraversalResult.CancelTraversal) {
                                    return;
                                }

                                if (result == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    // A skip abandons this branch's remaining chain and its
                                    // children, exactly as in visitSubtreeIfKey.
                                    continue body;
                                }
                            } else if ((current.kindMask & 262144) != 0 && current instanceof ContainerNode) {
                                TreeNode child = ((ContainerNode) current).firstChild;
                                int counter = 0;

                                for (; child != null; child = child.next) {
                                    if ((child.kindMask & 262144) != 0) {
                                        if (++counter == 1) {
                                            current = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeStack(new TreeNode[16]);
                                            }

                                            if (current != null) {
                                                pending.push(current);
                                                current = null;
                                            }

                                            pending.push(child);
                                        }
                                    }
                                }

                                if (counter == 1) {
                                    continue;
                                }
                            }

                            current = TreeUtils.pop(pending);
                        }
                    }
                }
            }

            // Each scanned or unscanned branch contributes its children to the outer stack before
            // the next pop.
            TreeUtils.pushChildren(stack, branch);
        }
    }

    // Converts an unsigned 64-bit value to double.
    public static final double unsignedToDouble(long value) {
        // value >>> 11 keeps the top 53 bits, which a double holds exactly, and multiplying by
        // 2048 restores their weight without rounding. Adding the low 11 bits then rounds once.
        // For -1, read as 2^64 - 1, the result is about 1.8446744073709552E19.
        return (double)(value >>> 11) * 2048.0 + (double)(value & 2047L);
    }

    /**
     * Pairs a TextConstraints built from four zeros with the given string.
     */
    public static TextStateSpec createEmptyState(String text, int fillHeight) {
        return new TextStateSpec(new TextConstraints(0, 0, 0, 0), text);
    }
}
