// Stand-in for Compose UI's LayoutDirection.
package unnamed;

public enum dh0 {
    Ltr, Rtl
}
