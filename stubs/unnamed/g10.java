// Stand-in for androidx.activity's EdgeToEdge statics: the default navigation-bar scrims and the chosen implementation.
package unnamed;

public final class g10 {
    public static final int a = android.graphics.Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
    public static final int b = android.graphics.Color.argb(0x80, 0x1B, 0x1B, 0x1B);
    public static h10 c;
}
