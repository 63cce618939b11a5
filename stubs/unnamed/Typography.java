// Stand-in for material3's Typography() (the two styles the screens read).
package unnamed;

public final class Typography {
    public final uq1 labelStyle = new uq1(TextUnits.sp(11), TextUnits.sp(0.5));
    public final uq1 bodyStyle = new uq1(TextUnits.sp(14), TextUnits.sp(0.25));
}
