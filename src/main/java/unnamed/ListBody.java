/*
 * Three scaffold and dialog bodies. Tag 0 is the library dialog's text: a filter field, a sort toggle (by name, or
 * newest first) and the installed packs, with their signature status, as selectable rows. Tag 1 is its confirm button: it hands the selected pack to
 * onApply. Tag 2 is the scaffold's top bar: the open pack's name with a Back button, or the section's name, then the
 * tour and the appearance (palette) buttons.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The four fields mean different things for each kind; every constructor records which kind it
 * built.
 */
public final class ListBody implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ListBody(List packs, MutableStateHolder selection, MutableStateHolder sort, MutableStateHolder filter, byte kind) {
        this.first = packs;
        this.second = selection;
        this.third = sort;
        this.fourth = filter;
        this.kind = kind;
    }

    /**
     * Kind is fixed to 1, the confirm button.
     */
    public ListBody(MutableStateHolder selection, Function1 onApply, MutableStateHolder sort, MutableStateHolder filter) {
        this.first = selection;
        this.second = onApply;
        this.third = sort;
        this.fourth = filter;
        this.kind = 1;
    }

    /**
     * Kind is fixed to 2, the scaffold's top bar.
     */
    public ListBody(MutableStateHolder selectedPack, MutableStateHolder section, MutableStateHolder showTheme, MutableStateHolder showTour) {
        this.first = selectedPack;
        this.second = section;
        this.third = showTheme;
        this.fourth = showTour;
        this.kind = 2;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (c.skips(flags)) return Unit.INSTANCE;
        if (kind == 0) {
            MutableStateHolder selection = (MutableStateHolder) second;
            MutableStateHolder sort = (MutableStateHolder) third;
            // The filter is trimmed and lowercased with Locale.ROOT so matching does not depend on
            // the device locale. An empty filter keeps every pack, because contains("") is true.
            String filter = ((String) ((MutableStateHolder) fourth).getValue()).trim().toLowerCase(Locale.ROOT);
            // Any sort value other than "newest", including "", means sort by name.
            boolean newest = "newest".equals(sort.getValue());
            // The field shows the raw, untrimmed text, and ValueChange writes each edit back to
            // the same holder.
            Buttons.field("Filter", (String) ((MutableStateHolder) fourth).getValue(), new ValueChange((MutableStateHolder) fourth), c);
            // The toggle writes the opposite mode: "" when sorted by newest and "newest" when
            // sorted by name.
            Buttons.text(newest ? "Sorted: newest first" : "Sorted: by name", new MutableStateAction(sort, newest ? "" : "newest", (byte) 14), false, c);
            List shown = new ArrayList();
            for (Object item : (List) first) {
                // Example: the filter " Dusk " becomes "dusk" and matches a pack named "Night
                // Dusk".
                if (((Pack) item).name.toLowerCase(Locale.ROOT).contains(filter)) shown.add(item);
            }
            // Sorting a filtered copy leaves the caller's list untouched. Newest compares b to a,
            // so later modified times come first; by name is ascending and ignores case.
            shown.sort((a, b) -> newest ? Long.compare(((Pack) b).modified, ((Pack) a).modified) : ((Pack) a).name.compareToIgnoreCase(((Pack) b).name));
            for (Object item : shown) {
                c.startMovableGroup(0x1B0D, ((Pack) item).id);
                Pack pack = (Pack) item;
                // A click writes this pack into the selection. The row is highlighted only when
                // the selection holds this same object (reference equality).
                Buttons.text(pack.name + " " + pack.version + " · " + PackUi.statusLabel(pack.status, null, null, 4), new MutableStateAction(selection, item, (byte) 14),
                        item == selection.getValue(), c);
                c.endMovableGroup();
            }
        } else if (kind == 1) {
            // The value may be null if no row was picked; it is passed to onApply as it is.
            Object chosen = ((MutableStateHolder) first).getValue();
            Buttons.text("Open", new Invoke((Function1) second, chosen), false, c);
        } else {
            Pack open = (Pack) ((MutableStateHolder) first).getValue();
            // The full-width node opened here is closed by the end(true) after the palette button.
            LayoutNode.open(c, Modifiers.fillWidth, null);
            c.startReplaceGroup(open != null ? 0x7B01 : 0x7B00);
            // Tag 11 falls to the default branch and writes the action's null value, which closes
            // the open pack.
            if (open != null) Buttons.text("Back", new MutableStateAction((MutableStateHolder) first, (byte) 11), false, c);
            c.end(false);
            TextCompose.text(open != null ? open.name : "Unpaq · " + ((Section) ((MutableStateHolder) second).getValue()).label, c);
            // Tag 14 with TRUE sets the tour flag; PackIcon's click does the same for the
            // appearance flag.
            Buttons.text("Tour", new MutableStateAction((MutableStateHolder) fourth, Boolean.TRUE, (byte) 14), false, c);
            PackUi.PackIcon(new MutableStateAction((MutableStateHolder) third, Boolean.TRUE, (byte) 14), c, 0);
            c.end(true);
        }
        return Unit.INSTANCE;
    }
}
