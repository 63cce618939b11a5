// Stand-in for Compose's FontWeight.
package unnamed;

public final class k70 {
    public static final k70 medium = new k70(500);
    public static final k70 i = new k70(600);
    public static final k70 j = new k70(700);
    public final int weight;

    public k70(int weight) {
        this.weight = weight;
    }
}
