// Stand-in for kotlin.io.FilesKt.readBytes.
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

public final class rr {
    public static byte[] F(File file) {
        return FilesKt.readBytes(file);
    }
}
