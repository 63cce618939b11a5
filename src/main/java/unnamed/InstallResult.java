/*
 * Outcome of an install: InstallSucceeded, InstallFailed (refused) or ReadError (no bytes).
 */
package unnamed;

public abstract class InstallResult {
}
