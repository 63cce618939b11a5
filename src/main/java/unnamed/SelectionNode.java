/*
 * PackIcon's semantics block (tag 6): the tile is a button described as the appearance control.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SelectionNode implements Function1 {
    public final byte kind;

    public SelectionNode(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((Map) properties).put("role", "Button");
        ((Map) properties).put("contentDescription", "Appearance");
        return kotlin.Unit.INSTANCE;
    }
}
