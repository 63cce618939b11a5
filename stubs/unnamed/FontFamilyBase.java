// Stand-in for Compose UI's SystemFontFamily (the superclass of FontFamily.Default).
package unnamed;

public abstract class FontFamilyBase {
}
