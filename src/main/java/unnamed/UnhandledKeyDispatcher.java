/*
 * Walks a view tree looking for views registered in viewHandlers and passes an unhandled key event
 * to the listener stored on each one. Children are searched before their parent, from the topmost
 * child (last index) down. For a registered view with listeners stored under its tag, only the
 * last listener in that list is reached.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dralenia.unpaq.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList unhandledListeners = new ArrayList();
    public WeakReference activeRoot;
    public WeakHashMap viewHandlers;
    public SparseArray keyHandlers;

    public final View findUnhandledTarget(View view) {
        // Views absent from viewHandlers, or a null map, end the search for that branch at once,
        // without visiting their children.
        if (viewHandlers != null && viewHandlers.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are visited from the highest index to the lowest, so views drawn on top
                // are tried first.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View target = findUnhandledTarget(group.getChildAt(i));
                    if (target != null) return target;
                }
            }

            // Only the last registered listener of this view is handed the event
            ArrayList handlers = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (handlers != null) {
                int i = handlers.size() - 1;
                if (i >= 0) {
                    handlers.get(i).getClass();
                    UnhandledKeyBridge.dispatch();
                }
            }
        }
        return null;
    }
}
