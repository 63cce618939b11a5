/*
 * One page of the guided tour: a short tag, a title and the body text.
 */
package unnamed;

public final class TourPage {
    public final String label;
    public final String title;
    public final String body;

    public TourPage(String label, String title, String body) {
        this.label = label;
        this.title = title;
        this.body = body;
    }
}
