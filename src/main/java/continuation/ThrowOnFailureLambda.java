package continuation;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Same rethrow-or-return body as ThrowOnFailureContinuation, but built on ContinuationImpl with an
 * explicit coroutine context.
 */
public final class ThrowOnFailureLambda extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public ThrowOnFailureLambda(CoroutineContext coroutineContext, Continuation continuation) {
        super(continuation, coroutineContext);
    }
}
