package continuation;

import results.ExceptionMapper;

import coroutines.Continuation;

import coroutineimpl.SuspendLambda;

/**
 * Resume step that rethrows a failed result and otherwise returns the value unchanged.
 */
public final class ThrowOnFailureContinuation extends SuspendLambda {
    @Override
    public final Object invokeSuspend(Object obj) {
        ExceptionMapper.throwOnFailure(obj);
        return obj;
    }

    public ThrowOnFailureContinuation(Continuation continuation) {
        super(continuation);
    }
}
