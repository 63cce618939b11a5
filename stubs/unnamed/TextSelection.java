// Stand-in for Compose UI's TextFieldValue: the text and its selection as a packed TextRange.
package unnamed;

public final class TextSelection {
    public final AnnotatedText text;
    public final long range;

    public TextSelection(AnnotatedText text, long range) {
        this.text = text;
        this.range = range;
    }
}
