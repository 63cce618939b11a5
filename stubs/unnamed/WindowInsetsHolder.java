// Stand-in for Compose foundation's WindowInsetsHolder: one per view; listens to the view's insets while composables use it.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsHolder implements View.OnApplyWindowInsetsListener {
    public static final WeakHashMap<View, WindowInsetsHolder> registry = new WeakHashMap<>();
    public int accessors;
    public WindowInsets insets;

    public WindowInsetsHolder(View view) {
        this.insets = view.getRootWindowInsets();
    }

    public void incrementAccessors(View view) {
        if (accessors++ == 0) {
            // Sets only the apply listener, whereas Compose's holder also registers an insets
            // animation callback and an attach-state listener.
            view.setOnApplyWindowInsetsListener(this);
            view.requestApplyInsets();
        }
    }

    public void decrementAccessors(View view) {
        if (--accessors == 0) view.setOnApplyWindowInsetsListener(null);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        this.insets = insets;
        return insets;
    }
}
