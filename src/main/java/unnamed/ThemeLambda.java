/*
 * AppTheme's restart (tag 4): runs it again with the same content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the content and changed flags of one AppTheme call so that call can be run again.
 */
public final class ThemeLambda implements Function2<Object, Object, Object> {
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public ThemeLambda(ComposableBlock content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // AppTheme is re-entered with the captured content, and changed | 1 sets the lowest flag
        // bit on every rerun.
        ComposeHelpers.AppTheme(content, ComposeRuntime.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
