// Stand-in for Compose UI's CompositionLocalConsumerModifierNode (a marker here).
package unnamed;

public interface LocalReader {
}
