/*
 * Holds a busy flag made by ComposerUtils.mutableStateOf(false) and an Installer built from the Context. The constructor leaves
 * the job and progress slots null.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ToggleStateHolder implements StateMarker {
    public final MutableStateHolder busy;
    public Function0 coroutineJob;
    public final Installer installer;
    public MutableStateHolder progress;

    public ToggleStateHolder(Context context) {
        this.busy = ComposerUtils.mutableStateOf(false);
        this.installer = new Installer(context);
    }

    public final boolean isBusy() {
        return (Boolean) busy.getValue();
    }
}
