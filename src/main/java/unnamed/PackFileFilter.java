/*
 * Accepts the installed pack files, *.ubpack (not the .tmp left by an interrupted write).
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class PackFileFilter implements FileFilter {
    public final boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".ubpack");
    }
}
