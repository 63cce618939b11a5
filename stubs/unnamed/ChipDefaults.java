// Stand-in for material3's FilterChipDefaults (colours and border are kept as plain colour pairs).
package unnamed;

public final class ChipDefaults {
    public static long[] colors(long selectedContainer, long selectedLabel, ComposeRuntime c) {
        return new long[]{selectedContainer, selectedLabel};
    }

    public static long[] border(boolean selected, long color, long selectedColor, ComposeRuntime c, int defaults) {
        return new long[]{selected ? selectedColor : color};
    }
}
