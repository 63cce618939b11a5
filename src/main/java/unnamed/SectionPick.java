/*
 * The bottom bar's selection: shows the chosen section and closes an open pack.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SectionPick implements Function1 {
    public final MutableStateHolder section;
    public final MutableStateHolder selectedPack;

    public SectionPick(MutableStateHolder section, MutableStateHolder selectedPack) {
        this.section = section;
        this.selectedPack = selectedPack;
    }

    @Override
    public Object invoke(Object chosen) {
        section.setValue(chosen);
        selectedPack.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
