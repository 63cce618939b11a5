/*
 * The open pack's page: its heading and signature, the suite apps installed on this device with whether the pack fits
 * each (apply to one, or see its shelf), then apply to all, share, remove and details.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class is both the list builder for the open pack and the page's composable body; both read
 * the same captured callbacks.
 */
public final class CardContent implements Function1<Object, Object>, Function2<Object, Object, Object> {
    public final List installedApps;
    public final Function0 onOpen;
    public final Pack pack;
    public final String appId;
    public final Function1 onSelect;
    public final Function1 onInstall;
    public final Function0 onApply;
    public final Function0 onShare;
    public final Function0 onRemove;
    public final Function0 onDetails;

    public CardContent(List installedApps, Function0 onOpen, Pack pack, String appId, Function1 onSelect, Function1 onInstall, Function0 onApply,
                       Function0 onShare, Function0 onRemove, Function0 onDetails) {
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
        ((ListScope) scope).item(pack.id, this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (c.skips(flags)) return Unit.INSTANCE;
        // The context from the composition feeds every fit check and installed-version lookup on
        // the page.
        Context context = (Context) c.consume(LocalKeys.context);
        PackUi.PackHeading(pack, PackUi.pickColor(3, c), onOpen, c, 0);
        TextCompose.text("Signature: " + PackUi.statusLabel(pack.status, pack.fingerprint, null, 4), c);
        TextCompose.text("Apps on this device", c);
        // The group key depends on whether any suite app is installed, keeping the message and
        // empty shapes apart.
        c.startReplaceGroup(installedApps.isEmpty() ? 0x0CA1 : 0x0CA0);
        if (installedApps.isEmpty()) TextCompose.text("None of the suite's apps is installed here.", c);
        c.end(false);
        for (Object item : installedApps) {
            PackEntry entry = (PackEntry) item;
            // The fit is worked out for each app on every recomposition.
            boolean fits = PackUi.isCompatible(context, pack, entry);
            // Keying each app's group by appId keeps its slots with that app if the installed list
            // changes.
            c.startMovableGroup(0x0CA2, entry.appId);
            // The subtitle joins the label, the installed version and the fit, for example
            // "<label> <version> · does not fit". The detail line appears only for the app whose
            // id equals appId. Only a fitting app gets a click, so a non-fitting one renders as a
            // plain card.
            PackUi.ActionButton("Apply to " + entry.label, entry.label + " " + PackEntries.installedVersion(context, entry.packageName)
                            + (fits ? " · fits" : " · does not fit"), entry.appId.equals(appId) ? "You came from this app's shelf" : null,
                    fits ? new Invoke(onInstall, entry) : null, c, 0, 0);
            // The shelf button is present for every installed app, whether the pack fits it or
            // not.
            Buttons.text(entry.label + " shelf", new Invoke(onSelect, entry), false, c);
            c.endMovableGroup();
        }
        // These four cards appear regardless of how many suite apps are installed, even when there
        // are none.
        PackUi.ActionButton("Apply to every fitting app", "Sends the pack to each installed app it fits", null, onApply, c, 0, 0);
        PackUi.ActionButton("Share", "Send the .ubpack file to another app", null, onShare, c, 0, 0);
        PackUi.ActionButton("Remove", "Deletes Unpaq's copy; the apps keep what they applied", null, onRemove, c, 0, 0);
        PackUi.ActionButton("Details", "License, objects, signer and file", null, onDetails, c, 0, 0);
        return Unit.INSTANCE;
    }
}
