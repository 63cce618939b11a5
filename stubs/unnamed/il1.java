// Stand-in for Compose UI's SubcomposeMeasureScope (a Density).
package unnamed;

public interface il1 extends qw {
}
