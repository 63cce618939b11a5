// Stand-in for Kotlin's setOf and Compose's rememberSaveable, merged into one holder.
package unnamed;

import java.util.Set;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.collections.SetsKt;

public final class SetFactory {
    public static Set of(Object[] items) {
        return SetsKt.setOf(items);
    }

    public static Object rememberSaveable(Object[] inputs, r70 init, ComposeRuntime c) {
        return RememberSaveableKt.rememberSaveable(inputs, init, c.composer, 0);
    }
}
