/*
 * The scaffold's body. It keeps the catalogue (bundled plus the last fetched remote one), the pack whose details are
 * shown and the suite apps installed here. Above the page it shows the signer summary and, when a pack needs
 * attention, the notice card. The page is the open pack's card, else the store, an app's shelf or More.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Built once per screen with the screen's state holders and services; every BodyAction it creates
 * is given this instance, so actions read the holders through its fields.
 */
public final class ScaffoldBody implements Function2<Object, Object, Object> {
    public final MutableStateHolder selectedPack;
    public final MutableStateHolder section;
    public final PackRepository repository;
    public final Context context;
    public final CoroutineScope scope;
    public final PackStore packStore;
    public final Launcher launcher;
    public final Refresher refresher;
    public final MutableStateHolder packs;
    public final MutableStateHolder installed;
    public final MutableStateHolder showTour;
    public final MutableStateHolder showTheme;
    public final MutableStateHolder notice;
    public final MutableStateHolder signerResult;
    public final IntHolder reloadCounter;
    public final MutableStateHolder pending;
    /**
     * Unlike the final fields, these three are reassigned from the remembered slots on every pass
     * that is not skipped, so actions holding this body see the current holders.
     */
    MutableStateHolder catalogue;
    MutableStateHolder details;
    List entries;

