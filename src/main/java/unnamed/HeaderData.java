/*
 * What a header card shows: a title, a body line and the labels of its two buttons (a null label hides the button).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderData {
    public final String title;
    public final String body;
    public final String primary;
    public final String secondary;

    public HeaderData(String title, String body, String primary, String secondary) {
        this.title = title;
        this.body = body;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HeaderData)) return false;
        HeaderData o = (HeaderData) other;
        return title.equals(o.title) && Intrinsics.areEqual(body, o.body) && Intrinsics.areEqual(primary, o.primary) && Intrinsics.areEqual(secondary, o.secondary);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, body, primary, secondary);
    }
}
