/*
 * Keeps the block, key and resumed result across suspensions of AppUpdateActionCallback's c.
 * Resuming records the result, sets the top bit of state and re-enters c with null arguments and
 * itself.
 */
package room;

import functions.Function1;

import suspending.ContinuationBase;

/**
 * ContinuationBase implementation for c method
 */
public final class QueryContinuation extends ContinuationBase
{
	public final AppUpdateActionCallback owner;
	public Function1 block;
	public String key;
	public Object result;
	public int state;

	public QueryContinuation(AppUpdateActionCallback owner, ContinuationBase continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result)
	{
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.owner.c(null, null, this);
	}
}
