/*
 * PackCard's restart: runs it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures PackCard's arguments so the runtime can rerun that call on its own.
 */
public final class CardUpdate implements Function2<Object, Object, Object> {
    public final Pack pack;
    public final String appId;
    public final Function1 onSelect;
    public final Function0 onOpen;
    public final Function0 onApply;
    public final Function1 onInstall;
    public final Function0 onRemove;
    public final Function0 onShare;
    public final Function0 onDetails;
    public final int changed;

    /**
     * The parameter order differs from CardContent's, with onRemove before onShare here. Both are
     * Function0, so a swap would compile and wire the wrong action.
     */
    public CardUpdate(Pack pack, String appId, Function1 onSelect, Function0 onOpen, Function0 onApply, Function1 onInstall, Function0 onRemove, Function0 onShare,
                      Function0 onDetails, int changed) {
        this.pack = pack;
        this.appId = appId;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onApply = onApply;
        this.onInstall = onInstall;
        this.onRemove = onRemove;
        this.onShare = onShare;
        this.onDetails = onDetails;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 into changed forces PackCard to run instead of skipping. The other arguments
        // are passed back in the order PackCard declares them.
        PackUi.PackCard(pack, appId, onSelect, onOpen, onApply, onInstall, onRemove, onShare, onDetails, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
