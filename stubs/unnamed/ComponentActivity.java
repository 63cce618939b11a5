// Stand-in for androidx.activity.ComponentActivity: an Activity that owns an ActivityResultRegistry and the back callbacks of BackHandler.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public class ComponentActivity extends Activity implements ActivityResultRegistryOwner {
    public final ResultRegistry registry = new ResultRegistry(this);
    final ArrayList<Back> backs = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!registry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    /** The most recently added enabled back callback handles the press; with none, the activity finishes as usual. */
    @Override
    public void onBackPressed() {
        for (int i = backs.size() - 1; i >= 0; i--) {
            if (backs.get(i).enabled) {
                backs.get(i).onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        View content = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (content instanceof ComposeView) ((ComposeView) content).dispose();
        super.onDestroy();
    }

    /** An OnBackPressedCallback registered while its BackHandler is in the composition. */
    public static final class Back implements RememberObserver {
        final ComponentActivity owner;
        public boolean enabled;
        public Function0 onBack;

        public Back(ComponentActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onRemembered() {
            owner.backs.add(this);
        }

        @Override
        public void onForgotten() {
            owner.backs.remove(this);
        }

        @Override
        public void onAbandoned() {
        }
    }
}
