// Stand-in for material3's Typography() (the two styles the screens read).
package unnamed;

public final class Typography {
    public final TextStyle labelStyle = new TextStyle(TextUnits.sp(11), TextUnits.sp(0.5));
    public final TextStyle bodyStyle = new TextStyle(TextUnits.sp(14), TextUnits.sp(0.25));
}
