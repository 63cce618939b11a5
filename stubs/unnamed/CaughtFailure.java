// Stand-in for kotlin.Result.Failure: the boxed failure of a runCatching block.
package unnamed;

public final class CaughtFailure {
    public final Throwable exception;

    public CaughtFailure(Throwable exception) {
        this.exception = exception;
    }
}
