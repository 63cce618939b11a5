/*
 * Static initialisation that sets initial to 0 and derives two class-name strings, using fixed
 * names when the reflective lookup fails.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineTraceNames {
    public static final int initial;

    // Resolves class names by reflection, falling back to fixed names when that fails.
    static {
        initial = 0;
        Throwable exception = new Exception();
        String simpleName = _BOUNDARY.class.getSimpleName();
        StackTraceElement element = exception.getStackTrace()[0];
        // The element reuses the file name and line number of the first frame of a fresh
        // exception.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object continuationName;
        // Any error from getCanonicalName is caught and wrapped in CaughtFailure. Whenever Outcomes.exceptionOrNull returns
        // non-null for the result, the fixed name replaces it.
        try {
            continuationName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            continuationName = new CaughtFailure(e);
        }
        String continuationClass = (String) (Outcomes.exceptionOrNull(continuationName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : continuationName);
        Object recoveryName;
        try {
            recoveryName = CoroutineTraceNames.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = new CaughtFailure(e);
        }
        String recoveryClass = (String) (Outcomes.exceptionOrNull(recoveryName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
