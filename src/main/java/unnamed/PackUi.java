/*
 * Builds the pack screens as composable functions: a manager screen that owns the repository, the
 * store, state holders and background effects, plus the cards, shelves, badges, dialogs,
 * navigation tiles and about page that it and its children draw. Every composable follows one
 * protocol with the composer: open a restart group, fold each argument's change flags into dirty
 * bits, either run the body or skip to the group end, then give the restart scope an object built
 * from the same arguments. Remembered values are read in a fixed order and filled on the first
 * pass, so the order of calls inside each body is part of its contract. The plain helpers at the
 * end hold the rules the screens share: version parsing and comparison, app matching, palette
 * choice by surface brightness, and signature status labels.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.dralenia.unpaq.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Has only static members, so it holds no per-instance state; screen state lives in the composer's
 * remembered slots, and the palettes are fixed lists shared by every caller.
 */
public abstract class PackUi {

    /**
     * Six colours for dark surfaces. pickColor picks from this list or lightPalette by index
     * modulo the list size, so both must stay non-empty; since both hold six entries, one index
     * picks the same position in either theme.
     */
    public static final List darkPalette = CollectionsKt.listOf(new Color[]{
        new Color(-49682536707653632L),
        new Color(-22091391920242688L),
        new Color(-62254425674088448L),
        new Color(-50983804424159232L),
        new Color(-65511136165888L),
        new Color(-164664751161344L)
    });
    /**
     * Light-surface counterpart of darkPalette, used when the current surface luminance is 0.5 or
     * more.
     */
    public static final List lightPalette = CollectionsKt.listOf(new Color[]{
        new Color(-58733952650706944L),
        new Color(-42186405731893248L),
        new Color(-71939422307745792L),
        new Color(-64305745004331008L),
        new Color(-33124986810007552L),
        new Color(-21631662915846144L)
    });
    public static final HashMap packCache = new HashMap<>();

