/*
 * The screens' composable singletons: the icon tile's body and the list and tour dialogs' title slots.
 */
package unnamed;

public final class ComposableSingletons {
    public static final ComposableBlock iconBody = new ComposableLambdaImpl(-1011, false, new Singletons((byte) 0));
    public static final ComposableBlock listDialogSlot = new ComposableLambdaImpl(-1012, false, new Singletons((byte) 1));
    public static final ComposableBlock tourDialogSlot = new ComposableLambdaImpl(-1013, false, new Singletons((byte) 2));
}
