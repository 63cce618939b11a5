// Stand-in for Compose's Role value class (0 is Role.Button).
package unnamed;

public final class Role {
    public final int role;

    public Role(int role) {
        this.role = role;
    }
}
