/*
 * Continuation state for PooledConnection.executeTransaction, holding a pending Throwable, two
 * object slots and two ints. Resuming stores the value in result, not value, then sets label's top
 * bit and re-enters executeTransaction.
 */
package room;

import suspending.ContinuationBase;

public final class RoomContinuationC extends ContinuationBase
{
	public final PooledConnection owner;
	public Throwable error;
	public Object value;
	public Object result;
	public int state;
	public int label;

	public RoomContinuationC(PooledConnection owner, ContinuationBase continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result)
	{
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.executeTransaction(null, null, this);
	}
}
