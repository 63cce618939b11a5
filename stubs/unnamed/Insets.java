// Stand-in for Compose's Role value class (0 is Role.Button).
package unnamed;

public final class Insets {
    public final int role;

    public Insets(int role) {
        this.role = role;
    }
}
