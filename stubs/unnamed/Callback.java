// Stand-in for two no-argument lambdas: tag 0 is ComposeUiNode.Constructor (a new LayoutNode), tag 1 the launcher key factory of rememberLauncherForActivityResult.
package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class Callback implements Function0 {
    public final byte kind;

    public Callback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? new LayoutNode() : UUID.randomUUID().toString();
    }
}
