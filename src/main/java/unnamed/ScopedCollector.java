/*
 * Adapts one of two owners to NavigationEventHandler, with the kind fixed by the constructor deciding how
 * each call is routed. Kind 0 forwards cancelled, completed, progressed and started to an OnBackPressedCallback.
 * Kind 1 holds a HandleOwner: it disposes the owner's handle on completion, defers started to the
 * superclass and ignores the rest.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class ScopedCollector extends NavigationEventHandler {
    /**
     * 0 when target is an OnBackPressedCallback, 1 when it is a HandleOwner; every cast below depends on this
     * pairing.
     */
    public final byte kind;
    public final Object target;

    @Override
    public void onBackCancelled() {
        switch (this.kind) {
            case 0:
                OnBackPressedCallback owner = (OnBackPressedCallback)this.target;
                owner.handleOnBackCancelled();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBackCompleted() {
        switch (this.kind) {
            case 0:
                OnBackPressedCallback owner = (OnBackPressedCallback) this.target;
                owner.handleOnBackPressed();
                return;
            default:
                // The handle may be null, so it is disposed only when present.
                DisposableHandle handle = ((HandleOwner) this.target).disposable;
                if (handle != null) handle.dispose();
                return;
        }
    }

    @Override
    public void onBackProgressed(NavigationEvent event) {
        switch (this.kind) {
            case 0:
                OnBackPressedCallback owner = (OnBackPressedCallback)this.target;
                owner.handleOnBackProgressed(new BackEventCompat(event));
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackStarted(NavigationEvent event) {
        switch (this.kind) {
            case 0:
                OnBackPressedCallback owner = (OnBackPressedCallback)this.target;
                // Throws on a null event, even though handleOnBackStarted receives no argument.
                event.getClass();
                owner.handleOnBackStarted();
                return;
            default:
                super.onBackStarted(event);
                return;
        }
    }

    public ScopedCollector(OnBackPressedCallback owner, NavigationEventInfo content) {
        super();
        this.kind = 0;
        this.target = owner;
        this.info = content;
        this.usesDefault = false;
    }

    public ScopedCollector(HandleOwner owner) {
        super();
        this.kind = 1;
        this.target = owner;
        this.info = NavigationEventInfo.NONE;
        this.usesDefault = true;
    }
}
