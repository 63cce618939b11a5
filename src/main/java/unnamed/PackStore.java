/*
 * The ids of the packs in the library: each installed pack is files/packs/<id>.ubpack, and valid
 * ids are already safe file names.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PackStore {
    public final Context context;

    public PackStore(Context context) {
        this.context = context;
    }

    public final Set<String> load() {
        Set<String> ids = new LinkedHashSet<>();
        File[] files = new File(context.getFilesDir(), "packs").listFiles(new PackFileFilter());
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                ids.add(name.substring(0, name.length() - ".ubpack".length()));
            }
        }
        return ids;
    }
}
