/*
 * PackList's confirm in the store (tag 2): closes the library dialog, then hands the chosen pack on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TourSetter implements Function1 {
    public final Function1 onImport;
    public final MutableStateHolder showSettings;
    public final byte kind;

    public TourSetter(Function1 onImport, MutableStateHolder showSettings, byte kind) {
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
