/*
 * Draws a dimmed full-screen tour overlay: a card with the current page's tag, title and body, one
 * dot per page, and Skip and Next buttons. The shown page index lives in a remembered IntHolder
 * that is created on the first run and kept on later runs. Skip calls the caller's handle. Next is
 * built from isLast, handle and pageState. Nodes are opened in a fixed nesting: backdrop, card,
 * dots row, Skip and Next boxes inside the buttons row. Each is closed with end in reverse
 * order, and the restart group at the end lets the screen run again with the same arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public abstract class TourScreen {
    /**
     * The default page list, in display order. Its size decides how many dots are drawn and which
     * index counts as the last page.
     */
    public static final List tourPages = CollectionsKt.listOf(new TourPage[]{
        new TourPage("Store", "Every pack in one place", "Browse published packs, or Import .ubpack for one you were sent. Nothing is uploaded."),
        new TourPage("Shelves", "Pick the app it is for", "PolyQon, Manager and Home each list only the packs that app can actually render."),
        new TourPage("Apply", "One tap, to one app or all", "Apply writes the pack into its hosts. Remove only touches Unpaq's own copy."),
        new TourPage("Appearance", "Make it yours", "The palette button in the top bar sets theme, palette and density for this app only."),
        new TourPage("More", "Haptics, About, this tour", "More holds the haptics level, the version card and a way to replay this tour.")
    });

    /**
     * pages must hold TourPage objects. handle is the action wired to Skip and captured by Next.
     * changed carries the caller's change bits, which are merged into flags below.
     */
    public static final void showTour(List pages, Function0 handle, ComposeRuntime runtime, int changed) {
        NodeSetter setModifier = CompositionKeys.setModifier;
        NodeSetter setKeyHash = CompositionKeys.setKeyHash;
        NodeSetter setLocals = CompositionKeys.setLocals;
        NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
        Shape shape = Shape.rectangle;
        BoxAlign centerAlignment = CompositionKeys.contentAlignment;
        runtime.startRestartGroup(1193926106);
        // Bit 4 or 2 records whether pages changed, and bit 32 or 16 records whether handle
        // changed. For example, if both are unchanged and the caller passes 0, flags is 2|16 = 18.
        int flags = changed | (runtime.changed(pages) ? 4 : 2) | (runtime.changedInstance(handle) ? 32 : 16);
        // flags & 0x13 keeps bits 1, 2 and 16. It equals 18 only when both arguments are unchanged
        // and bit 1 is clear, so only then is the second argument false and the body can be
        // skipped.
        if (runtime.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object value = runtime.rememberedValue();
            Marker empty = EmptySlot.empty;
            // The page index is created at 0 on the first run only, so later runs keep the page
            // the user reached.
            if (value == empty) {
                value = new IntHolder(0);
                runtime.updateRememberedValue(value);
            }
            IntHolder pageState = (IntHolder) value;
            // The index is clamped into 0..size-1 before get, so a stale index after the list
            // shrinks still picks a real page. pages must not be empty, because no index would be
            // valid.
            int safePosition = RangesKt.coerceIn(pageState.intValue(), 0, pages.size() - 1);
            TourPage page = (TourPage) pages.get(safePosition);
            ThemeLocal localAppColors = LocalAppColors.key;
            // Three palette colours are read once: accent for highlights, muted for secondary text
            // and borders, and surface for the card fill.
            long accent = ((AppColors) runtime.consume(localAppColors)).colors.primary;
            long muted = ((AppColors) runtime.consume(localAppColors)).colors.onSurfaceVariant;
            long surface = ((AppColors) runtime.consume(localAppColors)).colors.surface;
            // This uses the raw index, not the clamped one. With 5 pages it is true at index 4 or
            // higher, which widens Next and switches its label.
            boolean isLast = pageState.intValue() >= pages.size() - 1;
            // Dimmed backdrop over the whole screen
            ComposeModifier backdrop = Modifiers.background(Sizes.fillSize, Color.withAlpha(-72057594037927936L, 0.72F), shape);
            MeasurePolicy backdropPolicy = Boxes.boxPolicy(centerAlignment, false);
            int keyHash = Long.hashCode(runtime.compoundKeyHash);
            ComposeScope locals = runtime.currentLocals();
            ComposeModifier backdropNode = ComposedModifiers.materialize(runtime, backdrop);
            UiNodes.factory.getClass();
            // If the composer is inserting, a new layout node is created; otherwise the existing
            // node at this position is reused. The four setters then push layout policy, locals,
            // key hash and modifier onto it.
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(ComposeUiNode.constructor);
            } else {
                runtime.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, runtime, backdropPolicy);
            ComposerUtils.set(setLocals, runtime, locals);
            KeyHashes.set(keyHash, runtime, setKeyHash, runtime);
            ComposerUtils.set(setModifier, runtime, backdropNode);
            // Card holding the current page
            ComposeModifier cardModifier = Sizing.padding(Surfaces.border(Modifiers.background(Sizing.clip(Sizing.padding(Modifiers.fillWidth, 22.0F, 0.0F, 2), CornerShapes.rounded(22.0F)), surface, shape), 1.0F,
                    Color.withAlpha(accent, 0.45F), CornerShapes.rounded(22.0F)), 18.0F);
            // The card is a column with 10 dp between children, inset 22 dp from the screen sides
            // and padded 18 dp inside a 22 dp rounded border.
            ColumnMeasurePolicy cardPolicy = Columns.columnPolicy(new SpacedBy(10.0F, new SpacedByAlignment((byte) 1)), CompositionKeys.start, runtime, 6);
            int keyHash2 = Long.hashCode(runtime.compoundKeyHash);
            ComposeScope locals2 = runtime.currentLocals();
            ComposeModifier cardNode = ComposedModifiers.materialize(runtime, cardModifier);
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(ComposeUiNode.constructor);
            } else {
                runtime.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, runtime, cardPolicy);
            ComposerUtils.set(setLocals, runtime, locals2);
            KeyHashes.set(keyHash2, runtime, setKeyHash, runtime);
            ComposerUtils.set(setModifier, runtime, cardNode);
            // The tag line is upper-cased with Locale.ROOT so the result does not depend on the
            // device language.
            String tagPageText = page.label.toUpperCase(Locale.ROOT);
            FontWeight bold = FontWeight.bold;
            TextCompose.text(tagPageText, null, accent, TextUnits.sp(10), bold, null, TextUnits.em(1.6), 0L, 0, false, 0, 0, null, runtime, 102260736, 0, 261802);
            TextCompose.text(page.title, null, ((AppColors) runtime.consume(localAppColors)).colors.onSurface, TextUnits.sp(19), bold, null, 0L, 0L, 0, false, 0, 0, null, runtime, 1597440, 0, 262058);
            TextCompose.text(page.body, null, muted, TextUnits.sp(13), null, null, 0L, TextUnits.sp(19), 0, false, 0, 0, null, runtime, 24576, 48, 260074);
            // Page indicator dots
            RowMeasurePolicy dotsLayoutPolicy = RowPolicies.create(new SpacedBy(6.0F, new SpacedByAlignment((byte) 1)), CompositionKeys.centerRowAlignment, runtime, 54);
            int keyHash3 = Long.hashCode(runtime.compoundKeyHash);
            ComposeScope locals3 = runtime.currentLocals();
            ModifierChain emptyModifier = Sizes.modifier;
            ComposeModifier dotsNode = ComposedModifiers.materialize(runtime, emptyModifier);
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(ComposeUiNode.constructor);
            } else {
                runtime.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, runtime, dotsLayoutPolicy);
            ComposerUtils.set(setLocals, runtime, locals3);
            KeyHashes.set(keyHash3, runtime, setKeyHash, runtime);
            ComposerUtils.set(setModifier, runtime, dotsNode);
            runtime.startReplaceGroup(1556588858);
            // One dot per page, covering indices 0 to size-1 inclusive, inside a replace group so
            // the number of dots can change between runs.
            Iterator indexIterator = IntProgression.Companion.fromClosedRange(0, pages.size() - 1, 1).iterator();
            while (true) {
                IntIterator intIterator = (IntIterator) indexIterator;
                if (!intIterator.hasNext()) {
                    break;
                }
                int index = intIterator.nextInt();
                // The current page's dot is 8 dp and accent coloured, the others 6 dp in muted at
                // 35% alpha. With 5 pages on index 2 the sizes are 6, 6, 8, 6, 6.
                float dotSize = index == pageState.intValue() ? 8.0F : 6.0F;
                ComposeModifier indicatorModifier = Modifiers.background(Sizing.clip(Sizes.size(dotSize), CornerShapes.circle), index == pageState.intValue() ? accent : Color.withAlpha(muted, 0.35F), shape);
                EffectUtils.box(indicatorModifier, null, null, runtime, 0);
            }
            // This closes the replace group opened before the loop; the next end closes the
            // dots row.
            runtime.end(false);
            runtime.end(true);
            TextUnits.spacer(runtime, Sizes.height(emptyModifier, 2.0F));
            // Skip and Next buttons
            RowMeasurePolicy rowLayoutPolicy = RowPolicies.create(new SpacedBy(8.0F, new SpacedByAlignment((byte) 1)), CompositionKeys.rowAlignment, runtime, 6);
            int keyHash4 = Long.hashCode(runtime.compoundKeyHash);
            ComposeScope locals4 = runtime.currentLocals();
            ComposeModifier buttonsNode = ComposedModifiers.materialize(runtime, Modifiers.fillWidth);
            UiNodes.factory.getClass();
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(ComposeUiNode.constructor);
            } else {
                runtime.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, runtime, rowLayoutPolicy);
            ComposerUtils.set(setLocals, runtime, locals4);
            KeyHashes.set(keyHash4, runtime, setKeyHash, runtime);
            ComposerUtils.set(setModifier, runtime, buttonsNode);
            // On the last page Skip gets weight 0.6 and Next 1.4, so Next takes 70% of the shared
            // width; on other pages they split it evenly.
            ComposeModifier skipButtonModifier = Surfaces.border(Sizing.clip(Weights.weighted(isLast ? 0.6F : 1.0F), CornerShapes.rounded(12.0F)), 1.0F, Color.withAlpha(muted, 0.35F), CornerShapes.rounded(12.0F));
            // Bits of the handle's change state
            int handleFlags = flags & 0x70;
            Object skipAction = runtime.rememberedValue();
            // The Skip action wraps handle. It is rebuilt only on the first run or when handle
            // changed (bit 32), otherwise the remembered instance is reused.
            if (handleFlags == 32 || skipAction == empty) {
                skipAction = new ActionLambda(handle, (byte) 4);
                runtime.updateRememberedValue(skipAction);
            }
            ComposeModifier skipNodeModifier = Sizing.padding(Modifiers.clickable(skipButtonModifier, false, null, (Function0) skipAction, 15), 0.0F, 11.0F, 1);
            MeasurePolicy skipPolicy = Boxes.boxPolicy(centerAlignment, false);
            int keyHash5 = Long.hashCode(runtime.compoundKeyHash);
            ComposeScope locals5 = runtime.currentLocals();
            ComposeModifier skipNode = ComposedModifiers.materialize(runtime, skipNodeModifier);
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(ComposeUiNode.constructor);
            } else {
                runtime.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, runtime, skipPolicy);
            ComposerUtils.set(setLocals, runtime, locals5);
            KeyHashes.set(keyHash5, runtime, setKeyHash, runtime);
            ComposerUtils.set(setModifier, runtime, skipNode);
            TextCompose.text("Skip", null, muted, TextUnits.sp(12), FontWeight.medium, null, 0L, 0L, 0, false, 0, 0, null, runtime, 1597446, 0, 262058);
            runtime.end(true);
            ComposeModifier nextButtonModifier = Surfaces.border(Modifiers.background(Sizing.clip(Weights.weighted(isLast ? 1.4F : 1.0F), CornerShapes.rounded(12.0F)), Color.withAlpha(accent, 0.18F), shape), 1.0F, accent,
                    CornerShapes.rounded(12.0F));
            // The Next action captures isLast, handle and pageState. It is rebuilt when isLast or
            // handle changes, so a click never acts on a stale value.
            boolean nextInputsChanged = runtime.changed(isLast) | handleFlags == 32;
            Object nextAction = runtime.rememberedValue();
            if (nextInputsChanged || nextAction == empty) {
                nextAction = new StateLambda(isLast, handle, pageState, (byte) 1);
                runtime.updateRememberedValue(nextAction);
            }
            ComposeModifier nextNodeModifier = Sizing.padding(Modifiers.clickable(nextButtonModifier, false, null, (Function0) nextAction, 15), 0.0F, 11.0F, 1);
            MeasurePolicy nextPolicy = Boxes.boxPolicy(centerAlignment, false);
            int keyHash6 = Long.hashCode(runtime.compoundKeyHash);
            ComposeScope locals6 = runtime.currentLocals();
            ComposeModifier nextNode = ComposedModifiers.materialize(runtime, nextNodeModifier);
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(ComposeUiNode.constructor);
            } else {
                runtime.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, runtime, nextPolicy);
            ComposerUtils.set(setLocals, runtime, locals6);
            KeyHashes.set(keyHash6, runtime, setKeyHash, runtime);
            ComposerUtils.set(setModifier, runtime, nextNode);
            // On the last page the label switches to the finishing text; otherwise it reads Next.
            TextCompose.text(isLast ? "Start using Unpaq" : "Next", null, accent, TextUnits.sp(12), FontWeight.bold, null, 0L, 0L, 0, false, 0, 0, null, runtime, 1597440, 0, 262058);
            runtime.end(true);
            // These three close, in order, the buttons row, the card column and the backdrop box.
            runtime.end(true);
            runtime.end(true);
            runtime.end(true);
        } else {
            runtime.skipToGroupEnd();
        }

        // Re-runs this screen with the same arguments when it is recomposed
        ScopeUpdate scopeUpdate = runtime.endRestartGroup();
        // endRestartGroup can return null; in that case no re-run block is stored.
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda((byte) 26, changed, pages, handle);
        }
    }
}
