/*
 * Checks equals, hashCode and toString for the DensityConstraints and KeyPolicy value holders.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ValueHoldersTest {
    @Test
    public void densityConstraintsCompareHashAndPrintBothFields() {
        SubcomposeMeasureScope density = new SubcomposeMeasureScope() {
            @Override
            public String toString() {
                return "D";
            }
        };
        // Packed constraints: 100 in bit 16 and up and 10 in the low bits print as maxWidth 100
        // and minWidth 10, with both heights 0.
        long constraints = 100L << 16 | 10;
        DensityConstraints value = new DensityConstraints(density, constraints);
        assertEquals(value, new DensityConstraints(density, constraints));
        assertNotEquals(value, new DensityConstraints(density, constraints + 1));
        assertNotEquals(value, new DensityConstraints(new SubcomposeMeasureScope() {}, constraints));
        assertEquals(density.hashCode() * 31 + Long.hashCode(constraints), value.hashCode());
        // toString uses the name BoxWithConstraintsScopeImpl, not the class name.
        assertEquals("BoxWithConstraintsScopeImpl(density=D, constraints=Constraints(minWidth = 10, maxWidth = 100, minHeight = 0, maxHeight = 0))",
                value.toString());
    }

    @Test
    public void keyPolicyCoversKeyNotAfterAndRevoked() {
        KeyPolicy policy = new KeyPolicy("K", null, false);
        assertEquals(policy, new KeyPolicy("K", null, false));
        assertNotEquals(policy, new KeyPolicy("K", "2030-01-01", false));
        assertNotEquals(policy, new KeyPolicy("K", null, true));
        assertNotEquals(policy, new KeyPolicy("L", null, false));
        // With notAfter null, the hash reduces to the key's hash times 961 plus the hash of
        // revoked, so a null notAfter adds 0.
        assertEquals("K".hashCode() * 31 * 31 + Boolean.hashCode(false), policy.hashCode());
        assertEquals("KeyPolicy(key=K, notAfter=2030-01-01, revoked=true)", new KeyPolicy("K", "2030-01-01", true).toString());
    }
}
