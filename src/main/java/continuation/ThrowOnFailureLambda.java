package continuation;

import results.ExceptionMapper;

import coroutines.Continuation;

import coroutines.CoroutineContext;

import coroutineimpl.ContinuationBase;

/**
 * Same rethrow-or-return body as ThrowOnFailureContinuation, but built on ContinuationBase with an
 * explicit coroutine context.
 */
public final class ThrowOnFailureLambda extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        ExceptionMapper.throwOnFailure(obj);
        return obj;
    }

    public ThrowOnFailureLambda(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }
}
