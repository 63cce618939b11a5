/*
 * PackBrowser's restart: runs it again with the same arguments.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures all fourteen of PackBrowser's arguments plus the changed flags, so the runtime can
 * rerun that call on its own.
 */
public final class BrowserUpdate implements Function2<Object, Object, Object> {
    public final PackGroup group;
    public final String selectedId;
    public final Function0 onOpen;
    public final List packs;
    public final Set installedIds;
    public final List entries;
    public final String activeId;
    public final Function1 appsOf;
    public final SuspendBlock onApply;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Function1 onImport;
    public final Function1 onRemove;
    public final Function1 onDetails;
    public final int changed;

    /**
     * The parameter order matches PackBrowser's own. Several neighbours share a type, such as
     * onImport, onRemove and onDetails, so swapping two of them would still compile but would wire
     * the wrong callback.
     */
    public BrowserUpdate(PackGroup group, String selectedId, Function0 onOpen, List packs, Set installedIds, List entries, String activeId,
                         Function1 appsOf, SuspendBlock onApply, Function1 onSelect, Function0 onRefresh, Function1 onImport,
                         Function1 onRemove, Function1 onDetails, int changed) {
        this.group = group;
        this.selectedId = selectedId;
        this.onOpen = onOpen;
        this.packs = packs;
        this.installedIds = installedIds;
        this.entries = entries;
        this.activeId = activeId;
        this.appsOf = appsOf;
        this.onApply = onApply;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onImport = onImport;
        this.onRemove = onRemove;
        this.onDetails = onDetails;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 into changed forces PackBrowser to run instead of skipping. Every other
        // argument is passed back exactly as it was captured.
        PackUi.PackBrowser(group, selectedId, onOpen, packs, installedIds, entries, activeId, appsOf, onApply, onSelect, onRefresh, onImport,
                onRemove, onDetails, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
