/*
 * Placeholder's restart: runs it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the modifier, content block and flags of one Placeholder call so that call can be repeated
 * unchanged.
 */
public final class ScopeLambda implements Function2<Object, Object, Object> {
    public final ComposeModifier modifier;
    public final ComposableBlock content;
    public final int changed;

    public ScopeLambda(ComposeModifier modifier, ComposableBlock content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the stored flags before the call; force is ignored.
        ComposeHelpers.Placeholder(modifier, content, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
