/*
 * Placeholder's restart: runs it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeLambda implements Function2<Object, Object, Object> {
    public final ComposeModifier content;
    public final ComposableBlock modifier;
    public final int changed;

    public ScopeLambda(ComposeModifier content, ComposableBlock modifier, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelpers.Placeholder(content, modifier, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
