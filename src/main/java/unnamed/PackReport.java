/*
 * The outcome of PackVerifier.readPack. The one-argument form is an early refusal: not valid,
 * nothing else read.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PackReport {
    public final boolean valid;
    // errors, in the order found
    public final List<String> errors;
    public final Manifest manifest;
    public final Map<String, String> tokens;
    public final SignatureStatus status;
    // signer key id
    public final String signer;
    // preview.png bytes
    public final byte[] preview;

    public PackReport(List errors) {
        this(false, errors, null, null, null, null, null);
    }

    public PackReport(boolean valid, List errors, Manifest manifest, Map tokens, SignatureStatus status, String signer, byte[] preview) {
        this.valid = valid;
        this.errors = errors;
        this.manifest = manifest;
        this.tokens = tokens;
        this.status = status;
        this.signer = signer;
        this.preview = preview;
    }
}