    public ScaffoldBody(MutableStateHolder selectedPack, MutableStateHolder section, PackRepository repository, Context context, CoroutineScope scope,
                        PackStore packStore, Launcher launcher, Refresher refresher, MutableStateHolder packs, MutableStateHolder installed,
                        MutableStateHolder showTour, MutableStateHolder showTheme, MutableStateHolder notice, MutableStateHolder signerResult,
                        IntHolder reloadCounter, MutableStateHolder pending) {
        this.selectedPack = selectedPack;
        this.section = section;
        this.repository = repository;
        this.context = context;
        this.scope = scope;
        this.packStore = packStore;
        this.launcher = launcher;
        this.refresher = refresher;
        this.packs = packs;
        this.installed = installed;
        this.showTour = showTour;
        this.showTheme = showTheme;
        this.notice = notice;
        this.signerResult = signerResult;
        this.reloadCounter = reloadCounter;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        // A skipped pass returns before any slot is read, leaving catalogue, details and entries
        // as the last pass set them.
        if (c.skips(flags)) return Unit.INSTANCE;
        // Slots are read in a fixed order: catalogue, details, entries, then the fetch. Each
        // rememberedValue call yields the next slot, so a read added or moved ahead of these would
        // hand the wrong object to a cast.
        Object value = c.rememberedValue();
        if (value == EmptySlot.empty) {
            // The catalogue is loaded from the repository only when the slot is empty, on the
            // first pass; after that only CatalogueFetch replaces its value.
            value = ComposerUtils.mutableStateOf(repository.loadCatalogue());
            c.updateRememberedValue(value);
        }
        catalogue = (MutableStateHolder) value;
        value = c.rememberedValue();
        if (value == EmptySlot.empty) {
            value = ComposerUtils.mutableStateOf(null);
            c.updateRememberedValue(value);
        }
        details = (MutableStateHolder) value;
        value = c.rememberedValue();
        if (value == EmptySlot.empty) {
            // The installed entries are listed once and kept in the slot; later passes, even after
            // an install, reuse the same list.
            value = PackEntries.listInstalled(context);
            c.updateRememberedValue(value);
        }
        entries = (List) value;
        value = c.rememberedValue();
        if (value == EmptySlot.empty) {
            // The fetch captures this same catalogue holder, so a successful refresh changes what
            // catalogue.getValue() returns below.
            value = new CatalogueFetch(repository, catalogue, scope, refresher);
            c.updateRememberedValue(value);
        }
        CatalogueFetch fetch = (CatalogueFetch) value;
        // The last pack a suite app reported as applied, as SuiteEventReceiver recorded it.
        String activeId = context.getSharedPreferences("suite_receipts", Context.MODE_PRIVATE).getString("last_pack_applied_id", null);
        Object busy = pending.getValue();
        // Only a PackInfo counts as busy; a picked Uri that startInstall put into pending gives a
        // null busy id.
        String busyId = busy instanceof PackInfo ? ((PackInfo) busy).id : null;
        List packList = (List) packs.getValue();
        Set ids = (Set) installed.getValue();
        Pack open = (Pack) selectedPack.getValue();
        Section current = (Section) section.getValue();
        String summary = (String) signerResult.getValue();
        String attention = (String) notice.getValue();
        // The summary line shows only when no pack is open, and the group key changes with that
        // same test.
        c.startReplaceGroup(summary != null && open == null ? 0x5CB1 : 0x5CB0);
        if (summary != null && open == null) TextCompose.text(summary, c);
        c.end(false);
        c.startReplaceGroup(attention != null ? 0x5CB3 : 0x5CB2);
        if (attention != null) {
            // Check again runs action tag 10 on this body; Dismiss sets notice to null, which
            // hides the card until SignerEffect sets it again.
            PackUi.HeaderCard(new HeaderData("Needs attention", attention, "Check again", "Dismiss"), new BodyAction(this, (byte) 10, null),
                    new MutableStateAction(notice, null, (byte) 14), c, 0);
        }
        c.end(false);
        // An open pack wins over the section: its card replaces the store, shelf or More until
        // selectedPack is cleared, as SectionPick does on a bottom-bar choice.
        if (open != null) {
            c.startReplaceGroup(0x5CB4);
            // current.appId is null for STORE and MORE, so a pack opened from either of them gets
            // a null app id.
            PackUi.PackCard(open, current.appId, new BodyAction(this, (byte) 9, null), new MutableStateAction(selectedPack, (byte) 11), new BodyAction(this, (byte) 4, open),
                    new BodyAction(this, (byte) 5, open), new BodyAction(this, (byte) 7, open), new BodyAction(this, (byte) 6, open), new BodyAction(this, (byte) 8, open), c, 0);
        } else if (current == Section.STORE) {
            c.startReplaceGroup(0x5CB5);
            // The store gets the fetch itself and also an action, tag 1, that carries the same
            // fetch.
            PackUi.PackBrowser((PackGroup) catalogue.getValue(), busyId, new BodyAction(this, (byte) 0, null), packList, ids, entries, activeId,
                    new BodyAction(this, (byte) 12, null), fetch, new BodyAction(this, (byte) 2, null), new BodyAction(this, (byte) 1, fetch), new BodyAction(this, (byte) 3, null),
                    new BodyAction(this, (byte) 7, null), new BodyAction(this, (byte) 8, null), c, 0);
        } else if (current == Section.MORE) {
            c.startReplaceGroup(0x5CB6);
            PackUi.AboutScreen(new MutableStateAction(showTour, Boolean.TRUE, (byte) 14), new MutableStateAction(showTheme, Boolean.TRUE, (byte) 14), c, 0);
        } else {
            // Of the five sections only POLYQON, MANAGER and HOME reach here, so appId is non-null
            // and pickColor sees ordinal 1, 2 or 3.
            c.startReplaceGroup(0x5CB7);
            PackUi.PackShelf(current.appId, current.label, packList, (PackGroup) catalogue.getValue(), busyId, new BodyAction(this, (byte) 0, null), ids, activeId,
                    PackUi.pickColor(current.ordinal(), c), new BodyAction(this, (byte) 12, null), new BodyAction(this, (byte) 3, null), new BodyAction(this, (byte) 2, null), c, 0);
        }
        c.end(false);
        // details is separate from the open pack: when it holds a pack, a dialog is drawn over
        // whatever page is shown.
        Pack shown = (Pack) details.getValue();
        c.startReplaceGroup(shown != null ? 0x5CB9 : 0x5CB8);
        if (shown != null) {
            MutableStateAction close = new MutableStateAction(details, null, (byte) 14);
            // The same close action is passed as the dismiss handler and, wrapped in UpdateAction,
            // to the block remembered under 0x5CBA.
            AlertDialogs.dialog(close, ComposableBlock.remember(0x5CBA, new UpdateAction(close), c), null, null, null,
                    ComposableBlock.remember(0x5CBB, new TitleText(null, describe(shown)), c), null, 0L, 0L, 0L, 0L, null, c, 0, 0);
        }
        c.end(false);
        return Unit.INSTANCE;
    }

    /** The details dialog's text, from the pack's manifest, signature and file. */
    static String describe(Pack pack) {
        // The file size is read from disk on each call, and File.length gives 0 if the file is
        // gone. The key suffix appears only when there is a signer. For apps [a, b] and signer k1,
        // the Apps line is "Apps: a, b" and the Signature line ends " (key k1)".
        return pack.name + " " + pack.version + "\nBy " + pack.author + " · License: " + pack.license + "\n" + pack.description + "\nApps: " + String.join(", ", pack.apps)
                + "\nObjects: " + pack.objectCount + "\nSignature: " + PackUi.statusLabel(pack.status, pack.fingerprint, null, 4) + (pack.signer != null ? " (key " + pack.signer + ")" : "")
                + "\nFile: " + pack.file.getName() + ", " + pack.file.length() + " bytes";
    }
}
