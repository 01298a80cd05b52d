/*
 * Continuation state for FontVariation.await. On resume it saves the result, sets the top bit of
 * state and re-enters await with itself as the only argument.
 */
package room;

import suspending.ContinuationBase;

public final class SuspendContinuation extends ContinuationBase
{
	public final FontVariation owner;
	public Object result;
	public int state;

	public SuspendContinuation(FontVariation owner, ContinuationBase continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result)
	{
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.owner.await(this);
	}
}
