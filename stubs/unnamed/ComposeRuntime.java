// Stand-in for Compose's Composer as the composables call it: a thin adapter over the runtime's real Composer.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    static final WeakHashMap<Composer, ComposeRuntime> adapters = new WeakHashMap<>();

    public final Composer composer;
    /** Mirrors getInserting(), kept current after each call that moves the composer. */
    public boolean inserting;
    /** Mirrors getCompositeKeyHashCode(), kept current after each call that moves the composer. */
    public long compoundKeyHash;

    private ComposeRuntime(Composer composer) {
        this.composer = composer;
        sync();
    }

    /** The adapter of a real composer (one per composer), or the adapter itself. */
    public static ComposeRuntime of(Object composer) {
        if (composer instanceof ComposeRuntime) return (ComposeRuntime) composer;
        ComposeRuntime adapter = adapters.get(composer);
        if (adapter == null) {
            adapter = new ComposeRuntime((Composer) composer);
            adapters.put((Composer) composer, adapter);
        }
        adapter.sync();
        return adapter;
    }

    void sync() {
        inserting = composer.getInserting();
        compoundKeyHash = composer.getCompositeKeyHashCode();
    }

    public void startRestartGroup(int key) {
        composer.startRestartGroup(key);
        sync();
    }

    public ScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        if (scope == null) return null;
        ScopeUpdate update = new ScopeUpdate();
        // The block is set by the caller after this returns, so it is read when the scope reruns.
        scope.updateScope((Function2) (c, force) -> {
            ((Function2) update.block).invoke(c, force);
            return Unit.INSTANCE;
        });
        return update;
    }

    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    /** A group keyed by a data key, so a list of items keeps each item's slots when the list changes. */
    public void startMovableGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
        sync();
    }

    public void endMovableGroup() {
        composer.endMovableGroup();
        sync();
    }

    /** end(false) closes a replace group, end(true) a node. */
    public void end(boolean isNode) {
        if (isNode) composer.endNode();
        else composer.endReplaceGroup();
        sync();
    }

    public void startNode() {
        composer.startNode();
        sync();
    }

    public void createNode(Function0 factory) {
        composer.createNode(factory);
        sync();
    }

    public void useNode() {
        composer.useNode();
        sync();
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        sync();
    }

    public void startDefaults() {
        composer.startDefaults();
    }

    public void endDefaults() {
        composer.endDefaults();
    }

    public boolean defaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    /** Called as (flags & 1, parametersChanged), the reverse of the runtime's order. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public Object rememberedValue() {
        Object value = composer.rememberedValue();
        return value == Composer.Companion.getEmpty() ? EmptySlot.empty : value;
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    public boolean changed(int value) {
        return composer.changed(value);
    }

    public boolean changed(long value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public Object consume(LocalKey key) {
        return composer.consume(key.local);
    }

    /** The check a compiled composable lambda starts with: while skipping, unchanged inputs skip the body. */
    public boolean skips(Object changed) {
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            skipToGroupEnd();
            return true;
        }
        return false;
    }

    public ComposeScope currentLocals() {
        return new ComposeScope(composer.getCurrentCompositionLocalMap());
    }
}
