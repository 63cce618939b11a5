// Stand-in for Compose foundation's merged lambda, tag 13: WindowInsetsHolder.current's DisposableEffect body.
package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCallback implements Function1 {
    public final WindowInsetsHolder compat;
    public final View view;
    public final byte kind;

    public ViewCallback(WindowInsetsHolder compat, View view, byte kind) {
        this.compat = compat;
        this.view = view;
        this.kind = kind;
    }

    /** The view counts as an accessor of compat until the effect is disposed. */
    @Override
    public Object invoke(Object scope) {
        compat.incrementAccessors(view);
        return ((DisposableEffectScope) scope).onDispose(() -> {
            compat.decrementAccessors(view);
            return Unit.INSTANCE;
        });
    }
}
