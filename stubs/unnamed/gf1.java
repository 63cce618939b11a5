// Stand-in for material3's SheetState: asks confirmValueChange before the sheet hides.
package unnamed;

public final class gf1 {
    public final NodeVisitor confirmValueChange;

    public gf1(NodeVisitor confirmValueChange) {
        this.confirmValueChange = confirmValueChange;
    }
}
