// Stand-in for Compose UI's SubcomposeMeasureScope (a Density).
package unnamed;

public interface SubcomposeMeasureScope extends Density {
}
