// Stand-in for kotlin.enums.EnumEntries<Section>: the sections as a read-only list.
package unnamed;

import java.util.AbstractList;

public final class ListOfSections extends AbstractList<Section> {
    final Section[] entries;

    public ListOfSections(Section[] entries) {
        this.entries = entries;
    }

    @Override
    public Section get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
