// Stand-in for ViewTreeViewModelStoreOwner.get: the owner tagged on the view or its nearest ancestor.
package unnamed;

import android.view.View;

import com.dralenia.unpaq.R;

public final class ViewTreeViewModelStoreOwner {
    public static Object get(View view) {
        return ViewTreeLifecycleOwner.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
