// Stand-in for the Kotlin lambda { b -> "%02x".format(b) } that joinToString uses for hex fingerprints (kind 12).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteTransform implements Function1 {
    public final byte kind;

    public ByteTransform(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object b) {
        return String.format("%02x", b);
    }
}
