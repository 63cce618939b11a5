// Stand-in for Compose's rememberSaveable.
package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

public final class Saveables {
    public static Object rememberSaveable(Object[] inputs, Function0 init, ComposeRuntime c) {
        return RememberSaveableKt.rememberSaveable(inputs, init, c.composer, 0);
    }
}
