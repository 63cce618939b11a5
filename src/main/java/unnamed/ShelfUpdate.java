/*
 * PackShelf's restart: runs it again with the same arguments.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one PackShelf call so the call can be repeated with the same values.
 */
public final class ShelfUpdate implements Function2<Object, Object, Object> {
    public final String appId;
    public final String title;
    public final List packs;
    public final PackGroup group;
    /**
     * ScaffoldBody passes the busy id of a pending catalogue install here, not a selection.
     */
    public final String selectedId;
    public final Function0 onOpen;
    public final Set installedIds;
    public final String activeId;
    public final long accent;
    /**
     * ScaffoldBody fills appsOf, onApply and onGroupAction with its actions tagged 12, 3 and 2,
     * and onOpen with tag 0; accent is the colour pickColor gave for the section.
     */
    public final Function1 appsOf;
    public final Function1 onApply;
    public final Function1 onGroupAction;
    public final int changed;

    public ShelfUpdate(String appId, String title, List packs, PackGroup group, String selectedId, Function0 onOpen, Set installedIds, String activeId,
                       long accent, Function1 appsOf, Function1 onApply, Function1 onGroupAction, int changed) {
        this.appId = appId;
        this.title = title;
        this.packs = packs;
        this.group = group;
        this.selectedId = selectedId;
        this.onOpen = onOpen;
        this.installedIds = installedIds;
        this.activeId = activeId;
        this.accent = accent;
        this.appsOf = appsOf;
        this.onApply = onApply;
        this.onGroupAction = onGroupAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The arguments go back in constructor order; bit 0 is set on the stored flags, and force
        // is not read.
        PackUi.PackShelf(appId, title, packs, group, selectedId, onOpen, installedIds, activeId, accent, appsOf, onApply, onGroupAction,
                ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
