/*
 * The nine palette presets offered by the appearance sheet, one per PaletteTable key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Presets {
    public static final List all;

    static {
        ArrayList options = new ArrayList();
        for (Object key : PaletteTable.keys) {
            String name = (String) key;
            options.add(new AppearanceOption(name, Character.toUpperCase(name.charAt(0)) + name.substring(1)));
        }
        all = options;
    }
}
