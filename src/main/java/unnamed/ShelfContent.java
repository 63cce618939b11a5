/*
 * The shelf's two tabs. Tab 0 lists the installed packs that fit the app (tapping one opens it); tab 1 lists the
 * catalogue packs made for the app (tapping one installs it, or opens it when installed).
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One instance serves both tabs. The tab index picks between the fitting installed packs and the
 * available catalogue entries, and the callbacks and ids it holds decide what each row shows and
 * does.
 */
public final class ShelfContent implements Function4<Object, Object, Object, Object, Object> {
    public final List fitting;
    public final long accent;
    public final Function1 onApply;
    public final List available;
    public final PackGroup group;
    public final String selectedId;
    public final Function0 onOpen;
    public final String title;
    public final String activeId;
    public final Set installedIds;
    public final Function1 onGroupAction;

    public ShelfContent(List fitting, long accent, Function1 onApply, List available, PackGroup group, String selectedId, Function0 onOpen,
                        String title, String activeId, Set installedIds, Function1 onGroupAction) {
        this.fitting = fitting;
        this.accent = accent;
        this.onApply = onApply;
        this.available = available;
        this.group = group;
        this.selectedId = selectedId;
        this.onOpen = onOpen;
        this.title = title;
        this.activeId = activeId;
        this.installedIds = installedIds;
        this.onGroupAction = onGroupAction;
    }

    @Override
    public Object invoke(Object scope, Object tab, Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        // The tab arrives boxed; any index other than 0 is treated as the catalogue tab.
        boolean installedTab = (Integer) tab == 0;
        List items = installedTab ? fitting : available;
        // The group key follows emptiness, and the same group wraps both the message and the item
        // loop, which does nothing for an empty list.
        c.startReplaceGroup(items.isEmpty() ? 0x5E10 : 0x5E11);
        // An empty installed tab also offers the import button, which runs onOpen; an empty
        // catalogue tab shows only the message.
        if (items.isEmpty() && installedTab) {
            TextCompose.text("No installed pack fits " + title + " yet.", c);
            Buttons.text("Import .ubpack", onOpen, false, c);
        } else if (items.isEmpty()) {
            TextCompose.text("The catalogue has no " + title + " packs.", c);
        }
        for (Object item : items) {
            if (installedTab) {
                // Each row's group is keyed by pack id, so a row follows its pack rather than its
                // position when the list changes.
                c.startMovableGroup(0x5E12, ((Pack) item).id);
                PackUi.PackHeading((Pack) item, accent, new Invoke(onApply, item), c, 0);
            } else {
                PackInfo info = (PackInfo) item;
                c.startMovableGroup(0x5E13, info.id);
                // selectedId goes only to badgeLabel, and ScaffoldBody fills it with the id of a
                // pending catalogue install. A tap passes the PackInfo to onGroupAction.
                PackUi.PackBadge(info, true, installedIds.contains(info.id), BrowserContent.badgeLabel(info, selectedId, installedIds, activeId),
                        new Invoke(onGroupAction, info), c, 0, 0);
            }
            c.endMovableGroup();
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
