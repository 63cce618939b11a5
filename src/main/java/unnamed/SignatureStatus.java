/*
 * Outcome of a signature check. readPack and PackUi.statusLabel switch on the ordinals, so the
 * order is fixed.
 */
package unnamed;

public enum SignatureStatus {
    NONE, VALID, UNKNOWN_KEY, INVALID, MALFORMED, REVOKED, EXPIRED
}
