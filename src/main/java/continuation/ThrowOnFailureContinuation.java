/*
 * Continuation body that rethrows the failure's exception when the resumed result is a failure.
 * Otherwise it returns the result as it arrived.
 */
package continuation;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ThrowOnFailureContinuation extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public ThrowOnFailureContinuation(Continuation continuation) {
        super(continuation);
    }
}
