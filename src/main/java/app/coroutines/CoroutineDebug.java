/*
 * Does its work only in a static initializer at class load. It builds a StackTraceElement from the
 * top frame of a fresh exception and resolves two canonical class names. Each name falls back to a
 * fixed one when D4.g.a returns non-null for the lookup result, which R2.b_2.o builds from any
 * thrown error.
 */
package app.coroutines;

public abstract class CoroutineDebug {
    static {
        Throwable except = new Exception();
        String site = "_";
        String boundaryName = a.a_2.class.getSimpleName();
        StackTraceElement elem = except.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(boundaryName), site, elem.getFileName(), elem.getLineNumber());
        Object str;
        try {
            str = I4.a_2.class.getCanonicalName();
        } catch (Throwable th) {
            str = R2.b_2.o(th);
        }
        if (D4.g.a(str) != null) {
            str = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationName = (String) str;
        Object str2;
        try {
            str2 = CoroutineDebug.class.getCanonicalName();
        } catch (Throwable th) {
            str2 = R2.b_2.o(th);
        }
        if (D4.g.a(str2) != null) {
            str2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String recoveryName = (String) str2;
    }
}
