/*
 * Drives SuiteEventReceiver.onReceive with hand-built Intents and checks what it writes to the
 * suite_receipts SharedPreferences. Each recorded event overwrites the common last_event_* keys.
 * Installed events also fill last_pack_installed_*, while applied and removed events share
 * last_pack_applied_*. The exact-map assertions rely on receipts being empty when each test
 * starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dralenia.unpaq.SuiteEventReceiver;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuiteEventReceiverTest {
    static final String INSTALLED = "com.dralenia.unpaq.action.PACK_INSTALLED";
    static final String APPLIED = "com.polyqon.app.action.PACK_APPLIED";
    static final String REMOVED = "com.polyqon.app.action.PACK_REMOVED";
    final Application context = RuntimeEnvironment.getApplication();
    final SharedPreferences receipts = context.getSharedPreferences("suite_receipts", 0);

    /**
     * Every intent carries source, host and contract version 3. event_id, pack_id and ts are added
     * only when given, and a ts of 0 or less means no ts extra, so the receiver falls back to the
     * current time.
     */
    void receive(String action, String eventId, String packId, long ts) {
        Intent intent = new Intent(action).putExtra("source", "com.polyqon.app").putExtra("host", "polyqon-app").putExtra("contractVersion", 3);
        if (eventId != null) intent.putExtra("event_id", eventId);
        if (packId != null) intent.putExtra("pack_id", packId);
        if (ts > 0) intent.putExtra("ts", ts);
        new SuiteEventReceiver().onReceive(context, intent);
    }

    @Test
    public void packInstalledIsRecorded() {
        receive(INSTALLED, "e1", "p1", 42L);
        assertEquals(Map.of("last_event_id", "e1", "last_event_action", INSTALLED, "last_event_source", "com.polyqon.app",
                "last_event_at", 42L, "last_event_contract_version", 3, "last_pack_installed_id", "p1",
                "last_pack_installed_host", "polyqon-app", "last_pack_installed_at", 42L), receipts.getAll());
    }

    @Test
    public void appliedAndRemovedShareKeysAndThemeEventsStoreOnlyCommonOnes() {
        receive(APPLIED, "e1", "p1", 1L);
        receive(REMOVED, "e2", "p2", 2L);
        // A removed event without pack_id leaves e2's applied keys in place, and THEME_CHANGED
        // touches only the common keys, so p2 at time 2 survives.
        receive(REMOVED, "e3", null, 3L);
        receive("com.polyqon.app.action.THEME_CHANGED", "e4", "p4", 4L);
        assertEquals(Map.of("last_event_id", "e4", "last_event_action", "com.polyqon.app.action.THEME_CHANGED", "last_event_source",
                "com.polyqon.app", "last_event_at", 4L, "last_event_contract_version", 3, "last_pack_applied_id", "p2",
                "last_pack_applied_host", "polyqon-app", "last_pack_applied_at", 2L), receipts.getAll());
    }

    @Test
    public void repeatedIdsAreSkippedAndEmptyIdsOrActionsChangeNothingTheyShouldNot() {
        receive(INSTALLED, "e1", "p1", 1L);
        // The repeated e1 is skipped. An event with no id is recorded yet leaves last_event_id at
        // e1, and e1 sent afterwards is still skipped.
        receive(INSTALLED, "e1", "p2", 2L);
        assertEquals("p1", receipts.getString("last_pack_installed_id", null));
        receive(INSTALLED, null, "p3", 3L);
        assertEquals("p3", receipts.getString("last_pack_installed_id", null));
        receive(INSTALLED, "e1", "p4", 4L);
        // An empty action and a bare Intent both change nothing.
        receive("", "e5", "p5", 5L);
        new SuiteEventReceiver().onReceive(context, new Intent());
        assertEquals("p3", receipts.getString("last_pack_installed_id", null));
        assertEquals("e1", receipts.getString("last_event_id", null));
    }

    @Test
    public void unknownContractVersionsAreRecordedAndTimeFallsBackToNow() {
        long before = System.currentTimeMillis();
        // With only the action and version 99, the version is stored as given, the missing source
        // as an empty string, and the time comes from the clock.
        new SuiteEventReceiver().onReceive(context, new Intent(APPLIED).putExtra("contractVersion", 99));
        assertEquals(99, receipts.getInt("last_event_contract_version", 0));
        assertEquals("", receipts.getString("last_event_source", null));
        long at = receipts.getLong("last_event_at", 0);
        assertTrue(at >= before && at <= System.currentTimeMillis());
    }
}
