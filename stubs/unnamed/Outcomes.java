// Stand-in for kotlin.Result.exceptionOrNull over a value that may be a CaughtFailure.
package unnamed;

public final class Outcomes {
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof CaughtFailure ? ((CaughtFailure) outcome).exception : null;
    }
}
