/*
 * Finishes the tour (tag 4): records in the tour preferences that it was seen, so it is not shown on the next start,
 * and hides it.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class TourOpener implements Function0 {
    public final Context context;
    public final StateHolder tourState;
    public final byte kind;

    public TourOpener(Context context, StateHolder tourState, byte kind) {
        this.context = context;
        this.tourState = tourState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        context.getSharedPreferences("tour", Context.MODE_PRIVATE).edit().putBoolean("seen", true).apply();
        ((MutableStateHolder) tourState).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
