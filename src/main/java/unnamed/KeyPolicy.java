/*
 * An immutable record of a key string, an optional notAfter string and a revoked flag. Equality,
 * hashing and toString all cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyPolicy {
    public final String key;
    public final String notAfter;
    public final boolean revoked;

    public KeyPolicy(String key, String notAfter, boolean revoked) {
        this.key = key;
        this.notAfter = notAfter;
        this.revoked = revoked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KeyPolicy) {
                KeyPolicy other = (KeyPolicy) o;
                // key is compared with equals, so it must not be null. notAfter goes through
                // Intrinsics.areEqual because it may be null.
                if (this.key.equals(other.key) && Intrinsics.areEqual(this.notAfter, other.notAfter) && this.revoked == other.revoked) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        String notAfter = this.notAfter;
        // A null notAfter adds 0, so the hash is (key.hashCode() × 31 + 0) × 31 plus the hash of
        // revoked.
        return Boolean.hashCode(this.revoked) + ((keyHash + (notAfter == null ? 0 : notAfter.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return Support.startString("KeyPolicy(key=", this.key, ", notAfter=", this.notAfter, ", revoked=").append(this.revoked).append(")").toString();
    }
}
