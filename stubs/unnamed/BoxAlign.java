// Stand-in for Compose's Alignment (the stand-in layouts place nothing, so only its name is kept).
package unnamed;

public final class BoxAlign {
    public final String name;

    public BoxAlign(String name) {
        this.name = name;
    }
}
