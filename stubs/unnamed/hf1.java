// Stand-in for material3's SheetValue.
package unnamed;

public enum hf1 {
    Hidden,
    Expanded
}
