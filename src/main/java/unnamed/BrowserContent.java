/*
 * The store page: a header (catalogue size, import and library buttons), the search field, the three app sections,
 * the section's title with Refresh, one badge per matching catalogue pack (installed ones with Details and Remove),
 * and the "How packs fit" link.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class is both the list builder (one argument) and the page's composable body (two
 * arguments); both views share the captured state.
 */
public final class BrowserContent implements Function1<Object, Object>, Function2<Object, Object, Object> {
    public final PackGroup group;
    public final List filtered;
    public final List entries;
    public final Function0 onRefresh;
    public final MutableStateHolder showTour;
    public final MutableStateHolder search;
    public final List sections;
    public final MutableStateHolder section;
    public final String selectedId;
    public final Function0 onOpen;
    public final String activeId;
    public final Set installedIds;
    public final SuspendBlock onApply;
    public final Function1 onSelect;
    public final List packs;
    public final MutableStateHolder showSettings;
    public final Function1 onRemove;
    public final Function1 onDetails;

    public BrowserContent(PackGroup group, List filtered, List entries, Function0 onRefresh, MutableStateHolder showTour, MutableStateHolder search,
                          List sections, MutableStateHolder section, String selectedId, Function0 onOpen, String activeId, Set installedIds,
                          SuspendBlock onApply, Function1 onSelect, List packs, MutableStateHolder showSettings, Function1 onRemove,
                          Function1 onDetails) {
        this.group = group;
        this.filtered = filtered;
        this.entries = entries;
        this.onRefresh = onRefresh;
        this.showTour = showTour;
        this.search = search;
        this.sections = sections;
        this.section = section;
        this.selectedId = selectedId;
        this.onOpen = onOpen;
        this.activeId = activeId;
        this.installedIds = installedIds;
        this.onApply = onApply;
        this.onSelect = onSelect;
        this.packs = packs;
        this.showSettings = showSettings;
        this.onRemove = onRemove;
        this.onDetails = onDetails;
    }

    /** What a badge says next to the name: installing, applied, installed, or the catalogue version. */
    static String badgeLabel(PackInfo info, String selectedId, Set installedIds, String activeId) {
        // The checks run in this order, so a pack whose id is both selectedId and activeId reads
        // "installing…". A pack that is neither installing, applied nor installed shows its
        // catalogue version.
        if (info.id.equals(selectedId)) return "installing…";
        if (info.id.equals(activeId)) return "applied";
        return installedIds.contains(info.id) ? "installed" : info.version;
    }

    /** The list's content: one item, the page. */
    @Override
    public Object invoke(Object scope) {
        ((ListScope) scope).item("store", this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (c.skips(flags)) return Unit.INSTANCE;
        // A null group counts as zero packs, giving for example "0 packs in the catalogue · 3 in
        // your library".
        int size = group == null ? 0 : group.packs.size();
        // The import button uses onOpen, and the library button sets showSettings to true.
        PackUi.HeaderCard(new HeaderData("Store", size + " packs in the catalogue · " + packs.size() + " in your library", "Import .ubpack", "Library"),
                onOpen, new MutableStateAction(showSettings, Boolean.TRUE, (byte) 14), c, 0);
        // Each edit is written to the search state through ValueChange. filtered comes in from
        // outside, so this page only shows its result.
        Buttons.field("Search", (String) search.getValue(), new ValueChange(search), c);
        Section current = (Section) section.getValue();
        for (Object item : sections) {
            // A section button is highlighted when it is the same object as the current section;
            // tapping it stores that section.
            Buttons.text(((Section) item).label, new MutableStateAction(section, item, (byte) 14), item == current, c);
        }
        PackUi.SectionTitle(current.label + " packs", null, onRefresh, c, 0);
        boolean appInstalled = false;
        for (Object entry : entries) {
            // appInstalled becomes true if any installed entry has the current section's appId,
            // and every badge below receives that same flag.
            appInstalled |= ((PackEntry) entry).appId.equals(current.appId);
        }
        // The group key depends on whether the list is empty, so the message group and the empty
        // group are kept apart.
        c.startReplaceGroup(filtered.isEmpty() ? 0xB0E1 : 0xB0E0);
        // An empty list reads as a load failure when group is null, and otherwise as a search with
        // no match.
        if (filtered.isEmpty()) TextCompose.text(group == null ? "The catalogue could not be loaded." : "No pack matches.", c);
        c.end(false);
        for (Object item : filtered) {
            PackInfo info = (PackInfo) item;
            boolean installed = installedIds.contains(info.id);
            // A movable group keyed by pack id keeps each badge's composition state with its pack
            // when filtering changes the list.
            c.startMovableGroup(0xB0E2, info.id);
            PackUi.PackBadge(info, appInstalled, installed, badgeLabel(info, selectedId, installedIds, activeId), new Invoke(onSelect, info), c, 0, 0);
            // Details and Remove appear only for packs whose id is in installedIds, inside their
            // own keyed group.
            c.startReplaceGroup(installed ? 0xB0E4 : 0xB0E3);
            if (installed) {
                Buttons.text("Details", new Invoke(onDetails, info), false, c);
                Buttons.text("Remove", new Invoke(onRemove, info), false, c);
            }
            c.end(false);
            c.endMovableGroup();
        }
        // The tour link sets showTour to true, just as the library button sets showSettings.
        Buttons.text("How packs fit", new MutableStateAction(showTour, Boolean.TRUE, (byte) 14), false, c);
        return Unit.INSTANCE;
    }
}
