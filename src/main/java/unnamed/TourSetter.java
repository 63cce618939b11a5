/*
 * PackList's confirm in the store (tag 2): closes the library dialog, then hands the chosen pack on.
 */
package unnamed;

public final class TourSetter implements NodeVisitor {
    public final NodeVisitor onImport;
    public final MutableStateHolder showSettings;
    public final byte kind;

    public TourSetter(NodeVisitor onImport, MutableStateHolder showSettings, byte kind) {
        this.onImport = onImport;
        this.showSettings = showSettings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chosen) {
        showSettings.setValue(Boolean.FALSE);
        return onImport.invoke(chosen);
    }
}
