/*
 * The outcome of PackVerifier.readPack. The one-argument form is an early refusal: not valid,
 * nothing else read.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PackReport {
    // valid
    public final boolean a;
    // errors, in the order found
    public final List<String> b;
    public final Manifest c;
    // tokens
    public final Map<String, String> d;
    public final SignatureStatus e;
    // signer key id
    public final String f;
    // preview.png bytes
    public final byte[] g;

    public PackReport(List errors) {
        this(false, errors, null, null, null, null, null);
    }

    public PackReport(boolean valid, List errors, Manifest manifest, Map tokens, SignatureStatus status, String signer, byte[] preview) {
        this.a = valid;
        this.b = errors;
        this.c = manifest;
        this.d = tokens;
        this.e = status;
        this.f = signer;
        this.g = preview;
    }
}
