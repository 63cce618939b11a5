// Stand-in for androidx.activity.result.ActivityResultRegistry: launches for a result and hands the parsed result to the registered callback.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ResultRegistry {
    final Activity activity;
    final HashMap<String, Object[]> byKey = new HashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void register(String key, PickerContract contract, Function1 callback) {
        byKey.put(key, new Object[]{contract, callback});
    }

    void unregister(String key) {
        byKey.remove(key);
    }

    void launch(String key, Object input) {
        PickerContract contract = (PickerContract) byKey.get(key)[0];
        activity.startActivityForResult(contract.createIntent(activity, input), key.hashCode() & 0xFFFF);
    }

    /** Hands a result to the launcher whose request it answers; returns whether there was one. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, Object[]> entry : byKey.entrySet()) {
            if ((entry.getKey().hashCode() & 0xFFFF) == requestCode) {
                Object[] value = entry.getValue();
                ((Function1) value[1]).invoke(((PickerContract) value[0]).parseResult(resultCode, data));
                return true;
            }
        }
        return false;
    }
}
