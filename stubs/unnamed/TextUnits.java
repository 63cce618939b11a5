// Stand-in for Compose's sp/em units, Spacer and stringResource, merged into one holder.
package unnamed;

import android.content.res.Resources;

public final class TextUnits {
    /** TextUnit packed as type (1 = sp, 2 = em) in the high word and the float bits in the low word. */
    public static long sp(double value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static long em(double value) {
        return (2L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** Spacer(modifier): an empty node. */
    public static void spacer(ComposeRuntime c, ComposeModifier modifier) {
        LayoutNode.emit(c, modifier, null, null);
    }

    public static String stringResource(int id, Object[] args, ComposeRuntime c) {
        c.consume(LocalKeys.configuration);
        return ((Resources) c.consume(LocalKeys.resources)).getString(id, args);
    }
}
