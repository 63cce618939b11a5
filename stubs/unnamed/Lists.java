// Stand-in for Kotlin collection builders and Compose list helpers, merged into one holder.
package unnamed;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;

public final class Lists {
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List mutableOf(Object[] items) {
        return CollectionsKt.mutableListOf(items);
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** Arrangement.Top. */
    public static final SpacedBy arrangementTop = new SpacedBy(0F, null);

    /** rememberComposableLambda(key, true, block). */
    public static ComposableBlock composableLambda(int key, Object block, ComposeRuntime c) {
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, block, c.composer, 0));
    }

    /** rememberScrollState(): the stand-in list scrolls nothing, so the state is only its position. */
    public static int[] rememberScroll(ComposeRuntime c) {
        Object state = c.rememberedValue();
        if (state == EmptySlot.empty) {
            state = new int[1];
            c.updateRememberedValue(state);
        }
        return (int[]) state;
    }

    public static ComposeModifier verticalScroll(ComposeModifier modifier, int[] state) {
        return modifier;
    }

    /** HorizontalDivider(). */
    public static void separator(ComposeModifier modifier, ComposeRuntime c, int changed) {
        LayoutNode.emit(c, modifier, null, null);
    }
}
