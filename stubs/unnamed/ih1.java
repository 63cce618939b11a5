// Stand-in for ViewTreeViewModelStoreOwner.get and kotlin.io's readText, merged into one holder.
package unnamed;

import android.view.View;

import com.dralenia.unpaq.R;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class ih1 {
    public static Object f(View view) {
        return uf1.findTag(view, R.id.view_tree_view_model_store_owner);
    }

    public static String k(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
