/*
 * Continuation state for AppUpdateActionCallback.execute. On resume it stores the value, sets the
 * top bit of state and calls execute again with null arguments, passing itself.
 */
package room;

import suspending.ContinuationBase;

public final class ConnectionContinuation extends ContinuationBase
{
	public final AppUpdateActionCallback owner;
	public int mode;
	public Object result;
	public int state;

	public ConnectionContinuation(AppUpdateActionCallback owner, ContinuationBase continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result)
	{
		this.result = result;
		// ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state
		// intact.
		this.state |= Integer.MIN_VALUE;
		return this.owner.execute(null, null, this);
	}
}
