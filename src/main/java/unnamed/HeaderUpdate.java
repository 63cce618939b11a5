/*
 * Tag 2 restarts HeaderCard and tag 3 SectionTitle with the same arguments. The untagged form is the text of the
 * store's "How packs fit" dialog: which of the suite apps installed here each pack of the library fits.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields are plain Objects because the three forms store different things, and kind decides
 * which casts invoke applies.
 */
public final class HeaderUpdate implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * These are the original call's change flags; only the restart forms (tags 2 and 3) use them.
     */
    public final int changed;
    public final byte kind;

    public HeaderUpdate(Object first, Function0 second, Function0 third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * This constructor leaves kind at 0, which sends invoke to the dialog branch. second holds a
     * Context and third holds the holder that the empty-library button writes.
     */
    public HeaderUpdate(List packs, Context context, MutableStateHolder showTour) {
        this.first = packs;
        this.second = context;
        this.third = showTour;
        this.changed = 0;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        // The restart forms ignore flags and always call again, ORing in bit 0, which Compose uses
        // to force a restarted call to run.
        if (kind == 2) {
            PackUi.HeaderCard((HeaderData) first, (Function0) second, (Function0) third, c, changed | 1);
        } else if (kind == 3) {
            PackUi.SectionTitle((String) first, (Function0) second, (Function0) third, c, changed | 1);
        } else if (!c.skips(flags)) {
            List packs = (List) first;
            // Installed apps are queried through the package manager on every composition of this
            // text.
            List apps = PackEntries.listInstalled((Context) second);
            TextCompose.text("Each pack names the apps it can render; it fits an app when that app is installed at the version it needs.", c);
            for (Object item : packs) {
                Pack pack = (Pack) item;
                List fits = new ArrayList();
                for (Object entry : apps) {
                    // Labels are collected in the order of PackEntries.apps, limited to the apps
                    // that are installed.
                    if (PackUi.isCompatible((Context) second, pack, (PackEntry) entry)) fits.add(((PackEntry) entry).label);
                }
                // Each row is keyed by pack id, so its slot follows the pack if the list order
                // changes.
                c.startMovableGroup(0x70F1, pack.id);
                // Example: a pack "Dusk" compatible with PolyQon and Home renders as "Dusk: fits
                // PolyQon, Home".
                TextCompose.text(pack.name + ": " + (fits.isEmpty() ? "fits no installed app" : "fits " + String.join(", ", fits)), c);
                c.endMovableGroup();
            }
            c.startReplaceGroup(packs.isEmpty() ? 0x70F2 : 0x70F3);
            if (packs.isEmpty()) {
                TextCompose.text("Your library is empty: install a pack from the store first.", c);
                // Tag 6 writes false into the holder given as third, which closes whatever that
                // flag shows.
                Buttons.text("Browse the store", new MutableStateAction((MutableStateHolder) third, (byte) 6), false, c);
            }
            c.end(false);
        }
        return Unit.INSTANCE;
    }
}
