/*
 * The pack's bytes could not be read or downloaded.
 */
package unnamed;

public final class ReadError extends InstallResult {
    public final String message;

    public ReadError(String message) {
        this.message = message;
    }
}
