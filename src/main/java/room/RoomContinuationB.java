/*
 * Keeps the frame, a flag and the resumed value between suspensions. Resuming stores the value,
 * sets label's top bit and calls endTransaction again with false and itself.
 */
package room;

import suspending.ContinuationBase;

/**
 * Continuation for PooledConnection.endTransaction
 */
public final class RoomContinuationB extends ContinuationBase
{
	public final PooledConnection owner;
	public TransactionFrame state;
	public boolean flag;
	public Object value;
	public int label;

	public RoomContinuationB(PooledConnection owner, ContinuationBase continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object value)
	{
		this.value = value;
		this.label |= Integer.MIN_VALUE;
		return owner.endTransaction(false, this);
	}
}
