/*
 * The suite's host apps, their installed versions, and the PACK_INSTALLED broadcast that tells
 * them (and this app's own SuiteEventReceiver) about a new pack.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class PackEntries {
    public static final List<PackEntry> apps = CollectionsKt.listOf(new PackEntry[]{
            new PackEntry("polyqon-app", "com.polyqon.app", "com.polyqon.app.PackImportActivity", "PolyQon"),
            new PackEntry("polyqon-manager", "com.polyqon.manager", "com.polyqon.manager.PackImportActivity", "Manager"),
            new PackEntry("polyqon-home", "com.polyqon.home", "com.polyqon.home.PackImportActivity", "Home")
    });

    // versionName of the installed package, or null when it is not installed.
    public static String installedVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static List<PackEntry> listInstalled(Context context) {
        List<PackEntry> installed = new ArrayList<>();
        for (PackEntry entry : apps) {
            try {
                context.getPackageManager().getPackageInfo(entry.packageName, 0);
                installed.add(entry);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return installed;
    }

    /**
     * Broadcasts PACK_INSTALLED once per receiving package (this app, then each suite app), since
     * manifest receivers only get broadcasts aimed at their package; all copies share one event id
     * so a receiver that gets two records one.
     */
    public static void broadcastInstalled(Context context, String packId, String host) {
        String eventId = UUID.randomUUID().toString();
        long ts = System.currentTimeMillis();
        List<String> targets = new ArrayList<>();
        targets.add(context.getPackageName());
        for (PackEntry entry : apps) targets.add(entry.packageName);
        for (String target : targets) {
            context.sendBroadcast(new Intent("com.dralenia.unpaq.action.PACK_INSTALLED").setPackage(target)
                    .putExtra("event_id", eventId)
                    .putExtra("source", context.getPackageName())
                    .putExtra("pack_id", packId)
                    .putExtra("host", host)
                    .putExtra("ts", ts)
                    .putExtra("contractVersion", ContractVersions.SUPPORTED[0]));
        }
    }
}
