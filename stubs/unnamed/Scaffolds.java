// Stand-in for material3's Scaffold: top bar, body, bottom bar and snackbar host composed inline in one node.
package unnamed;

public final class Scaffolds {
    public static void scaffold(ComposeModifier modifier, ComposableBlock topBar, ComposableBlock bottomBar, ComposableBlock snackbarHost,
                                ComposableBlock floatingActionButton, int fabPosition, long containerColor, long contentColor, Object insets,
                                ComposableBlock content, ComposeRuntime c, int changed) {
        LayoutNode.open(c, modifier, null);
        topBar.invoke(c, 0);
        content.invoke(c, 0);
        bottomBar.invoke(c, 0);
        snackbarHost.invoke(c, 0);
        c.end(true);
    }
}
