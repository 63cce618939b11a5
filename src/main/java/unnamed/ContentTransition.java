/*
 * The shelf's AnimatedContent transitionSpec (tag 22): the old tab fades out while the new one fades in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentTransition implements Function1 {
    public final byte kind;

    public ContentTransition(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return "fadeIn togetherWith fadeOut";
    }
}
