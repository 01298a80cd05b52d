/*
 * Coroutine exception handler that also acts as a context element. On API levels 28 and above,
 * handleException does nothing. Below 28, it resolves a Thread method once, caches the outcome in
 * _preHandler, calls it on every exception, and passes the exception to the handler it returns.
 * Anything thrown during that call or by the handler propagates out of handleException unwrapped.
 */
package uncaught;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;


import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionDispatcher extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this object as a not-yet-looked-up marker. After the first lookup it holds the Method,
     * or null when none was found. A null result is cached too, so the lookup is not retried.
     */
    private volatile Object _preHandler = this;

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            Method method;
            Object preHandler;
            // Before API 28, forward to the platform's uncaught exception pre-handler, looked up once by reflection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Method foundMethod = null;
                Object cached = this._preHandler;
                // Comparing against this rather than null separates never looked up from looked up
                // and not found.
                if (cached != this) {
                    method = (Method) cached;
                } else {
                    try {
                        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        // A method that is not both public and static is treated as absent,
                        // because it is later invoked with a null receiver.
                        if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                            declaredMethod = null;
                        }
                        foundMethod = declaredMethod;
                    } catch (Throwable unused) {
                    }
                    this._preHandler = foundMethod;
                    method = foundMethod;
                }
                if (method != null) {
                    preHandler = method.invoke(null, new Object[0]);
                } else {
                    preHandler = null;
                }
                // Any result that is not an UncaughtExceptionHandler, including null, is ignored.
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement itself never throws anything.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, including checked exceptions from the reflective call.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public UncaughtExceptionDispatcher() {
        // Registers under CoroutineExceptionHandler.Key, so this element is found as the context's
        // exception handler.
        super(CoroutineExceptionHandler.Key);
    }
}
