/*
 * verifySignature's answer: a status and the key id it concerns (null when none could be read).
 */
package unnamed;

public final class SignatureResult {
    public final SignatureStatus status;
    public final String keyId;

    public SignatureResult(SignatureStatus status, String keyId) {
        this.status = status;
        this.keyId = keyId;
    }
}
