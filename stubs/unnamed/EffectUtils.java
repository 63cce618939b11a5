// Stand-in for Compose's effect functions (LaunchedEffect, SideEffect, DisposableEffect, rememberCoroutineScope) and Box with content.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class EffectUtils {
    public static void launchedEffect(SuspendBlock block, ComposeRuntime c, Object key) {
        EffectsKt.LaunchedEffect(key, block, c.composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, SuspendBlock block, ComposeRuntime c) {
        EffectsKt.LaunchedEffect(key1, key2, block, c.composer, 0);
    }

    /** rememberCoroutineScope's scope: the composition's scope, cancelled when the slot holding it is forgotten. */
    public static CoroutineScope rememberScope(ComposeRuntime c) {
        // Each call builds a new scope and stores it in no slot itself, unlike
        // rememberCoroutineScope, which keeps one scope across recompositions.
        return new ScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, c.composer));
    }

    public static void sideEffect(Function0 effect, ComposeRuntime c) {
        EffectsKt.SideEffect(effect, c.composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, ComposeRuntime c) {
        EffectsKt.DisposableEffect(key, effect, c.composer, 0);
    }

    /** Box(modifier, contentAlignment) { content }. */
    public static void box(ComposeModifier modifier, BoxAlign alignment, ComposableBlock content, ComposeRuntime c, int changed) {
        // The alignment is ignored here, unlike Compose's Box, which places its content by
        // contentAlignment.
        LayoutNode.emit(c, modifier, null, content);
    }

    static final class ScopeCanceller implements CoroutineScope, RememberObserver {
        final CoroutineScope scope;

        ScopeCanceller(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
