/*
 * A Flow2 whose collect works in one of two ways, chosen by which constructor set kind. With kind
 * 0, upstream is collected into a MappingCollector that wraps the downstream collector together
 * with other and a Function1 transform. With kind 1, upstream and other are combined: a
 * CombineTransform around the TernaryFunction is driven by a CombineBlock inside a ScopeCoroutine
 * bound to the caller's continuation. Either way, collect passes the suspension marker through and
 * otherwise returns Unit.
 */
package room;

import androidx.room.m0_2;
import androidx.room.p0_2;

import bridge.MappingCollector;

import continuation.CoroutineSingletons;

import core.KotlinMetadata;
import core.Unit;

import coroutines.Continuation;

import flow.ArrayFactory;
import flow.Collector;
import flow.CombineTransform;
import flow.Flow2;
import flow.ReadOnlyStateFlow;

import flowops.CombineBlock;

import functions.Function1;
import functions.TernaryFunction;

import job.ScopeCoroutine;

import suspending.SuspendLambda;

public final class CombinedFlow implements Flow2
{
	public final Flow2 upstream;
	public final KotlinMetadata transform;
	public final Object other;
	/**
	 * The Function1 constructor sets 0 and the TernaryFunction constructor sets 1; collect treats
	 * every value other than 0 the same way as 1.
	 */
	public final int kind;

	public CombinedFlow(Flow2 upstream, m0_2 other, Function1 transform)
	{
		this.kind = 0;
		this.upstream = upstream;
		this.other = other;
		this.transform = transform;
	}

	public CombinedFlow(ReadOnlyStateFlow upstream, ReadOnlyStateFlow other, TernaryFunction transform)
	{
		this.kind = 1;
		this.upstream = upstream;
		this.other = other;
		// Because of this cast, the TernaryFunction must also be a SuspendLambda, or this
		// constructor throws ClassCastException.
		this.transform = (SuspendLambda)transform;
	}
	
	@Override
	public Object collect(Collector collector, Continuation continuation)
	{
		switch (this.kind)
		{
			case 0:
				Object result = upstream.collect(new MappingCollector(collector, (m0_2)other, (Function1)transform, 2), continuation);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			default:
				Flow2 flow = this.upstream;
				Flow2 flow2 = (Flow2)other;
				TernaryFunction transform = (TernaryFunction)this.transform;
				
				Flow2[] flows = {flow, flow2};
				
				CombineTransform combineTransform = new CombineTransform(transform, null);
				CombineBlock combineModifier = new CombineBlock(flows, ArrayFactory.INSTANCE, combineTransform, collector, null);
				ScopeCoroutine scope = new ScopeCoroutine(continuation.getContext(), continuation, 1);
				
				// A COROUTINE_SUSPENDED result is handed back unchanged so the caller suspends;
				// any other result is replaced by Unit.
				Object result2 = p0_2.N(scope, true, scope, combineModifier);
				if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED)
				    return result2;
				
				return Unit.INSTANCE;
		}
	}
}
