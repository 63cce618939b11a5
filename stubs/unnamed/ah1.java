// Stand-in for ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or its nearest ancestor.
package unnamed;

import android.view.View;

import com.dralenia.unpaq.R;

public final class ah1 {
    public static Object j(View view) {
        return uf1.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
