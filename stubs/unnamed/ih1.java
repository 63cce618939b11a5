// Stand-in for ViewTreeViewModelStoreOwner.get: the owner tagged on the view or its nearest ancestor.
package unnamed;

import android.view.View;

import com.dralenia.unpaq.R;

public final class ih1 {
    public static Object f(View view) {
        return uf1.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
