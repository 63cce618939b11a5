/*
 * PackCard's restart: runs it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardUpdate implements Function2<Object, Object, Object> {
    public final Pack pack;
    public final String appId;
    public final NodeVisitor onSelect;
    public final r70 onOpen;
    public final r70 onApply;
    public final NodeVisitor onInstall;
    public final r70 onRemove;
    public final r70 onShare;
    public final r70 onDetails;
    public final int changed;

    public CardUpdate(Pack pack, String appId, NodeVisitor onSelect, r70 onOpen, r70 onApply, NodeVisitor onInstall, r70 onRemove, r70 onShare,
                      r70 onDetails, int changed) {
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
        PackUi.PackCard(pack, appId, onSelect, onOpen, onApply, onInstall, onRemove, onShare, onDetails, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
