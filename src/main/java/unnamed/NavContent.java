/*
 * NavItem's tile content: the section's label; tapping the tile chooses the section.
 */
package unnamed;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The tile renders whichever section sits at selectedIndex in order.
 */
public final class NavContent implements Function2<Object, Object, Object> {
    public final EnumEntries<Section> order;
    public final int selectedIndex;
    public final long tint;
    public final Function1 onSelect;

    public NavContent(EnumEntries<Section> order, int selectedIndex, long tint, Function1 onSelect) {
        this.order = order;
        this.selectedIndex = selectedIndex;
        this.tint = tint;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (!c.skips(flags)) {
            // The index must lie within the enum's entries, or get throws.
            Section section = order.get(selectedIndex);
            // Invoke hands this section to onSelect. The button is always drawn unselected, so the
            // tile shows no highlight of its own.
            Buttons.text(section.label, new Invoke(onSelect, section), false, c);
        }
        return Unit.INSTANCE;
    }
}
