/*
 * Checks several small runtime pieces under Robolectric, one per test: a lazy-list semantics
 * node's key lookup and scrolling, ObjectArrayWriter, ParcelableMap through a Parcel, TouchNode's
 * observation of a colour state, and UnhandledKeyDispatcher's search for a target view. Each test
 * builds its piece directly and inspects its fields or counters afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.snapshots.Snapshot;

import com.dralenia.unpaq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    @Test
    public void lazyListFindsKeysAndScrollsWithinBounds() {
        // The unconfined dispatcher runs the scroll on the calling thread, so firstVisible is
        // already updated when invoke returns.
        LazyLayoutSemanticsModifierNode state = new LazyLayoutSemanticsModifierNode(() -> new LazyLayoutItemProvider(Arrays.asList("a", "b", "c")), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // The byte picks the operation: 0 looks up a key's index and 1 scrolls.
        LazyListIndexOp indexOf = new LazyListIndexOp(state, (byte) 0), scroll = new LazyListIndexOp(state, (byte) 1);
        assertEquals(1, indexOf.invoke("b"));
        assertEquals(-1, indexOf.invoke("z"));
        assertEquals(Boolean.TRUE, scroll.invoke(2));
        assertEquals(2, state.firstVisible);
        // Valid indices are 0 to 2. A rejected scroll, whether to 3 or to -1, leaves firstVisible
        // at 2.
        assertEquals("Can't scroll to index 3, it is out of bounds [0, 3)",
                assertThrows(IllegalArgumentException.class, () -> scroll.invoke(3)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> scroll.invoke(-1));
        assertEquals(2, state.firstVisible);
    }

    @Test
    public void objectArrayWriterAppendsEachElementInOrder() {
        List<Object> applied = new ArrayList<>();
        // Each element of the array reaches the applier in order, and the empty array adds
        // nothing.
        ObjectArrayWriter.DEFAULT.write(new OperationArgs((Object) new Object[]{"a", 1, "b"}), applied::add, null, null, null);
        ObjectArrayWriter.DEFAULT.write(new OperationArgs((Object) new Object[0]), applied::add, null, null, null);
        assertEquals(Arrays.asList("a", 1, "b"), applied);
    }

    @Test
    public void parcelableMapSurvivesAParcelRoundTrip() {
        Map<String, List<?>> entries = new LinkedHashMap<>();
        entries.put("a", Arrays.asList("x", 2));
        entries.put("b", new ArrayList<>());
        Parcel parcel = Parcel.obtain();
        new ParcelableMap(entries).writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the start of what was written.
        parcel.setDataPosition(0);
        assertEquals(entries, ParcelableMap.CREATOR.createFromParcel(parcel).entries);
        // A value that is not a List is rejected with ClassCastException while writing.
        assertThrows(ClassCastException.class, () -> new ParcelableMap(Collections.singletonMap("k", "v")).writeToParcel(parcel, 0));
        parcel.recycle();
    }

    @Test
    public void touchNodeObservesTheColourAfterDetachAndReset() {
        MutableStateHolder colour = ComposerUtils.mutableStateOf(0xFFFF0000L);
        // No indication exists until onDetach reads the colour supplier.
        TouchNode node = new TouchNode(null, true, 8F, () -> (Long) colour.getValue(), null, false);
        assertNull(node.indication);
        node.onDetach();
        assertEquals(0xFFFF0000L, node.indication.color);
        // Each change re-runs the observer, which registers itself again.
        for (long next : new long[]{0xFF00FF00L, 0xFF0000FFL}) {
            colour.setValue(next);
            // Delivers the state change to snapshot observers before the assertion runs.
            Snapshot.Companion.sendApplyNotifications();
            assertEquals(next, node.indication.color);
        }
        // releaseHandler clears the indication. onReset builds it again from the current colour,
        // the last one set.
        node.releaseHandler.invoke();
        assertNull(node.indication);
        node.onReset();
        assertEquals(0xFF0000FFL, node.indication.color);
    }

    @Test
    public void unhandledKeysReachTheLastListenerOfRegisteredViewsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        View registered = new View(context), unregistered = new View(context);
        root.addView(registered);
        root.addView(unregistered);
        for (View view : new View[]{root, registered, unregistered}) {
            // Every view carries two listener objects under the tag the dispatcher reads.
            view.setTag(R.id.tag_unhandled_key_listeners, new ArrayList<>(Arrays.asList(new Object(), new Object())));
        }
        UnhandledKeyDispatcher dispatcher = new UnhandledKeyDispatcher();
        int before = UnhandledKeyBridge.calls;
        // With viewHandlers null, the search finds nothing. calls is still unchanged after the
        // next search too, so neither search called the bridge.
        assertNull(dispatcher.findUnhandledTarget(root));
        dispatcher.viewHandlers = new WeakHashMap();
        dispatcher.viewHandlers.put(registered, null);
        // An unregistered root ends the search before its children.
        assertNull(dispatcher.findUnhandledTarget(root));
        assertEquals(before, UnhandledKeyBridge.calls);
        dispatcher.viewHandlers.put(root, null);
        assertNull(dispatcher.findUnhandledTarget(root));
        // With the root registered, the search reaches it and the registered child, one bridge
        // call each, skips the unregistered child, and still returns no target.
        assertEquals(before + 2, UnhandledKeyBridge.calls);
    }
}
