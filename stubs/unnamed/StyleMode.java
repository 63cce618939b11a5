// Stand-in for a surface style mode enum of Compose (only Inherit is used).
package unnamed;

public enum StyleMode {
    Inherit
}
