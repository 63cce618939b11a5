/*
 * Adapts one of two owners to AbstractSource, with the kind fixed by the constructor deciding how
 * each call is routed. Kind 0 forwards cancel, release, collect and subscribe to a SourceHolder.
 * Kind 1 holds a FlowOwner: it disposes the owner's handle on release, defers subscribe to the
 * superclass and ignores the rest.
 */
package unnamed;

public final class ScopedCollector extends AbstractSource {
    /**
     * 0 when target is a SourceHolder, 1 when it is a FlowOwner; every cast below depends on this
     * pairing.
     */
    public final byte kind;
    public final Object target;

    @Override
    public void cancel() {
        byte switchKind = this.kind;
        switch (switchKind) {
            case 0:
                SourceHolder owner = (SourceHolder)this.target;
                owner.onCancel();
                return;
            default:
                return;
        }
    }

    @Override
    public final void release() {
        byte switchKind = this.kind;
        Object target = this.target;
        switch (switchKind) {
            case 0:
                SourceHolder owner = (SourceHolder)target;
                owner.onRelease();
                return;
            default:
                // The handle may be null, so it is disposed only when present.
                DisposableHandle handle = ((FlowOwner)target).disposable;
                if (handle != null) handle.dispose();
                return;
        }
    }

    @Override
    public void collect(Collector collector) {
        byte switchKind = this.kind;
        switch (switchKind) {
            case 0:
                SourceHolder owner = (SourceHolder)this.target;
                owner.onCollect(new CollectorWrapper(collector));
                return;
            default:
                return;
        }
    }

    @Override
    public void subscribe(Collector collector) {
        byte switchKind = this.kind;
        switch (switchKind) {
            case 0:
                SourceHolder owner = (SourceHolder)this.target;
                // Throws on a null collector, even though onSubscribe receives no argument.
                collector.getClass();
                owner.onSubscribe();
                return;
            default:
                super.subscribe(collector);
                return;
        }
    }

    public ScopedCollector(SourceHolder owner, ContentSlot content) {
        super();
        this.kind = 0;
        this.target = owner;
        this.value = content;
        this.usesDefault = false;
    }

    public ScopedCollector(FlowOwner owner) {
        super();
        this.kind = 1;
        this.target = owner;
        this.value = DefaultSource.EMPTY;
        this.usesDefault = true;
    }
}
