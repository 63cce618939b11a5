/*
 * Records suite broadcast events in the suite_receipts preferences. Each event with a non-empty
 * action has its extras read with empty-string defaults and is checked against the last stored
 * event id. Its common fields, plus any action-specific pack fields, then go into one editor that
 * is applied at the end. Nothing is thrown out of onReceive.
 */
package com.dralenia.unpaq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ContractVersions;

public final class SuiteEventReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) return;
        try {
            String action = intent.getAction();
            if (action == null) action = "";
            if (action.length() == 0) return;

            String eventId = intent.getStringExtra("event_id");
            if (eventId == null) eventId = "";
            String source = intent.getStringExtra("source");
            if (source == null) source = "";
            String packId = intent.getStringExtra("pack_id");
            if (packId == null) packId = "";
            String host = intent.getStringExtra("host");
            if (host == null) host = "";
            // ts falls back to the time of receipt when the extra is absent.
            long ts = intent.hasExtra("ts") ? intent.getLongExtra("ts", System.currentTimeMillis()) : System.currentTimeMillis();
            int contractVersion = intent.getIntExtra("contractVersion", 0);
            boolean supported = false;
            // Only the first three entries of SUPPORTED are compared; an unsupported version is
            // logged, but the event is still recorded.
            for (int i = 0; i < 3; i++) {
                if (contractVersion == ContractVersions.SUPPORTED[i]) {
                    supported = true;
                    break;
                }
            }
            if (!supported) {
                Log.w("UnpaqEvents", "unknown contractVersion=" + contractVersion + " action=" + action + " source=" + source);
            }

            Log.i("UnpaqEvents", "got " + action + (packId.length() == 0 ? "" : " pack=" + packId));
            SharedPreferences prefs = context.getSharedPreferences("suite_receipts", Context.MODE_PRIVATE);
            // Skip a re-delivered event carrying the last recorded id.
            if (eventId.length() > 0 && Intrinsics.areEqual(prefs.getString("last_event_id", null), eventId)) {
                Log.i("UnpaqEvents", "duplicate event ignored: " + eventId);
                return;
            }
            SharedPreferences.Editor editor = prefs.edit();
            // An empty id keeps the previously stored id, so a later repeat of that id is still
            // caught.
            if (eventId.length() > 0) editor.putString("last_event_id", eventId);
            editor.putString("last_event_action", action)
             .putString("last_event_source", source)
             .putLong("last_event_at", ts)
             .putInt("last_event_contract_version", contractVersion);
            // Applied and removed share the applied keys, so a removal overwrites the last applied
            // pack. Theme actions and unknown actions store only the common fields, and the pack
            // fields are skipped when pack_id is empty.
            switch (action) {
                case "com.dralenia.unpaq.action.PACK_INSTALLED":
                    if (packId.length() > 0) {
                        editor.putString("last_pack_installed_id", packId)
                         .putString("last_pack_installed_host", host)
                         .putLong("last_pack_installed_at", ts);
                    }
                    break;
                case "com.polyqon.app.action.PACK_APPLIED":
                case "com.polyqon.app.action.PACK_REMOVED":
                    if (packId.length() > 0) {
                        editor.putString("last_pack_applied_id", packId)
                         .putString("last_pack_applied_host", host)
                         .putLong("last_pack_applied_at", ts);
                    }
                    break;
                case "com.polyqon.app.action.THEME_CHANGED":
                    break;
                case "com.polyqon.app.action.THEME_RESET":
                    break;
            }
            // All puts go out together through apply, which writes asynchronously.
            editor.apply();
        } catch (Throwable t) {
            try {
                Log.w("UnpaqEvents", "suite event ignored", t);
            } catch (Throwable ignored) {
            }
        }
    }
}
