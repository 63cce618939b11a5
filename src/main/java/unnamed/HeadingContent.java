/*
 * PackHeading's content: name, version and author, and the signature status.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The accent is a packed Compose color and is applied to the name only.
 */
public final class HeadingContent implements Function2<Object, Object, Object> {
    public final long accent;
    public final Pack pack;

    public HeadingContent(long accent, Pack pack) {
        this.accent = accent;
        this.pack = pack;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeRuntime c = ComposeRuntime.of(composer);
        if (c.skips(flags)) return Unit.INSTANCE;
        // The name is drawn at 16 sp and semibold in the accent; the remaining arguments are
        // defaults.
        TextCompose.text(pack.name, null, accent, TextUnits.sp(16), FontWeight.semiBold, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        // Example: version "1.2" and author "unknown" give "1.2 · by unknown".
        TextCompose.text(pack.version + " · by " + pack.author, c);
        // The status line is built from the signature status together with the signer key
        // fingerprint.
        TextCompose.text(PackUi.statusLabel(pack.status, pack.fingerprint, null, 4), c);
        return Unit.INSTANCE;
    }
}
