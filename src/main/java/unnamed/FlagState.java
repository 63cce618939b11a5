/*
 * A process-wide tick: PackManagerScreen keys its catalogue effect on it, so bumping it reloads the packs
 * (the drag-and-drop install and PackOpenActivity's install bump it).
 */
package unnamed;

public final class FlagState {
    public static final MutableStateHolder refreshTick = ComposerUtils.mutableStateOf(0L);

    public static void bump() {
        refreshTick.setValue((Long) refreshTick.getValue() + 1L);
    }
}
