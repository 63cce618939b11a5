// Stand-in for androidx.activity's EdgeToEdge statics: the default navigation-bar scrims and the chosen implementation.
package unnamed;

public final class EdgeToEdge {
    public static final int defaultLightScrim = android.graphics.Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
    public static final int defaultDarkScrim = android.graphics.Color.argb(0x80, 0x1B, 0x1B, 0x1B);
    public static EdgeToEdgeBase impl;
}
