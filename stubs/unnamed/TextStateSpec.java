// Stand-in for a Compose text state value: constraints paired with a string.
package unnamed;

public final class TextStateSpec {
    public final TextConstraints constraints;
    public final String text;

    public TextStateSpec(TextConstraints constraints, String text) {
        this.constraints = constraints;
        this.text = text;
    }
}
