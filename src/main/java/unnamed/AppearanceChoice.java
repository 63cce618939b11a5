/*
 * A choice in the appearance sheet: sets the mode, preset or density state and stores it under its preference key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AppearanceChoice implements Function0 {
    public final MutableStateHolder state;
    public final String key;
    public final String value;

    public AppearanceChoice(MutableStateHolder state, String key, String value) {
        this.state = state;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke() {
        ThemeSettings.choose(state, key, value);
        return kotlin.Unit.INSTANCE;
    }
}
