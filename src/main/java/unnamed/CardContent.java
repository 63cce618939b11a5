/*
 * The open pack's page: its heading and signature, the suite apps installed on this device with whether the pack fits
 * each (apply to one, or see its shelf), then apply to all, share, remove and details.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContent implements NodeVisitor, Function2<Object, Object, Object> {
    public final List installedApps;
    public final r70 onOpen;
    public final Pack pack;
    public final String appId;
    public final NodeVisitor onSelect;
    public final NodeVisitor onInstall;
    public final r70 onApply;
    public final r70 onShare;
    public final r70 onRemove;
    public final r70 onDetails;

    public CardContent(List installedApps, r70 onOpen, Pack pack, String appId, NodeVisitor onSelect, NodeVisitor onInstall, r70 onApply,
                       r70 onShare, r70 onRemove, r70 onDetails) {
        this.installedApps = installedApps;
        this.onOpen = onOpen;
        this.pack = pack;
        this.appId = appId;
        this.onSelect = onSelect;
        this.onInstall = onInstall;
        this.onApply = onApply;
        this.onShare = onShare;
        this.onRemove = onRemove;
        this.onDetails = onDetails;
    }

    /** The list's content: one item, the page. */
    @Override
    public Object invoke(Object scope) {
        ((ListScope) scope).item(pack.a, this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (c.skips(flags)) return Unit.INSTANCE;
        Context context = (Context) c.consume(LocalKeys.context);
        PackUi.PackHeading(pack, PackUi.pickColor(3, c), onOpen, c, 0);
        TextCompose.text("Signature: " + PackUi.statusLabel(pack.j, pack.o, null, 4), c);
        TextCompose.text("Apps on this device", c);
        c.startReplaceGroup(installedApps.isEmpty() ? 0x0CA1 : 0x0CA0);
        if (installedApps.isEmpty()) TextCompose.text("None of the suite's apps is installed here.", c);
        c.end(false);
        for (Object item : installedApps) {
            PackEntry entry = (PackEntry) item;
            boolean fits = PackUi.isCompatible(context, pack, entry);
            c.startMovableGroup(0x0CA2, entry.appId);
            PackUi.ActionButton("Apply to " + entry.label, entry.label + " " + PackEntries.installedVersion(context, entry.packageName)
                            + (fits ? " · fits" : " · does not fit"), entry.appId.equals(appId) ? "You came from this app's shelf" : null,
                    fits ? new Invoke(onInstall, entry) : null, c, 0, 0);
            Buttons.text(entry.label + " shelf", new Invoke(onSelect, entry), false, c);
            c.endMovableGroup();
        }
        PackUi.ActionButton("Apply to every fitting app", "Sends the pack to each installed app it fits", null, onApply, c, 0, 0);
        PackUi.ActionButton("Share", "Send the .ubpack file to another app", null, onShare, c, 0, 0);
        PackUi.ActionButton("Remove", "Deletes Unpaq's copy; the apps keep what they applied", null, onRemove, c, 0, 0);
        PackUi.ActionButton("Details", "License, objects, signer and file", null, onDetails, c, 0, 0);
        return Unit.INSTANCE;
    }
}
