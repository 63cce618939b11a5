/*
 * The palette names getPalette knows, in the order the appearance sheet shows them.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaletteTable {
    public static final List keys = CollectionsKt.listOf(new String[]{"abyss", "cobalt", "ember", "moss", "orbit", "paper", "phosphor", "sakura", "obsidian"});
}
