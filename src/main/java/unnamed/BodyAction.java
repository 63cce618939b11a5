/*
 * The scaffold body's actions, by kind: 0 pick a .ubpack with the document picker; 1 refresh the catalogue; 2 install a
 * catalogue pack (or open it when installed); 3 open a pack; 4 apply the pack to every installed app it fits; 5 apply
 * it to one app; 6 share its file; 7 remove Unpaq's copy; 8 show its details; 9 show an app's shelf; 10 check the
 * signers again; 12 the apps a catalogue pack lists.
 */
package unnamed;

import android.content.Intent;

import androidx.core.content.FileProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Serves as both a no-argument and a one-argument callback. The no-argument form uses the value
 * captured at construction as its target.
 */
public final class BodyAction implements Function0, Function1 {
    public final ScaffoldBody body;
    public final byte kind;
    /**
     * Kinds 4 and 5 read this as the pack being applied. It is also the target whenever the
     * callback is invoked without an argument.
     */
    public final Object value;

    public BodyAction(ScaffoldBody body, byte kind, Object value) {
        this.body = body;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return invoke(value);
    }

    @Override
    public Object invoke(Object target) {
        ScaffoldBody b = body;
        switch (kind) {
            case 0:
                b.launcher.launch(new String[]{"*/*"});
                break;
            case 1:
                // For kind 1 the target is the refresh block, launched on the body's coroutine
                // scope.
                BuildersKt.launch(b.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (SuspendBlock) target);
                break;
            case 2:
                // If an installed pack already has the catalogue entry's id, it is opened instead
                // of downloaded.
                Pack installed = packOf(target);
                if (installed != null) {
                    b.selectedPack.setValue(installed);
                } else if (b.pending.getValue() == null) {
                    ScreenEffectKt.startInstall(1, b.context, b.repository, b.pending, b.packStore, b.packs, b.installed, b.scope, b.refresher, target);
                }
                break;
            case 3:
                b.selectedPack.setValue(packOf(target));
                break;
            case 4:
            case 5:
                List hosts = new ArrayList();
                // Kind 5 checks only the one target app, while kind 4 checks every entry. Apps the
                // pack does not fit are dropped before findViewers is asked.
                for (Object entry : kind == 5 ? CollectionsKt.listOf(new Object[]{target}) : b.entries) {
                    if (PackUi.isCompatible(b.context, (Pack) value, (PackEntry) entry)) hosts.add(entry);
                }
                List labels = new ArrayList();
                // Only the apps findViewers returns are named. If two called A and B take the
                // pack, the message is "Sent <name> to A, B"; if none do, the "No installed app
                // took" message is shown.
                for (Object entry : b.repository.findViewers((Pack) value, hosts)) labels.add(((PackEntry) entry).label);
                PackUi.launchAction(b.scope, b.refresher, labels.isEmpty() ? "No installed app took " + ((Pack) value).name
                        : "Sent " + ((Pack) value).name + " to " + String.join(", ", labels));
                break;
            case 6:
                // The file goes out as a FileProvider content URI with a read grant, so the
                // receiving app can open it.
                Intent send = new Intent(Intent.ACTION_SEND).setType("application/zip")
                        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(b.context, ((Pack) target).file)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                b.context.startActivity(Intent.createChooser(send, "Share " + ((Pack) target).name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 7:
                Pack removed = packOf(target);
                // The selection is cleared, FlagState bumped and the message shown only when the
                // delete succeeds. A failed delete or an unmatched target changes nothing.
                if (removed != null && removed.file.delete()) {
                    b.selectedPack.setValue(null);
                    FlagState.bump();
                    PackUi.launchAction(b.scope, b.refresher, removed.name + " removed from the library");
                }
                break;
            case 8:
                b.details.setValue(packOf(target));
                break;
            case 9:
                // Each section whose appId matches is selected in turn, so with several matches
                // the last one in values() order wins. With no match the section is unchanged, but
                // the open pack still closes.
                for (Section section : Section.values()) {
                    if (((PackEntry) target).appId.equals(section.appId)) b.section.setValue(section);
                }
                b.selectedPack.setValue(null);
                break;
            case 10:
                // Kind 10 only raises the reload counter by one; the signer check runs wherever
                // that counter is read.
                b.reloadCounter.setIntValue(b.reloadCounter.intValue() + 1);
                break;
            default:
                // Any kind from 11 up, 12 included, returns the catalogue pack's app list instead
                // of Unit.
                return b.repository.getPackApps((PackInfo) target);
        }
        return Unit.INSTANCE;
    }

    /** The installed pack itself, or the installed pack with a catalogue entry's id, or null. */
    Pack packOf(Object target) {
        if (target instanceof Pack) return (Pack) target;
        for (Object pack : (List) body.packs.getValue()) {
            // The match is by id against the current library list, and the first pack with that id
            // wins.
            if (((Pack) pack).id.equals(((PackInfo) target).id)) return (Pack) pack;
        }
        return null;
    }
}
