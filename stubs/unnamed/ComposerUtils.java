// Stand-in for Compose's Updater.set, mutableStateOf and rememberUpdatedState, merged into one holder.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

public final class ComposerUtils {
    /** Updater.set: applies the setter to the current node. */
    public static void set(NodeSetter key, ComposeRuntime c, Object value) {
        c.composer.apply(value, (Function2) key);
    }

    /** The second half of the key-hash update; set already applied it. */
    public static void updateKeyHash(ComposeRuntime c) {
    }

    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static MutableStateHolder rememberUpdated(Object value, ComposeRuntime c) {
        return new MutableStateHolder((MutableState) SnapshotStateKt.rememberUpdatedState(value, c.composer, 0));
    }
}
