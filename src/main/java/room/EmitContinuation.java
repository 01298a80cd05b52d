/*
 * Continuation state for MappingCollector.emit, the collector that CombinedFlow's kind-0 path
 * wraps around its downstream. On resume it stores the value, sets the top bit of label and calls
 * emit again with a null value, passing itself.
 */
package room;

import bridge.MappingCollector;

import coroutines.Continuation;

import flow.Collector;

import suspending.ContinuationBase;

public final class EmitContinuation extends ContinuationBase
{
    public final MappingCollector emitter;
    public Object result;
    public int label;

    public Collector collector;

    public EmitContinuation(MappingCollector emitter, Continuation continuation)
    {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
