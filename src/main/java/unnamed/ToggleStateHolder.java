/*
 * Holds a busy flag made by uf1.q(false) and a gs built from the Context. The constructor leaves
 * the job and progress slots null.
 */
package unnamed;

import android.content.Context;

public final class ToggleStateHolder implements fx1 {
    public final oz0 busy;
    public r70 coroutineJob;
    public final gs installer;
    public oz0 progress;

    public ToggleStateHolder(Context context) {
        this.busy = uf1.q(false);
        this.installer = new gs(context);
    }

    public final boolean isBusy() {
        return (Boolean) busy.getValue();
    }
}