    /**
     * Shows the appearance sheet: works out whether to draw dark from the stored theme mode, reads
     * four colours from the app colour local, and passes them with the dark flag to the sheet's
     * content lambda, while onDismiss goes to the sheet itself and to the restart scope.
     */
    public static final void ThemedSurface(Function0 onDismiss, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(808487110);
        // No argument is compared with the composer here, so whether the body runs rests only on
        // the caller's bits; a caller value where changed & 3 is 2 reports onDismiss unchanged and
        // lets the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Created on the first pass, when the slot still holds the empty marker, and reused
            // afterwards, so the sheet gets the same confirm callback object on every
            // recomposition.
            Object confirmValue = composer.rememberedValue();
            if (confirmValue == EmptySlot.empty) {
                confirmValue = new NodeCallback((byte) 24);
                composer.updateRememberedValue(confirmValue);
            }
            Function1 confirmChange = (Function1) confirmValue;
            // The sheet state is limited to the two values in the set passed here, SheetValue.Hidden and
            // SheetValue.Expanded.
            SheetState sheetState = BottomSheets.rememberSheet(SetsKt.setOf(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), confirmChange, composer, 196992, 24);
            String mode = ThemeSettings.themeMode();
            boolean dark;
            // A string switch by hash then by equals: a hash match whose text differs, and any
            // mode other than the three literals, falls back to the system dark check. The amoled
            // and dark branches share one group key because both produce the same empty group; the
            // system branch has its own key because it reads from the composer inside its group.
            switch (mode.hashCode()) {
                case -1413862040:
                    if (mode.equals("amoled")) {
                        composer.startReplaceGroup(-536908155);
                        composer.end(false);
                        dark = true;
                    } else {
                        composer.startReplaceGroup(-432959269);
                        dark = SystemDarkCheck.isDark(composer);
                        composer.end(false);
                    }
                    break;
                case 3075958:
                    if (mode.equals("dark")) {
                        composer.startReplaceGroup(-536908155);
                        composer.end(false);
                        dark = true;
                    } else {
                        composer.startReplaceGroup(-432959269);
                        dark = SystemDarkCheck.isDark(composer);
                        composer.end(false);
                    }
                    break;
                case 102970646:
                    if (mode.equals("light")) {
                        composer.startReplaceGroup(-536884310);
                        composer.end(false);
                        dark = false;
                    } else {
                        composer.startReplaceGroup(-432959269);
                        dark = SystemDarkCheck.isDark(composer);
                        composer.end(false);
                    }
                    break;
                default:
                    composer.startReplaceGroup(-432959269);
                    dark = SystemDarkCheck.isDark(composer);
                    composer.end(false);
                    break;
            }
            // Every consume below reads this same local, so all colours in the sheet come from one
            // AppColors value.
            ThemeLocal localColors = LocalAppColors.key;
            long accent = ((AppColors) composer.consume(localColors)).colors.primary;
            long mutedText = ((AppColors) composer.consume(localColors)).colors.onSurfaceVariant;
            // Outline and surfaceVariant are passed through Color.withAlpha with 0.45 and 0.32 before use;
            // accent and mutedText are used as read.
            long outline = Color.withAlpha(((AppColors) composer.consume(localColors)).colors.outline, 0.45F);
            long panel = Color.withAlpha(((AppColors) composer.consume(localColors)).colors.surfaceVariant, 0.32F);
            // The background colour goes straight to the sheet; the other four colours and the
            // dark flag reach the sheet content only through the ThemeBackdrop captured by the
            // content lambda.
            BottomSheets.sheet(onDismiss, null, sheetState, 0.0F, false, null, ((AppColors) composer.consume(localColors)).colors.background, 0L, 0L, null, null, null,
                    ComposableBlock.remember(1298513704, new ThemeBackdrop(panel, outline, mutedText, accent, dark), composer), composer, 6);
        } else {
            // Skipping keeps whatever the sheet showed before; the restart group below still has
            // to be closed.
            composer.skipToGroupEnd();
        }
        // The null check covers a call with no restart scope; otherwise the scope gets an
        // UpdateAction built from onDismiss and changed, so the call can run again with the same
        // inputs.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UpdateAction(onDismiss, changed, (byte) 1);
        }
    }

    /**
     * Draws a clickable icon tile 44 units square with 12-unit rounded corners; its fill and
     * border each pick one of two constant colours by whether the surface is dark, and the icon
     * content comes from ComposableSingletons.iconBody.
     */
    public static final void PackIcon(Function0 onClick, ComposeRuntime composer, int changed) {
        ComposableBlock icon = ComposableSingletons.iconBody;
        composer.startRestartGroup(-1804680879);
        // onClick is compared by identity into slot 1 (32 when different, 16 when the same); 0x180
        // is OR-ed in unconditionally, so bits 7 and 8 of the third slot are always set.
        int dirty = (composer.changedInstance(onClick) ? 32 : 16) | changed | 0x180;
        // Mask 0x493 takes bit 0 and the middle bit of four three-bit slots; 1170 is 0x492, the
        // value when each of them reads unchanged and bit 0 is clear. Example: onClick unchanged
        // gives 16, so with caller bits 0x402 the dirty value is 0x592, the masked value is 0x492
        // and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int dark;
            // Luminance below 0.5 counts as a dark surface, the same threshold pickColor uses to
            // choose a palette.
            if (Color.luminance(((AppColors) composer.consume(LocalAppColors.key)).colors.surface) < 0.5F) {
                dark = 1;
            } else {
                dark = 0;
            }
            // Size, clip, background and border are chained in that order; the same 12-unit
            // rounded shape is used for the clip and the border so the two line up.
            ComposeModifier framed = Surfaces.border(Modifiers.background(Sizing.clip(Sizes.size(44.0F), CornerShapes.rounded(12.0F)),
                    dark != 0 ? 1152921500311879680L : 936748722493063168L, Shape.rectangle), 1.0F,
                    dark != 0 ? -56786081902755840L : -10734656576028672L, CornerShapes.rounded(12.0F));
            // The interaction object is remembered so the same one is handed to clickable on every
            // pass; the empty marker shows up only on the first.
            Object interaction = composer.rememberedValue();
            Marker empty = EmptySlot.empty;
            if (interaction == empty) {
                interaction = new MutableInteractionSource();
                composer.updateRememberedValue(interaction);
            }
            // Builds the clickable modifier from the framed tile, the remembered interaction, a
            // ripple and onClick, so a tap calls onClick.
            ComposeModifier clickable = Modifiers.clickable(framed, (MutableInteractionSource) interaction, Ripples.create(3746994885677285376L, null, 251), false, null, new Role(0), onClick, 4);
            // The semantics block is created once and shared across recompositions like the
            // interaction above.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new SelectionNode((byte) 6);
                composer.updateRememberedValue(semanticsBlock);
            }
            ComposeModifier modifier = Semantics.semantics(clickable, false, (Function1) semanticsBlock);
            // Emits a box node by hand: start the node, create it on the first pass or reuse it
            // afterwards, then set measure policy, locals, key hash and modifier in that order
            // before the children run. The same sequence repeats for every node in this class, and
            // any change to it must keep create-or-reuse before the setters.
            MeasurePolicy policy = Boxes.boxPolicy(CompositionKeys.contentAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope locals = composer.currentLocals();
            ComposeModifier materialized = ComposedModifiers.materialize(composer, modifier);
            composer.startNode();
            // inserting is true while the composer is adding new content; on later passes the
            // existing node is taken over by useNode instead of creating a second one.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(CompositionKeys.setMeasurePolicy, composer, policy);
            ComposerUtils.set(CompositionKeys.setLocals, composer, locals);
            ComposerUtils.set(CompositionKeys.setKeyHash, composer, keyHash);
            ComposerUtils.updateKeyHash(composer);
            ComposerUtils.set(CompositionKeys.setModifier, composer, materialized);
            // The icon body is the tile's only child and must run between startNode and the
            // closing end(true).
            icon.invoke(composer, 6);
            // end(true) closes the node opened by startNode; every startNode in this class is
            // matched by exactly one such call.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UpdateAction(onClick, changed, (byte) 2);
        }
    }

    /**
     * Renders a rounded card for one pack whose border colour depends on themed; the label is
     * optional through defaults, and pack, the flags, the label and onClick all go to
     * BadgeContent, which builds the card's content.
     */
    public static final void PackBadge(PackInfo pack, boolean compatible, boolean themed, String label, Function0 onClick, ComposeRuntime composer, int changed, int defaults) {
        composer.startRestartGroup(1254313538);
        int dirty = changed | (composer.changedInstance(pack) ? 4 : 2) | (composer.changed(compatible) ? 32 : 16) | (composer.changed(themed) ? 256 : 128);
        int labelDefault = defaults & 8;
        // When defaults has its 8 bit set the label counts as defaulted and its slot is forced to
        // 0xc00 instead of being compared, so a defaulted label never counts as a change; onClick
        // is then compared by identity into the next slot.
        int dirty2 = (labelDefault != 0 ? dirty | 0xc00 : dirty | (composer.changed(label) ? 2048 : 1024)) | (composer.changedInstance(onClick) ? 16384 : 8192);
        String shownLabel;
        // Mask 0x2493 against 9362 (0x2492) asks whether all five slots read unchanged with bit 0
        // clear.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            // The empty-string default is applied only when the body runs. The skip branch keeps
            // the caller's raw label, and the restart scope also receives defaults, so a rerun
            // applies the default again.
            if (labelDefault != 0) {
                shownLabel = "";
            } else {
                shownLabel = label;
            }

            // Palette index 3; with six entries 3 % 6 stays 3, so badges and header cards share
            // one tint.
            long paletteColor = pickColor(3, composer);
            CornerShape badgeShape = CornerShapes.rounded(18.0F);
            long borderColor;
            // The two branches open different replace groups because only the second reads a local
            // from the composer; distinct keys keep later slots in place when themed flips.
            if (themed) {
                composer.startReplaceGroup(-1490484587);
                composer.end(false);
                borderColor = Color.withAlpha(paletteColor, 0.65F);
            } else {
                composer.startReplaceGroup(-1490482699);
                borderColor = Color.withAlpha(((AppColors) composer.consume(LocalAppColors.key)).colors.outline, 0.55F);
                composer.end(false);
            }

            // The same 18-unit shape serves the border and the card, and the card fill is
            // surfaceVariant passed through Color.withAlpha with 0.45.
            Surfaces.card(Surfaces.border(Sizes.modifier, 1.0F, borderColor, badgeShape), badgeShape,
                    Surfaces.cardColors(Color.withAlpha(((AppColors) composer.consume(LocalAppColors.key)).colors.surfaceVariant, 0.45F), composer), null,
                    ComposableBlock.remember(50904976, new BadgeContent(pack, themed, shownLabel, compatible, onClick), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
            // On skip, shownLabel keeps the argument as passed so the restart object does not
            // store the applied default.
            shownLabel = label;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeUpdate(pack, compatible, themed, shownLabel, onClick, changed, defaults);
        }
    }

    /**
     * Dialog for picking among packs: it keeps a selection state seeded from packs and empty sort
     * and filter strings, and passes them, with onApply and onDismiss, into the dialog's content
     * lambdas.
     */
    public static final void PackList(List packs, Function0 onDismiss, Function1 onApply, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(-87628675);
        int dirty;
        // Caller bits take precedence: packs is compared only when (changed & 6) is 0, meaning the
        // caller gave no answer, and then by equality, or by identity when the 8 bit of changed is
        // set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(packs) : composer.changedInstance(packs)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onDismiss and onApply are likewise compared only when their slot in changed is empty;
        // PackBrowser fills the onDismiss slot and so skips that comparison.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onApply) ? 256 : 128) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            // packs counts as changed when its slot reads 4, or when the 8 bit is set and the
            // composer reports a change. Either way the selection is rebuilt from CollectionsKt.firstOrNull(packs) and
            // the earlier choice is dropped; otherwise the remembered selection keeps the user's
            // edits across recompositions.
            int packsChanged = (dirty2 & 0xe) == 4 || (dirty2 & 8) != 0 && composer.changed(packs) ? 1 : 0;
            Object selectionValue = composer.rememberedValue();
            Marker empty = EmptySlot.empty;
            if (packsChanged != 0 || selectionValue == empty) {
                selectionValue = ComposerUtils.mutableStateOf(CollectionsKt.firstOrNull(packs));
                composer.updateRememberedValue(selectionValue);
            }
            MutableStateHolder selection = (MutableStateHolder) selectionValue;

            // Sort and filter start as empty strings and, unlike the selection, are not reset when
            // packs changes.
            Object sortValue = composer.rememberedValue();
            if (sortValue == empty) {
                sortValue = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(sortValue);
            }
            MutableStateHolder sortMode = (MutableStateHolder) sortValue;

            Object filterValue = composer.rememberedValue();
            if (filterValue == empty) {
                filterValue = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(filterValue);
            }
            MutableStateHolder filterStatus = (MutableStateHolder) filterValue;

            // dirty2 >> 3 & 0xe moves onDismiss's slot bits down into the dialog's first slot,
            // since onDismiss is the dialog's first argument; a changed onDismiss sets 32, which
            // arrives as 4.
            AlertDialogs.dialog(onDismiss,
                    ComposableBlock.remember(-1679120587, new ListBody(selection, onApply, sortMode, filterStatus), composer),
                    null,
                    ComposableBlock.remember(1992565107, new UpdateAction(onDismiss), composer),
                    ComposableSingletons.listDialogSlot,
                    ComposableBlock.remember(-1089840944, new ListBody(packs, selection, sortMode, filterStatus, (byte) 0), composer),
                    null, 0L, 0L, 0L, 0L, null, composer,
                    dirty2 >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListUpdate(packs, onDismiss, onApply, changed);
        }
    }

    /**
     * Card for a header: the tint is palette entry 3, the 1.5-wide border is a gradient from the
     * tint through Color.withAlpha with 0.5 to the outline through Color.withAlpha with 0.4, and HeaderContent builds
     * the content from the tint, the header and both callbacks.
     */
    public static final void HeaderCard(HeaderData header, Function0 onPrimary, Function0 onSecondary, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(-333296894);
        // 146 is 2, 16 and 128 together, the value when header and both callbacks read unchanged;
        // with bit 0 clear, the mask 0x93 then lets the body be skipped.
        int dirty = changed | (composer.changed(header) ? 4 : 2) | (composer.changedInstance(onPrimary) ? 32 : 16) | (composer.changedInstance(onSecondary) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long tint = pickColor(3, composer);
            CornerShape shape = CornerShapes.rounded(18.0F);
            ThemeLocal localColors = LocalAppColors.key;
            Surfaces.card(Surfaces.border(Sizes.modifier, 1.5F, Color.gradient(Color.withAlpha(tint, 0.5F), Color.withAlpha(((AppColors) composer.consume(localColors)).colors.outline, 0.4F)), shape), shape,
                    Surfaces.cardColors(Color.withAlpha(((AppColors) composer.consume(localColors)).colors.surfaceVariant, 0.58F), composer), null,
                    ComposableBlock.remember(-470871088, new HeaderContent(tint, header, onPrimary, onSecondary), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderUpdate(header, onPrimary, onSecondary, changed, (byte) 2);
        }
    }

    /**
     * Full-width column on the background colour with 8 units of vertical padding, holding a box
     * whose content TitleText builds from onAction and title.
     */
    public static final void SectionTitle(String title, Function0 onBack, Function0 onAction, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(-1963560777);
        // Only title is compared with the composer; bits 4 and 10 in the mask 0x413 come straight
        // from changed, so the two callbacks count as unchanged only when the caller says so.
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x413) != 1042)) {
            ModifierChain base = Sizes.modifier;
            ComposeModifier modifier = Sizing.padding(
                    Modifiers.then(
                        Modifiers.background(base, ((AppColors) composer.consume(LocalAppColors.key)).colors.background, Shape.rectangle),
                        Modifiers.fillWidth
                    ), 0.0F, 8.0F, 1);
            ColumnMeasurePolicy policy = Columns.columnPolicy(Lists.arrangementTop, CompositionKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope locals = composer.currentLocals();
            ComposeModifier materialized = ComposedModifiers.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(CompositionKeys.setMeasurePolicy, composer, policy);
            ComposerUtils.set(CompositionKeys.setLocals, composer, locals);
            ComposerUtils.set(CompositionKeys.setKeyHash, composer, keyHash);
            ComposerUtils.updateKeyHash(composer);
            ComposerUtils.set(CompositionKeys.setModifier, composer, materialized);
            // The inner box wraps the plain base modifier; all background and padding sit on the
            // outer column.
            EffectUtils.box(base, null, ComposableBlock.remember(1529161603, new TitleText(onAction, title), composer), composer, 3078);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderUpdate(title, onBack, onAction, changed, (byte) 3);
        }
    }

    /**
     * Shelf for one app inside a pack group: it works out which packs fit the installed app
     * version and which group packs target the app, shows both counts over two filter chips, and
     * animates between two tabs whose content ShelfContent builds from both lists and the
     * callbacks.
     */
    public static final void PackShelf(String appId, String title, List packs, PackGroup group, String selectedId,
                                      Function0 onOpen, Set installedIds, String activeId, long accent, Function1 appsOf,
                                      Function1 onApply, Function1 onGroupAction, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(2038402968);
        // Ten arguments take three-bit slots in dirty, from appId to appsOf; onOpen gets no
        // comparison, so its slot bits come only from the caller.
        int dirty = changed | (composer.changed(appId) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(packs) ? 256 : 128)
                | (composer.changed(group) ? 2048 : 1024) | (composer.changed(selectedId) ? 16384 : 8192) | (composer.changed(installedIds) ? 1048576 : 524288)
                | (composer.changed(activeId) ? 8388608 : 4194304) | (composer.changed(accent) ? 67108864 : 33554432) | (composer.changedInstance(appsOf) ? 536870912 : 268435456);
        // dirty1 holds onApply in its first slot, fixed at 6 without a comparison, and
        // onGroupAction in its second, compared by identity.
        int dirty1 = (!composer.changedInstance(onGroupAction) ? 16 : 32) | 6;
        // The body runs if any of the ten dirty slots or onGroupAction's slot reads other than
        // unchanged; 306783378 is 0x12492492, every middle bit set and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            Context context = (Context) composer.consume(LocalKeys.context);
            Object tabValue = composer.rememberedValue();
            Marker empty = EmptySlot.empty;
            if (tabValue == empty) {
                // Tab 0 shows the fitting list and tab 1 the available list; the tab starts at 0
                // and lives only in this composition.
                tabValue = ComposerUtils.mutableStateOf(0);
                composer.updateRememberedValue(tabValue);
            }
            MutableStateHolder tab = (MutableStateHolder) tabValue;
            // A slot value of 4 is how every argument in this class reports "different".
            int appIdBits = dirty & 0xe;
            int appIdChanged = appIdBits == 4 ? 1 : 0;
            Object versionValue = composer.rememberedValue();
            Iterable groupPacks = null;
            // The installed version is looked up once per appId: the first entry in
            // PackEntries.apps whose appId matches gives the package name, and no match leaves the
            // version null; while appId's slot reads unchanged the remembered version is reused.
            if (appIdChanged != 0 || versionValue == empty) {
                Iterator iterator = PackEntries.apps.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((PackEntry) found).appId.equals(appId));
                PackEntry entry = (PackEntry) found;
                if (entry != null) {
                    versionValue = PackEntries.installedVersion(context, entry.packageName);
                } else {
                    versionValue = null;
                }
                composer.updateRememberedValue(versionValue);
            }

            String installedVersion = (String) versionValue;
            // Non-short-circuit | makes composer.changed(installedVersion) run on every pass, so
            // the composer reads the same number of slots in the same order whether or not packs
            // or appId already showed a change.
            boolean fittingInvalid = (dirty & 0x380) == 256 | appIdBits == 4 | composer.changed(installedVersion);
            Object fittingValue = composer.rememberedValue();
            // Fitting packs are rebuilt when packs, appId or the installed version changes,
            // keeping the order of packs.
            if (fittingInvalid || fittingValue == empty) {
                ArrayList fittingList = new ArrayList<>();
                fittingValue = fittingList;
                Iterator iterator = packs.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Pack pack = (Pack) next;
                    if (matchesApp(appId, pack.apps)) {
                        String minVersion = pack.minVersions.get(appId);
                        // A pack that lists the app fits when it names no minimum for it, an empty
                        // minimum, the installed version is unknown, or the installed version is
                        // at least the minimum. Example: installed 2.1.0 against 2.0.5 differs at
                        // the second part, 1 against 0, and the pack stays; installed 2.1 fails to
                        // parse, compareVersions returns -1 and the pack is left out.
                        if (minVersion == null || minVersion.length() == 0 || installedVersion == null || compareVersions(installedVersion, minVersion) >= 0) {
                            fittingList.add(next);
                        }
                    }
                }
                composer.updateRememberedValue(fittingValue);
            }

            List fitting = (List) fittingValue;
            // The available list is rebuilt when group's slot reads 2048 or appId changed.
            int availableInvalid = ((dirty & 0x1c00) != 2048 ? 0 : 1) | (appIdBits == 4 ? 1 : 0);
            Object availableValue = composer.rememberedValue();
            if (availableInvalid != 0 || availableValue == empty) {
                if (group != null) {
                    groupPacks = group.packs;
                }
                // A null group, or a group whose packs is null, yields an empty list.
                Iterable source = groupPacks == null ? CollectionsKt.emptyList() : groupPacks;
                ArrayList availableList = new ArrayList<>();
                availableValue = availableList;
                for (Object item : source) {
                    // The app list of each group pack comes from appsOf, and matchesApp applies
                    // the same alias rule as for fitting packs.
                    if (matchesApp(appId, (Collection) appsOf.invoke((PackInfo) item))) {
                        availableList.add(item);
                    }
                }
                composer.updateRememberedValue(availableValue);
            }

            List available = (List) availableValue;
            // Outer column fills the space, padded 16 and 14.
            ComposeModifier padded = Sizing.padding(Sizes.fillSize, 16.0F, 14.0F);
            ColumnMeasurePolicy columnPolicy = Columns.columnPolicy(Lists.arrangementTop, CompositionKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope locals = composer.currentLocals();
            ComposeModifier materialized = ComposedModifiers.materialize(composer, padded);
            composer.startNode();

            Callback factory = ComposeUiNode.constructor;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeSetter setPolicy = CompositionKeys.setMeasurePolicy;
            ComposerUtils.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = CompositionKeys.setLocals;
            ComposerUtils.set(setLocals, composer, locals);
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            ComposerUtils.set(setKeyHash, composer, keyHash);
            ComposerUtils.updateKeyHash(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ComposerUtils.set(setModifier, composer, materialized);

            // Locale.ROOT keeps the upper-cased title the same whatever the device locale is.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            ThemeLocal localColors = LocalAppColors.key;
            // The title style is labelStyle copied through TextStyle.copy with one value replaced by 1.8
            // sp.
            TextStyle titleStyle = TextStyle.copy(((AppColors) composer.consume(localColors)).typography.labelStyle, 0L, 0L, null, null, TextUnits.sp(1.8), 0L, null, 16777087);
            // Allocated here but filled only after both lists are known, just before the counts
            // string is formatted.
            Object[] countArgs = new Object[2];
            TextCompose.text(upperTitle, null, Color.withAlpha(accent, 0.9F), 0L, FontWeight.bold, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);

            ModifierChain base = Sizes.modifier;
            TextUnits.spacer(composer, Sizes.height(base, 4.0F));
            // The heading text is the packs_label resource formatted with the title.
            TextCompose.text(TextUnits.stringResource(R.string.packs_label, new Object[]{title}, composer), null, 0L, TextUnits.sp(22), FontWeight.semiBold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            // The counts string gets the fitting count first and the available count second, the
            // same order as the two chips.
            countArgs[0] = fitting.size();
            countArgs[1] = available.size();
            String counts = TextUnits.stringResource(R.string.packs_counts, countArgs, composer);
            TextStyle bodyStyle = ((AppColors) composer.consume(localColors)).typography.bodyStyle;
            TextCompose.text(counts, null, ((AppColors) composer.consume(localColors)).colors.onSurfaceVariant, 0L, null, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            TextUnits.spacer(composer, Sizes.height(base, 12.0F));

            // The two chips sit in a row spaced 8 apart.
            RowMeasurePolicy rowPolicy = RowPolicies.create(new SpacedBy(8.0F, new SpacedByAlignment((byte) 1)), CompositionKeys.rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope rowLocals = composer.currentLocals();
            ComposeModifier rowModifier = ComposedModifiers.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, rowPolicy);
            ComposerUtils.set(setLocals, composer, rowLocals);
            KeyHashes.set(rowKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, rowModifier);

            // The first chip is selected when tab is 0; its click action is remembered once with
            // the tab holder, and its label comes from CountTab over the fitting list.
            boolean firstSelected = ((Number) tab.getValue()).intValue() == 0;
            Object firstClick = composer.rememberedValue();
            if (firstClick == empty) {
                firstClick = new MutableStateAction(tab, (byte) 3);
                composer.updateRememberedValue(firstClick);
            }
            Chips.filterChip(firstSelected, (Function0) firstClick, ComposableBlock.remember(639905573, new CountTab(fitting, (byte) 0), composer), null, false, null, ChipDefaults.colors(Color.withAlpha(accent, 0.18F), accent, composer), null,
                    ChipDefaults.border(((Number) tab.getValue()).intValue() == 0, 0L, Color.withAlpha(accent, 0.55F), composer, 244), null, null, composer, 432,
                    15096);

            // The second chip mirrors the first for tab 1 and the available list; both chips read
            // tab again for their border so selection and border change together.
            boolean secondSelected = ((Number) tab.getValue()).intValue() == 1;
            Object secondClick = composer.rememberedValue();
            if (secondClick == empty) {
                secondClick = new MutableStateAction(tab, (byte) 4);
                composer.updateRememberedValue(secondClick);
            }
            Chips.filterChip(secondSelected, (Function0) secondClick, ComposableBlock.remember(104621724, new CountTab(available, (byte) 1), composer), null, false, null,
                    ChipDefaults.colors(Color.withAlpha(accent, 0.18F), accent, composer), null,
                    ChipDefaults.border(((Number) tab.getValue()).intValue() == 1, 0L, Color.withAlpha(accent, 0.55F), composer, 244), null, null, composer, 432,
                    15096);
            // Closes the chip row; the end(true) at the bottom of the body closes the outer
            // column.
            composer.end(true);

            TextUnits.spacer(composer, Sizes.height(base, 14.0F));
            Integer currentTab = ((Number) tab.getValue()).intValue();
            // The transition object is created once; animatedContent is keyed on the boxed tab
            // index with the label shelf-section, so switching tabs changes its target.
            Object transition = composer.rememberedValue();
            if (transition == empty) {
                transition = new ContentTransition((byte) 22);
                composer.updateRememberedValue(transition);
            }
            // ShelfContent captures both lists, the group, both ids, the installed set and the
            // callbacks, and picks what to show from the tab index it is given.
            Sizing.animatedContent(currentTab, null, (Function1) transition, null, "shelf-section", null,
                    ComposableBlock.remember(859727576, new ShelfContent(fitting, accent, onApply, available, group, selectedId, onOpen, title, activeId, installedIds, onGroupAction), composer),
                    composer, 1597824);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // The restart object gets all thirteen arguments and changed, in the same order as the
        // parameter list.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShelfUpdate(appId, title, packs, group, selectedId, onOpen, installedIds, activeId, accent,
                    appsOf, onApply, onGroupAction, changed);
        }
    }

    /**
     * Scrollable page of a two-line header and three cards: appearance, tour and build
     * information. On the first pass it also loads the stored haptics switch and intensity into
     * remembered holders.
     */
    public static final void AboutScreen(Function0 onShowTour, Function0 onOpenAppearance, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(-1763084584);
        // Neither callback is compared here; the mask 0x13 tests bits 1 and 4 straight from
        // changed.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Context context = (Context) composer.consume(LocalKeys.context);
            Object enabledValue = composer.rememberedValue();
            Marker empty = EmptySlot.empty;
            // Preferences are read only on the first pass. Any throwable during the read is
            // wrapped in CaughtFailure and replaced by true, which is also getBoolean's default when the
            // key is missing, so the switch reads true unless a stored value says otherwise.
            if (enabledValue == empty) {
                Object stored;
                try {
                    stored = context.getSharedPreferences("dralenia_haptics", Context.MODE_PRIVATE).getBoolean("enabled", true);
                } catch (Throwable e) {
                    stored = new CaughtFailure(e);
                }
                enabledValue = ComposerUtils.mutableStateOf((Boolean) (stored instanceof CaughtFailure ? Boolean.TRUE : stored));
                composer.updateRememberedValue(enabledValue);
            }
            MutableStateHolder hapticsEnabled = (MutableStateHolder) enabledValue;

            // Intensity follows the same rule with 70 as both the missing-key value and the
            // fallback after a failed read.
            Object intensityValue = composer.rememberedValue();
            if (intensityValue == empty) {
                Object stored;
                try {
                    stored = context.getSharedPreferences("dralenia_haptics", Context.MODE_PRIVATE).getInt("intensity", 70);
                } catch (Throwable e) {
                    stored = new CaughtFailure(e);
                }
                int storedIntensity = ((Number) (stored instanceof CaughtFailure ? 70 : stored)).intValue();
                // The intensity is kept in an IntHolder rather than a state holder.
                IntHolder holder = new IntHolder(storedIntensity);
                composer.updateRememberedValue(holder);
                intensityValue = holder;
            }
            IntHolder intensity = (IntHolder) intensityValue;

            // Each Themes.colors call reads the current colours; outline and surfaceVariant are
            // passed through Color.withAlpha with 0.45 and 0.32, the same values ThemedSurface uses.
            long accent = Themes.colors(composer).primary;
            long mutedText = Themes.colors(composer).onSurfaceVariant;
            long outline = Color.withAlpha(Themes.colors(composer).outline, 0.45F);
            long panel = Color.withAlpha(Themes.colors(composer).surfaceVariant, 0.32F);
            // The scroll state is remembered through Lists.rememberScroll, and padding of 16 and
            // 14 is chained after the vertical scroll on the full-size modifier.
            ComposeModifier screenModifier = Sizing.padding(Lists.verticalScroll(Sizes.fillSize, Lists.rememberScroll(composer)), 16.0F, 14.0F);
            StartAlign start = CompositionKeys.start;
            ColumnMeasurePolicy screenPolicy = Columns.columnPolicy(new SpacedBy(12.0F, new SpacedByAlignment((byte) 1)), start, composer, 6);
            int screenKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope screenLocals = composer.currentLocals();
            ComposeModifier screenMaterialized = ComposedModifiers.materialize(composer, screenModifier);
            composer.startNode();
            Callback factory = ComposeUiNode.constructor;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = CompositionKeys.setMeasurePolicy;
            ComposerUtils.set(setPolicy, composer, screenPolicy);
            NodeSetter setLocals = CompositionKeys.setLocals;
            ComposerUtils.set(setLocals, composer, screenLocals);
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            ComposerUtils.set(setKeyHash, composer, screenKeyHash);
            ComposerUtils.updateKeyHash(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ComposerUtils.set(setModifier, composer, screenMaterialized);

            // Header column with 3 units between its two lines; it is closed by the end(true)
            // after the subtitle.
            ColumnMeasurePolicy headerPolicy = Columns.columnPolicy(new SpacedBy(3.0F, new SpacedByAlignment((byte) 1)), start, composer, 6);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope headerLocals = composer.currentLocals();
            ComposeModifier headerModifier = ComposedModifiers.materialize(composer, Sizes.modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, headerPolicy);
            ComposerUtils.set(setLocals, composer, headerLocals);
            KeyHashes.set(headerKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, headerModifier);

            TextCompose.text("More", null, Themes.colors(composer).onSurface, TextUnits.sp(20), FontWeight.bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            TextCompose.text("Haptics, the tour and this build.", null, mutedText, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                    24582, 0, 262122);
            // Closes the header column; the appearance card that follows is a sibling inside the
            // screen column.
            composer.end(true);

            ModifierChain base = Sizes.modifier;
            Shape rectangle = Shape.rectangle;
            // Card chain: clip to 18, fill with panel, border with outline, then pad 14. The tour
            // and version cards rebuild the same chain.
            ComposeModifier appearanceCard = Sizing.padding(Surfaces.border(Modifiers.background(Sizing.clip(base, CornerShapes.rounded(18.0F)), panel, rectangle), 1.0F, outline, CornerShapes.rounded(18.0F)), 14.0F);
            ColumnMeasurePolicy appearancePolicy = Columns.columnPolicy(new SpacedBy(8.0F, new SpacedByAlignment((byte) 1)), start, composer, 6);
            int appearanceKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope appearanceLocals = composer.currentLocals();
            ComposeModifier appearanceMaterialized = ComposedModifiers.materialize(composer, appearanceCard);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, appearancePolicy);
            ComposerUtils.set(setLocals, composer, appearanceLocals);
            KeyHashes.set(appearanceKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, appearanceMaterialized);

            FontWeight semiBold = FontWeight.semiBold;
            TextCompose.text("Appearance", null, Themes.colors(composer).onSurface, TextUnits.sp(14), semiBold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            TextCompose.text("Theme, the nine palette cards and density. Same sheet as before.", null, mutedText, TextUnits.sp(11.5), null, null,
                    0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // Button chain: clip to 12, fill with accent through Color.withAlpha 0.14, border with accent
            // through Color.withAlpha 0.5; the tour button reuses it.
            ComposeModifier appearanceButton = Surfaces.border(Modifiers.background(Sizing.clip(base, CornerShapes.rounded(12.0F)), Color.withAlpha(accent, 0.14F), rectangle), 1.0F,
                    Color.withAlpha(accent, 0.5F), CornerShapes.rounded(12.0F));
            // The click wrapper is created on the first pass with onOpenAppearance and then
            // reused.
            Object openAppearance = composer.rememberedValue();
            if (openAppearance == empty) {
                openAppearance = new ThemeRow(onOpenAppearance, (byte) 0);
                composer.updateRememberedValue(openAppearance);
            }
            // The clickable button gets 9 units of vertical padding and becomes the modifier of a
            // centred box holding the button text.
            ComposeModifier appearanceClickable = Sizing.padding(Modifiers.clickable(appearanceButton, false, null, (Function0) openAppearance, 15), 0.0F, 9.0F, 1);
            BoxAlign center = CompositionKeys.contentAlignment;
            MeasurePolicy appearanceBoxPolicy = Boxes.boxPolicy(center, false);
            int appearanceBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope appearanceBoxLocals = composer.currentLocals();
            ComposeModifier appearanceBoxModifier = ComposedModifiers.materialize(composer, appearanceClickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, appearanceBoxPolicy);
            ComposerUtils.set(setLocals, composer, appearanceBoxLocals);
            KeyHashes.set(appearanceBoxKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, appearanceBoxModifier);
            TextCompose.text("Open appearance", null, accent, TextUnits.sp(12), semiBold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            // The first end closes the button box and the second the appearance card column.
            composer.end(true);
            composer.end(true);
            // A separator is placed only between the appearance and tour cards.
            Lists.separator(null, composer, 0);

            // Tour card, built like the appearance card, with a button that calls onShowTour
            // through a wrapper remembered on the first pass.
            ComposeModifier tourCard = Sizing.padding(Surfaces.border(Modifiers.background(Sizing.clip(base, CornerShapes.rounded(18.0F)), panel, rectangle), 1.0F, outline, CornerShapes.rounded(18.0F)), 14.0F);
            ColumnMeasurePolicy tourPolicy = Columns.columnPolicy(new SpacedBy(8.0F, new SpacedByAlignment((byte) 1)), start, composer, 6);
            int tourKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope tourLocals = composer.currentLocals();
            ComposeModifier tourMaterialized = ComposedModifiers.materialize(composer, tourCard);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, tourPolicy);
            ComposerUtils.set(setLocals, composer, tourLocals);
            KeyHashes.set(tourKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, tourMaterialized);

            TextCompose.text("Tutorial", null, Themes.colors(composer).onSurface, TextUnits.sp(14), semiBold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            TextCompose.text("Five steps: where packs come from, which app each one fits, and where the appearance lives.", null,
                    mutedText, TextUnits.sp(11.5), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            ComposeModifier tourButton = Surfaces.border(Modifiers.background(Sizing.clip(base, CornerShapes.rounded(12.0F)), Color.withAlpha(accent, 0.14F), rectangle), 1.0F,
                    Color.withAlpha(accent, 0.5F), CornerShapes.rounded(12.0F));
            Object showTour = composer.rememberedValue();
            if (showTour == empty) {
                showTour = new ThemeRow(onShowTour, (byte) 1);
                composer.updateRememberedValue(showTour);
            }
            ComposeModifier tourClickable = Sizing.padding(Modifiers.clickable(tourButton, false, null, (Function0) showTour, 15), 0.0F, 9.0F, 1);
            MeasurePolicy tourBoxPolicy = Boxes.boxPolicy(center, false);
            int tourBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope tourBoxLocals = composer.currentLocals();
            ComposeModifier tourBoxModifier = ComposedModifiers.materialize(composer, tourClickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, tourBoxPolicy);
            ComposerUtils.set(setLocals, composer, tourBoxLocals);
            KeyHashes.set(tourBoxKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, tourBoxModifier);
            TextCompose.text("Show the tour again", null, accent, TextUnits.sp(12), semiBold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            composer.end(true);
            composer.end(true);

            // Build card with 6 units between lines and no button; its two end calls close the
            // card and then the whole screen column.
            ComposeModifier versionCard = Sizing.padding(Surfaces.border(Modifiers.background(Sizing.clip(base, CornerShapes.rounded(18.0F)), panel, rectangle), 1.0F, outline, CornerShapes.rounded(18.0F)), 14.0F);
            ColumnMeasurePolicy versionPolicy = Columns.columnPolicy(new SpacedBy(6.0F, new SpacedByAlignment((byte) 1)), start, composer, 6);
            int versionKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope versionLocals = composer.currentLocals();
            ComposeModifier versionMaterialized = ComposedModifiers.materialize(composer, versionCard);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setPolicy, composer, versionPolicy);
            ComposerUtils.set(setLocals, composer, versionLocals);
            KeyHashes.set(versionKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, versionMaterialized);

            TextCompose.text("Lumen Packbox", null, Themes.colors(composer).onSurface, TextUnits.sp(14), semiBold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            TextCompose.text("Version 0.1.38", null, mutedText, TextUnits.sp(11.5), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            TextCompose.text("The pack source for the suite. Packs are stored on this device; applying one writes it into the app it was built for.",
                    null, mutedText, TextUnits.sp(11.5), null, null, 0L, TextUnits.sp(17), 0, false, 0, 0, null, composer, 24576, 48, 260074);
            TextCompose.text("Signed builds only. A pack that fails its signature is refused before it is applied.", null, mutedText,
                    TextUnits.sp(11), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AboutUpdate((byte) 1, changed, onShowTour, onOpenAppearance);
        }
    }

    /**
     * Shows one pack as a list whose items CardContent builds from the pack, appId, the installed
     * apps and the callbacks; the gap between items follows the density setting.
     */
    public static final void PackCard(Pack pack, String appId, Function1 onSelect, Function0 onOpen, Function0 onApply, Function1 onInstall,
                                      Function0 onRemove, Function0 onShare, Function0 onDetails, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(-342844109);
        // pack and the callbacks are compared by identity and appId by equality, each into its own
        // three-bit slot.
        int dirty = changed | (composer.changedInstance(pack) ? 4 : 2) | (composer.changed(appId) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128)
                | (composer.changedInstance(onApply) ? 16384 : 8192) | (composer.changedInstance(onInstall) ? 131072 : 65536) | (composer.changedInstance(onRemove) ? 1048576 : 524288)
                | (composer.changedInstance(onShare) ? 8388608 : 4194304) | (composer.changedInstance(onDetails) ? 67108864 : 33554432);
        // 38347922 is 0x2492492, every tested middle bit set and bit 0 clear, meaning all slots
        // read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // Defaults group: with bit 0 of changed set and defaults still valid the composer
            // skips to its end; nothing is computed between the two calls either way.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(LocalKeys.context);
            Object installedAppsValue = composer.rememberedValue();
            Marker empty = EmptySlot.empty;
            // The installed apps are listed on the first pass and the same list is reused
            // afterwards.
            if (installedAppsValue == empty) {
                installedAppsValue = PackEntries.listInstalled(context);
                composer.updateRememberedValue(installedAppsValue);
            }

            List installedApps = (List) installedAppsValue;
            ModifierChain fill = Sizes.fillSize;
            Padding padding = new Padding(16.0F, 16.0F, 16.0F, 16.0F);
            // The density value compact gives 6 units between items; any other value gives 10.
            float gap = Intrinsics.areEqual((String) ThemeSettings.density.getValue(), "compact") ? 6.0F : 10.0F;
            SpacedBy spacing = new SpacedBy(gap, new SpacedByAlignment((byte) 1));
            // The content object is rebuilt when any tested slot reads different or the installed
            // list's identity changed; pack and onSelect may also be compared again by the
            // composer when their slot bits leave the answer open.
            boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(pack)) | (dirty & 0x70) == 32 | composer.changedInstance(installedApps)
                    | ((dirty & 0x380 ^ 0x180) > 256 && composer.changed(onSelect) || (dirty & 0x180) == 256) | (0x70000 & dirty) == 131072
                    | (0xe000 & dirty) == 16384 | (0x1c00000 & dirty) == 8388608 | (0x380000 & dirty) == 1048576
                    | (dirty & 0xe000000) == 67108864;
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                CardContent cardContent = new CardContent(installedApps, onOpen, pack, appId, onSelect, onInstall, onApply, onShare, onRemove, onDetails);
                composer.updateRememberedValue(cardContent);
                content = cardContent;
            }
            // The list fills its space with 16 padding on every side and takes its items from the
            // content object.
            LazyLists.list(fill, null, padding, spacing, null, null, false, null, null, (Function1) content, composer, 390, 1002);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardUpdate(pack, appId, onSelect, onOpen, onApply, onInstall, onRemove, onShare, onDetails, changed);
        }
    }

    /**
     * Clickable header card for one pack, with a 1.5-wide border graded from the accent through
     * Color.withAlpha 0.55 to the outline through Color.withAlpha 0.4, and content built by HeadingContent from the
     * accent and the pack.
     */
    public static final void PackHeading(Pack pack, long accent, Function0 onClick, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(1915928290);

        int dirty = changed | (composer.changedInstance(pack) ? 4 : 2)
                | (composer.changed(accent) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);

        // 146 is 2, 16 and 128 together: pack, accent and onClick all unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            // One 18-unit shape is used for the border and the card, so the clickable area matches
            // the drawn card.
            CornerShape shape = CornerShapes.rounded(18.0F);
            ThemeLocal localColors = LocalAppColors.key;
            Surfaces.card(Modifiers.clickable(Surfaces.border(Sizes.modifier, 1.5F, Color.gradient(Color.withAlpha(accent, 0.55F), Color.withAlpha(((AppColors) composer.consume(localColors)).colors.outline, 0.4F)), shape), false, null, onClick, 15), shape,
                    Surfaces.cardColors(Color.withAlpha(((AppColors) composer.consume(localColors)).colors.surfaceVariant, 0.58F), composer), null,
                    ComposableBlock.remember(1778354096, new HeadingContent(accent, pack), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeadingUpdate(pack, accent, onClick, changed);
        }
    }

    /**
     * Navigation tile for one section: a padded outer box holding a rounded, shadowed inner box
     * tinted by the section's palette colour, whose content NavContent builds from the navigation
     * order, the index of this section in it, the tint and onSelect.
     */
    public static final void NavItem(Section section, Function1 onSelect, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(326709191);
        // Only the section's ordinal is compared, so two sections with the same ordinal count as
        // unchanged; onSelect depends on caller bits.
        int dirty = (composer.changed(section.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EnumEntries order = Section.navOrder;
            int position = order.indexOf(section);
            // A section missing from navOrder gets index 0 instead of -1.
            int selectedIndex = position < 0 ? 0 : position;
            // The tint follows the ordinal modulo the palette size: ordinal 7 picks entry 1 of
            // six.
            long tint = pickColor(section.ordinal(), composer);

            ModifierChain base = Sizes.modifier;
            // The outer box fills the navigation width and carries the padding; the inner box
            // draws the tile.
            ComposeModifier modifier = Sizing.padding(Modifiers.then(base, Modifiers.fillNavWidth), 12.0F, 4.0F, 12.0F, 8.0F);
            MeasurePolicy policy = Boxes.boxPolicy(CompositionKeys.navAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope locals = composer.currentLocals();
            ComposeModifier materialized = ComposedModifiers.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(CompositionKeys.setMeasurePolicy, composer, policy);
            ComposerUtils.set(CompositionKeys.setLocals, composer, locals);
            ComposerUtils.set(CompositionKeys.setKeyHash, composer, keyHash);
            ComposerUtils.updateKeyHash(composer);
            ComposerUtils.set(CompositionKeys.setModifier, composer, materialized);
            // Inner box chain, inside out: height 66, a shadow whose two colours come from the
            // tint, clip to the 20-unit shape, a gradient fill from the tint to the background,
            // then a tint border of width 1. The same 20-unit shape is used at every step so
            // shadow, fill and border line up.
            EffectUtils.box(Surfaces.border(
                    Modifiers.background(
                            Sizing.clip(
                                    Shadows.shadow(
                                            Sizes.height(base, 66.0F),
                                            14.0F,
                                            CornerShapes.rounded(20.0F),
                                            Color.withAlpha(tint, 0.2F),
                                            Color.withAlpha(tint, 0.26F),
                                            4
                                    ),
                                    CornerShapes.rounded(20.0F)
                            ),
                            Color.gradient(Color.withAlpha(tint, 0.16F), ((AppColors) composer.consume(LocalAppColors.key)).colors.background),
                            Shape.rectangle
                    ),
                    1.0F,
                    Color.withAlpha(tint, 0.55F),
                    CornerShapes.rounded(20.0F)),
                    null,
                    ComposableBlock.remember(9362283, new NavContent(order, selectedIndex, tint, onSelect), composer),
                    composer,
                    3072
            );
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AboutUpdate((byte) 3, changed, section, onSelect);
        }
    }

    /**
     * Browsing screen over one group's packs: it holds the current section, the search text and
     * two dialog flags, filters the group by the section's app and by the search text, and hands
     * everything to BrowserContent; the settings flag opens PackList and the tour flag opens a
     * tour dialog.
     */
    public static final void PackBrowser(PackGroup group, String selectedId, Function0 onOpen, List packs,
            Set installedIds, List entries, String activeId, Function1 appsOf, SuspendBlock onApply,
            Function1 onSelect, Function0 onRefresh, Function1 onImport,
            Function1 onRemove, Function1 onDetails, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(623473628);

        // onOpen has no comparison in dirty, so its slot bits come from the caller; the other nine
        // arguments in dirty are compared, by equality or by identity.
        int dirty = changed | (composer.changed(group) ? 4 : 2)
                | (composer.changed(selectedId) ? 32 : 16) | (composer.changed(packs) ? 2048 : 1024) | (composer.changed(installedIds) ? 16384 : 8192)
                | (composer.changed(entries) ? 131072 : 65536) | (composer.changed(activeId) ? 1048576 : 524288) | (composer.changedInstance(appsOf) ? 8388608 : 4194304)
                | (composer.changedInstance(onApply) ? 67108864 : 33554432) | (composer.changedInstance(onSelect) ? 536870912 : 268435456);

        // dirty1 holds the four remaining callbacks, each compared by identity.
        int dirty1 = (composer.changedInstance(onRefresh) ? 4 : 2)
                | (composer.changedInstance(onImport) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128)
                | (composer.changedInstance(onDetails) ? 2048 : 1024);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // A fixed order of three sections; the first one is also the initial selection below.
            Section[] sectionArray = new Section[3];
            Section first = sectionArray[0] = Section.POLYQON;
            sectionArray[1] = Section.MANAGER;
            sectionArray[2] = Section.HOME;
            List sections = CollectionsKt.listOf(sectionArray);

            // Section, search and both dialog flags are created once and survive recomposition;
            // none is reset when group changes.
            Object sectionValue = composer.rememberedValue();
            Marker empty = EmptySlot.empty;
            if (sectionValue == empty) {
                sectionValue = ComposerUtils.mutableStateOf(first);
                composer.updateRememberedValue(sectionValue);
            }
            MutableStateHolder section = (MutableStateHolder) sectionValue;

            Object searchValue = composer.rememberedValue();
            if (searchValue == empty) {
                searchValue = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(searchValue);
            }
            MutableStateHolder search = (MutableStateHolder) searchValue;

            Object tourValue = composer.rememberedValue();
            if (tourValue == empty) {
                tourValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(tourValue);
            }
            MutableStateHolder showTour = (MutableStateHolder) tourValue;

            Object settingsValue = composer.rememberedValue();
            if (settingsValue == empty) {
                settingsValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(settingsValue);
            }
            MutableStateHolder showSettings = (MutableStateHolder) settingsValue;

            // Both values are read on every pass, so a change to either triggers the comparisons
            // below.
            Section currentSection = (Section) section.getValue();
            String currentSearch = (String) search.getValue();
            int groupBits = dirty & 0xe;
            // Filtering is redone when group's slot reads 4, the section's ordinal changes, or the
            // search text changes; | does not short-circuit, so both composer.changed calls run on
            // every pass and the slot order stays fixed.
            boolean groupOrSectionChanged = groupBits == 4 | composer.changed(currentSection.ordinal());
            boolean recompute = composer.changed(currentSearch) | groupOrSectionChanged;

            Object filteredValue = composer.rememberedValue();
            if (recompute || filteredValue == empty) {
                // The query is trimmed and lowercased with Locale.ROOT and the pack fields are
                // lowercased the same way, so matching ignores case the same way in every locale.
                String queryLower = StringsKt.trim((String) search.getValue()).toString().toLowerCase(Locale.ROOT);
                Iterable groupPacks;
                if (group != null) {
                    groupPacks = group.packs;
                } else {
                    groupPacks = null;
                }
                Iterable source = groupPacks == null ? CollectionsKt.emptyList() : groupPacks;

                ArrayList sectionFiltered = new ArrayList<>();
                for (Object item : source) {
                    PackInfo info = (PackInfo) item;
                    // A section whose appId is null matches no pack, so its list is empty whatever
                    // the query.
                    String sectionApp = ((Section) section.getValue()).appId;
                    if (sectionApp != null && matchesApp(sectionApp, (Collection) appsOf.invoke(info))) {
                        sectionFiltered.add(item);
                    }
                }

                ArrayList matching = new ArrayList<>();
                filteredValue = matching;
                int size = sectionFiltered.size();
                int index = 0;
                while (index < size) {
                    Object item = sectionFiltered.get(index);
                    index++;
                    PackInfo info = (PackInfo) item;
                    // An empty query keeps every section match. Otherwise a pack stays if its
                    // name, description or notes contains the query, checked in that order and
                    // stopping at the first hit. Example: query "  Dark " becomes "dark"; a pack
                    // named Midnight described as "A dark theme" misses on the name, hits on the
                    // description and is kept.
                    if (queryLower.length() != 0) {
                        Locale locale = Locale.ROOT;
                        String name = info.name.toLowerCase(locale);
                        if (!StringsKt.contains(name, queryLower, false)) {
                            String description = info.description.toLowerCase(locale);
                            if (!StringsKt.contains(description, queryLower, false)) {
                                String notes = info.notes.toLowerCase(locale);
                                if (!StringsKt.contains(notes, queryLower, false)) {
                                    continue;
                                }
                            }
                        }
                    }
                    matching.add(item);
                }

                composer.updateRememberedValue(filteredValue);
            }

            List filtered = (List) filteredValue;
            ModifierChain fill = Sizes.fillSize;
            Padding padding = new Padding(16.0F, 16.0F, 16.0F, 16.0F);
            float gap = Intrinsics.areEqual((String) ThemeSettings.density.getValue(), "compact") ? 6.0F : 10.0F;
            SpacedBy spacing = new SpacedBy(gap, new SpacedByAlignment((byte) 1));
            // The content object is rebuilt when a callback, group, selectedId, the installed set,
            // entries, activeId, packs, or the identity of the filtered list changes.
            boolean invalid = (dirty1 & 0xe) == 4 | groupBits == 4 | (dirty & 0x70) == 32 | composer.changedInstance(filtered) | (0x380000 & dirty) == 1048576
                    | (0xe000 & dirty) == 16384 | (0xe000000 & dirty) == 67108864 | (0x70000000 & dirty) == 536870912
                    | (0x70000 & dirty) == 131072 | (dirty & 0x1c00) == 2048 | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048;

            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                BrowserContent browserContent = new BrowserContent(group, filtered, entries, onRefresh, showTour, search, sections, section, selectedId,
                        onOpen, activeId, installedIds, onApply, onSelect, packs, showSettings, onRemove, onDetails);
                composer.updateRememberedValue(browserContent);
                content = browserContent;
            }

            LazyLists.list(fill, null, padding, spacing, null, null, false, null, null, (Function1) content, composer, 390, 1002);
            // Each optional dialog opens a replace group in both branches, with a different key
            // per branch, so showing or hiding it does not shift the slots of what follows.
            if ((Boolean) showSettings.getValue()) {
                composer.startReplaceGroup(-1821904007);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new MutableStateAction(showSettings, (byte) 5);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // The apply wrapper captures onImport and the settings flag, and is rebuilt only
                // when onImport's slot reads 32.
                int importChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object applyValue = composer.rememberedValue();
                if (importChanged != 0 || applyValue == empty) {
                    applyValue = new TourSetter(onImport, showSettings, (byte) 2);
                    composer.updateRememberedValue(applyValue);
                }

                // dirty >> 9 & 0xe moves packs' slot bits down into PackList's first slot, so a
                // changed packs (2048) arrives as 4 and PackList reseeds its selection. 0x30 fills
                // PackList's onDismiss slot, so PackList does not compare the remembered dismiss
                // action.
                PackList(packs, onDismiss, (Function1) applyValue, composer, dirty >> 9 & 0xe | 0x30);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1821645498);
                composer.end(false);
            }
            // The tour dialog reads the context only when it is shown, and its content is built
            // from packs, the context and the tour flag.
            if ((Boolean) showTour.getValue()) {
                composer.startReplaceGroup(-1821557179);
                Context context = (Context) composer.consume(LocalKeys.context);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new MutableStateAction(showTour, (byte) 6);
                    composer.updateRememberedValue(dismiss);
                }
                AlertDialogs.dialog((Function0) dismiss, ComposableBlock.remember(-162697070, new ToursDialog(showTour, (byte) 1), composer), null, null, ComposableSingletons.tourDialogSlot,
                        ComposableBlock.remember(1292409111, new HeaderUpdate(packs, context, showTour), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);

                composer.end(false);
            } else {
                composer.startReplaceGroup(-1819434330);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BrowserUpdate(group, selectedId, onOpen, packs, installedIds, entries, activeId, appsOf, onApply,
                    onSelect, onRefresh, onImport, onRemove, onDetails, changed);
        }
    }

    /**
     * Card with a title, a subtitle and optional detail text and click action, drawn by
     * ActionContent; defaults bit 4 marks detail as defaulted and bit 8 marks onClick.
     */
    public static final void ActionButton(String title, String subtitle, String detail,
            Function0 onClick, ComposeRuntime composer, int changed, int defaults) {
        composer.startRestartGroup(-1079507668);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
        int detailDefault = defaults & 4;
        String shownDetail;
        // A defaulted detail forces its slot to 0x180; caller bits already in 0x180 are taken as
        // they are, and only otherwise is detail compared.
        if (detailDefault != 0) {
            dirty |= 0x180;
            shownDetail = detail;
        } else if ((changed & 0x180) == 0) {
            shownDetail = detail;
            dirty |= composer.changed(detail) ? 256 : 128;
        } else {
            shownDetail = detail;
        }

        // onClick follows the same rule with 0xc00 in its slot.
        int clickDefault = defaults & 8;
        int dirty2;
        Function0 shownClick;
        if (clickDefault != 0) {
            dirty2 = dirty | 0xc00;
            shownClick = onClick;
        } else {
            shownClick = onClick;
            dirty2 = dirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // Defaults are applied only when the body runs: a defaulted detail or onClick becomes
            // null here, and the restart scope also gets defaults, so a rerun applies them again.
            if (detailDefault != 0) {
                shownDetail = null;
            }
            if (clickDefault != 0) {
                shownClick = null;
            }
            ThemeLocal localColors = LocalAppColors.key;
            Surfaces.card(Surfaces.border(Sizes.modifier, 1.0F, Color.withAlpha(((AppColors) composer.consume(localColors)).colors.outline, 0.55F), CornerShapes.rounded(18.0F)), CornerShapes.rounded(18.0F),
                    Surfaces.cardColors(Color.withAlpha(((AppColors) composer.consume(localColors)).colors.surfaceVariant, 0.45F), composer), null,
                    ComposableBlock.remember(-1059765218, new ActionContent(title, subtitle, shownDetail, shownClick, (byte) 2), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives title, subtitle, the detail and click values as they
            // stand here, changed and defaults.
            scope.block = new ActionUpdate(title, subtitle, shownDetail, shownClick, changed, defaults);
        }
    }

    /**
     * Main pack screen: it creates the repository, store, scope and refresher once, keeps section,
     * notice, packs, installed set, pending result, selected pack and two overlay flags in state,
     * and starts effects that load the catalogue, check signers and react to a requested app. It
     * also registers a result launcher with the activity's registry, installs two back handlers,
     * builds the scaffold, and shows the theme sheet and the tour when their flags are set.
     */
    public static final void PackManagerScreen(String requestedApp, ComposeRuntime composer, int changed) {
        composer.startRestartGroup(684912274);

        int dirty = changed | (composer.changed(requestedApp) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LocalKey contextKey = LocalKeys.context;
            Context context = (Context) composer.consume(contextKey);

            // Repository, store, scope and refresher are created once without keys, so the same
            // objects serve every effect and callback below even if the context later changes.
            Object repositoryValue = composer.rememberedValue();
            Marker empty = EmptySlot.empty;
            if (repositoryValue == empty) {
                repositoryValue = new PackRepository(context);
                composer.updateRememberedValue(repositoryValue);
            }
            PackRepository repository = (PackRepository) repositoryValue;

            Object storeValue = composer.rememberedValue();
            if (storeValue == empty) {
                storeValue = new PackStore(context);
                composer.updateRememberedValue(storeValue);
            }
            PackStore packStore = (PackStore) storeValue;

            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;

            Object refresherValue = composer.rememberedValue();
            if (refresherValue == empty) {
                refresherValue = new Refresher();
                composer.updateRememberedValue(refresherValue);
            }
            Refresher refresher = (Refresher) refresherValue;

            Object sectionValue = composer.rememberedValue();
            // The screen starts on the store section, which the second back handler returns to.
            Section store = Section.STORE;
            if (sectionValue == empty) {
                sectionValue = ComposerUtils.mutableStateOf(store);
                composer.updateRememberedValue(sectionValue);
            }
            MutableStateHolder section = (MutableStateHolder) sectionValue;

            Object noticeValue = composer.rememberedValue();
            if (noticeValue == empty) {
                noticeValue = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(noticeValue);
            }
            MutableStateHolder notice = (MutableStateHolder) noticeValue;

            Object packsValue = composer.rememberedValue();
            if (packsValue == empty) {
                packsValue = ComposerUtils.mutableStateOf(CollectionsKt.emptyList());
                composer.updateRememberedValue(packsValue);
            }
            MutableStateHolder packs = (MutableStateHolder) packsValue;

            // The tick is read on every pass; a new value changes the key of the catalogue effect
            // below, which relaunches it.
            long refreshTick = ((Number) FlagState.refreshTick.getValue()).longValue();
            Object installedValue = composer.rememberedValue();
            if (installedValue == empty) {
                // Installed packs are loaded synchronously once, on the first pass; later updates
                // go through the holder.
                installedValue = ComposerUtils.mutableStateOf(packStore.load());
                composer.updateRememberedValue(installedValue);
            }
            MutableStateHolder installed = (MutableStateHolder) installedValue;

            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableStateHolder pending = (MutableStateHolder) pendingValue;

            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                selectedValue = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableStateHolder selectedPack = (MutableStateHolder) selectedValue;

            Object themeValue = composer.rememberedValue();
            if (themeValue == empty) {
                themeValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(themeValue);
            }
            MutableStateHolder showTheme = (MutableStateHolder) themeValue;

            Object tourValue = composer.rememberedValue();
            if (tourValue == empty) {
                tourValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(tourValue);
            }
            MutableStateHolder showTour = (MutableStateHolder) tourValue;

            // The refresh effect object is rebuilt when the context's identity changes; its launch
            // key is Unit.INSTANCE.
            boolean contextChanged = composer.changedInstance(context);
            Object refreshEffect = composer.rememberedValue();
            if (contextChanged || refreshEffect == empty) {
                refreshEffect = new RefreshEffect(context, showTour, null);
                composer.updateRememberedValue(refreshEffect);
            }
            // Effects start in declaration order here: refresh, catalogue, signer, then the list
            // effect further down.
            EffectUtils.launchedEffect((SuspendBlock) refreshEffect, composer, Unit.INSTANCE);

            Object signerValue = composer.rememberedValue();
            if (signerValue == empty) {
                signerValue = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(signerValue);
            }
            MutableStateHolder signerResult = (MutableStateHolder) signerValue;

            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                counterValue = new IntHolder(0);
                composer.updateRememberedValue(counterValue);
            }
            IntHolder reloadCounter = (IntHolder) counterValue;

            // The catalogue effect object is rebuilt when the tick, repository or store changes,
            // and launched with the tick as key.
            boolean catalogueChanged = composer.changed(refreshTick) | composer.changedInstance(repository) | composer.changedInstance(packStore);
            Object catalogueEffect = composer.rememberedValue();
            if (catalogueChanged || catalogueEffect == empty) {
                catalogueEffect = new CatalogueEffect(refreshTick, repository, packStore, packs, installed, null);
                composer.updateRememberedValue(catalogueEffect);
            }
            EffectUtils.launchedEffect((SuspendBlock) catalogueEffect, composer, refreshTick);

            // The signer effect is keyed on the counter's value read on this pass, so a different
            // value seen at a later recomposition relaunches it.
            Integer reloadKey = reloadCounter.intValue();
            boolean repositoryChanged = composer.changedInstance(repository);
            Object signerEffect = composer.rememberedValue();
            if (repositoryChanged || signerEffect == empty) {
                signerEffect = new SignerEffect(signerResult, repository, notice, packs, null);
                composer.updateRememberedValue(signerEffect);
            }
            EffectUtils.launchedEffect((SuspendBlock) signerEffect, composer, reloadKey);

            // pickerInput is a new object on every pass; rememberUpdated keeps the latest one and
            // the latest result handler, so a registered callback can read the current handler
            // instead of the first one.
            PickerContract pickerInput = new PickerContract((byte) 16);
            boolean resultChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(repository) | composer.changedInstance(packStore);
            Object resultValue = composer.rememberedValue();
            if (resultChanged || resultValue == empty) {
                resultValue = new ScreenEffect(scope, pending, context, repository, packStore, packs, installed, refresher);
                composer.updateRememberedValue(resultValue);
            }
            Function1 onResult = (Function1) resultValue;
            ComposerUtils.rememberUpdated(pickerInput, composer);
            MutableStateHolder latestOnResult = ComposerUtils.rememberUpdated(onResult, composer);

            // The launcher key comes from keyFactory once and is kept through rememberSaveable, so
            // it does not change between passes.
            Object[] noInputs = new Object[0];
            Object keyFactory = composer.rememberedValue();
            if (keyFactory == empty) {
                keyFactory = new Callback((byte) 1);
                composer.updateRememberedValue(keyFactory);
            }
            String launcherKey = (String) Saveables.rememberSaveable(noInputs, (Function0) keyFactory, composer);

            // The result-registry owner comes from the composition local when present; otherwise
            // it is searched for along the context chain.
            ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) composer.consume(RegistryLocals.owner);
            if (owner == null) {
                composer.startReplaceGroup(1213380307);
                Context current = (Context) composer.consume(contextKey);
                // Unwraps ContextWrapper layers until one is an ActivityResultRegistryOwner; a context that is not
                // a ContextWrapper ends the walk with null. Example: a wrapper around an
                // ActivityResultRegistryOwner yields that inner context after one step.
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof ActivityResultRegistryOwner)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    owner = (ActivityResultRegistryOwner) current;
                    break;
                }
            } else {
                composer.startReplaceGroup(1213379439);
            }
            // Both branches share this end, so the replace group is closed whether or not an owner
            // was found.
            composer.end(false);
            if (owner == null) {
                Preconditions.fail("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }

            // The registry is taken from the owner cast to ComponentActivity.
            ResultRegistry registry = ((ComponentActivity) owner).registry;
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new RegistryHolderLauncher();
                composer.updateRememberedValue(holderValue);
            }
            RegistryHolderLauncher holder = (RegistryHolderLauncher) holderValue;

            Object launcherValue = composer.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new Launcher(holder);
                composer.updateRememberedValue(launcherValue);
            }
            Launcher launcher = (Launcher) launcherValue;

            // The register callback is rebuilt when holder, registry, key, pickerInput or the
            // updated handler differs; pickerInput is new on every pass, so the identity test
            // reports a change each time.
            boolean registerChanged = composer.changedInstance(holder) | composer.changedInstance(registry) | composer.changed(launcherKey)
                    | composer.changedInstance(pickerInput) | composer.changed(latestOnResult);
            Object registerValue = composer.rememberedValue();
            if (registerChanged || registerValue == empty) {
                registerValue = new LaunchCallback(holder, registry, launcherKey, pickerInput, latestOnResult, (byte) 0);
                composer.updateRememberedValue(registerValue);
            }
            Function1 register = (Function1) registerValue;

            // The registration object is rebuilt when registry, key or pickerInput differs by
            // equality.
            boolean keysChanged = composer.changed(registry) | composer.changed(launcherKey);
            boolean registrationChanged = composer.changed(pickerInput) | keysChanged;
            Object registrationValue = composer.rememberedValue();
            if (registrationChanged || registrationValue == empty) {
                registrationValue = new DisposableEffectImpl(register);
                composer.updateRememberedValue(registrationValue);
            }
            DisposableEffectImpl registration = (DisposableEffectImpl) registrationValue;

            List packList = (List) packs.getValue();
            // The list effect object is rebuilt when requestedApp's slot reads 4 or the scope's
            // identity changed.
            boolean requestChanged = (dirty & 0xe) == 4 | composer.changedInstance(scope);
            Object listEffect = composer.rememberedValue();
            if (requestChanged || listEffect == empty) {
                listEffect = new ListEffect(requestedApp, packs, installed, selectedPack, scope, refresher, null);
                composer.updateRememberedValue(listEffect);
            }
            // Launched with requestedApp and the current pack list as keys, so a new catalogue or
            // a new request relaunches it.
            EffectUtils.launchedEffect(requestedApp, packList, (SuspendBlock) listEffect, composer);

            // At most one back handler is enabled: the first needs an open pack, the second needs
            // none open and a section other than store. Back therefore closes an open pack first,
            // then returns to the store section.
            boolean packOpen = (Pack) selectedPack.getValue() != null;
            Object closePack = composer.rememberedValue();
            if (closePack == empty) {
                closePack = new MutableStateAction(selectedPack, (byte) 11);
                composer.updateRememberedValue(closePack);
            }
            BackHandler.backHandler(packOpen, (Function0) closePack, composer, 48);

            boolean awayFromStore = (Pack) selectedPack.getValue() == null && (Section) section.getValue() != store;
            Object backToStore = composer.rememberedValue();
            if (backToStore == empty) {
                backToStore = new MutableStateAction(section, (byte) 12);
                composer.updateRememberedValue(backToStore);
            }
            BackHandler.backHandler(awayFromStore, (Function0) backToStore, composer, 48);

            ComposableBlock topBar = ComposableBlock.remember(1792249678, new ListBody(selectedPack, section, showTheme, showTour), composer);
            ComposableBlock bottomBar = ComposableBlock.remember(-1393902419, new AboutUpdate(section, selectedPack, (byte) 2), composer);
            ComposableBlock snackbar = ComposableBlock.remember(-285087220, new Tabs(refresher, (byte) 6), composer);
            // The body captures every holder and service above, so all screen actions share one
            // set of state.
            ScaffoldBody body = new ScaffoldBody(selectedPack, section, repository, context, scope, packStore, launcher, refresher, packs, installed,
                    showTour, showTheme, notice, signerResult, reloadCounter, pending);
            Scaffolds.scaffold(null, topBar, bottomBar, snackbar, null, 0, 0L, 0L, null, ComposableBlock.remember(1583515043, body, composer), composer, 805309872);

            // The theme sheet's close action is remembered once with showTheme.
            if ((Boolean) showTheme.getValue()) {
                composer.startReplaceGroup(-1156850807);
                Object closeTheme = composer.rememberedValue();
                if (closeTheme == empty) {
                    closeTheme = new MutableStateAction(showTheme, (byte) 13);
                    composer.updateRememberedValue(closeTheme);
                }
                ThemedSurface((Function0) closeTheme, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1156782576);
                composer.end(false);
            }

            // The tour's finish action is rebuilt when the context's identity changes and captures
            // the context and the tour flag.
            if ((Boolean) showTour.getValue()) {
                composer.startReplaceGroup(-1156754583);
                boolean tourContextChanged = composer.changedInstance(context);
                Object finishTour = composer.rememberedValue();
                if (tourContextChanged || finishTour == empty) {
                    finishTour = new TourOpener(context, showTour, (byte) 4);
                    composer.updateRememberedValue(finishTour);
                }
                TourScreen.showTour(TourScreen.tourPages, (Function0) finishTour, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1156624848);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenUpdate(requestedApp, changed);
        }
    }

    /**
     * Single-entry form of the shelf's fit rule: the pack must list the entry's appId exactly,
     * with no alias as in matchesApp, and then passes when it names no or an empty minimum, when
     * the installed version is null, or when it is at least the minimum. Example: minimum 3.0.0
     * with installed 2.9.9 compares 2 with 3 and returns false.
     */
    public static final boolean isCompatible(Context context, Pack pack, PackEntry packEntry) {
        if (pack.apps.contains(packEntry.appId)) {
            String minVersion = pack.minVersions.get(packEntry.appId);

            if (minVersion == null || minVersion.length() == 0) {
                return true;
            }

            String installedVersion = PackEntries.installedVersion(context, packEntry.packageName);
            // An installed version that cannot be parsed makes compareVersions return -1, so the
            // pack is refused; only a null version passes without comparison.
            if (installedVersion == null || compareVersions(installedVersion, minVersion) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reloads the packs from the repository and the installed set from the store into the two
     * holders, in that order, on the caller's thread.
     */
    public static final void refreshState(PackRepository repository, PackStore packStore, MutableStateHolder packs, MutableStateHolder installed) {
        packs.setValue(repository.listInstalledPacks());
        installed.setValue(packStore.load());
    }

    /**
     * Starts an Action built from the refresher and the action string through launch on the
     * given scope.
     */
    public static final void launchAction(CoroutineScope scope, Refresher refresher, String action) {
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new Action(refresher, action, null, (byte) 5)
        );
    }

    /**
     * Compares three-part numeric versions. An unparseable left side returns -1 even when the
     * right side is also unparseable, and an unparseable right side with a valid left returns 1,
     * so the order is not symmetric for bad input.
     */
    public static final int compareVersions(String lhs, String rhs) {

        int[] lParts = parseVersion(lhs);
        if (lParts == null) {
            return -1;
        }

        int[] rParts = parseVersion(rhs);
        if (rParts == null) {
            return 1;
        }

        // The first differing part decides, numerically: 1.10.0 against 1.9.3 compares 10 with 9
        // and is positive, where text ordering would put 1.10 first.
        for (int i = 0; i < 3; i++) {
            int l = lParts[i];
            int r = rParts[i];

            if (l != r) {
                return Intrinsics.compare(l, r);
            }
        }
        return 0;
    }

    public static final int[] parseVersion(String version) {
        List parts;
        // Trimming comes before splitting, so " 1.2.3 " parses to 1, 2 and 3; spaces inside a part
        // still make that part fail.
        parts = StringsKt.split(StringsKt.trim(version).toString(), new char[]{'.'}, false, 0);
        if (parts.size() != 3) {
            return null;
        }

        int[] result = new int[3];
        Integer number;
        for (int i = 0; i < 3; i++) {
            number = StringsKt.toIntOrNull((String) parts.get(i));

            if (number == null) {
                return null;
            } else {
                result[i] = number;
            }
        }
        return result;
    }

    /**
     * Picks the dark palette when the surface luminance is below 0.5, the light one otherwise, and
     * returns the entry at index modulo the palette size.
     */
    public static final long pickColor(int index, ComposeRuntime composer) {
        List palette = Color.luminance(((AppColors) composer.consume(LocalAppColors.key)).colors.surface) < 0.5f
                ? darkPalette
                : lightPalette;
        // index must be non-negative: Java's % keeps the sign of the left operand, so -1 % 6 is -1 and
        // get fails. Callers here pass 3 or an ordinal.
        Color color = (Color) palette.get(index % palette.size());
        return color.value;
    }

    /**
     * Direct membership matches; in addition, the one hard-coded section id also matches a pack
     * that lists only its paired module id.
     */
    public static final boolean matchesApp(String appId, Collection apps) {
        return apps.contains(appId) || (Intrinsics.areEqual(appId, "polyqon-app") && apps.contains("polyqon-module"));
    }

    /**
     * Maps the status's ordinal to a short label, so the cases follow the enum's declaration order
     * and reordering it changes the labels. Bit 4 of defaults drops issues, the default-argument form.
     */
    public static final String statusLabel(SignatureStatus signatureStatus, String signerFingerprint, String issues, int defaults) {
        if ((defaults & 4) != 0)
            issues = null;

        // Only verified shows both fingerprint and issues; unverified key shows only the
        // fingerprint; every other status has a fixed text.
        switch (signatureStatus.ordinal()) {
            case 0:
                return "unsigned";
            case 1: {
                StringBuilder line = new StringBuilder("verified");
                // A null or blank fingerprint or issues text adds nothing: verified with
                // fingerprint F1 and blank issues gives "verified · F1".
                if (!(signerFingerprint == null || StringsKt.isBlank(signerFingerprint))) {
                    line.append(" · ");
                    line.append(signerFingerprint);
                }

                if (issues != null && !StringsKt.isBlank(issues)) {
                    line.append(" · ");
                    line.append(issues);
                }

                return line.toString();
            }
            // Without a usable fingerprint the label is just "unverified key".
            case 2: {
                boolean noSigner = signerFingerprint == null || StringsKt.isBlank(signerFingerprint);
                return "unverified key" + (noSigner ? "" : " · " + signerFingerprint);
            }
            case 3:
                return "tampered";
            case 4:
                return "malformed";
            case 5:
                return "signing key revoked";
            case 6:
                return "signing key expired";
            case 7:
                return "needs a newer Packbox";
            default:
                // An ordinal outside 0 to 7 calls noWhenBranch, then null is returned.
                Preconditions.noWhenBranch();
                return null;
        }
    }
}
