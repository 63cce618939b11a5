// Stand-in for Compose foundation's press interactions: what a timed gate's status holds on press and on release or cancel.
package unnamed;

public interface StatusHandler {
    Object pressed(long timestamp);

    Object released(boolean released);
}
