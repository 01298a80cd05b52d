/*
 * Continuation state for PooledConnection.beginTransaction, holding a b1_2, a TransactionFrame and
 * the resumed value. Resuming sets label's top bit and re-enters beginTransaction with a null
 * first argument.
 */
package room;

import androidx.room.b1_2;

import suspending.ContinuationBase;

public final class RoomContinuationA extends ContinuationBase
{
	public final PooledConnection owner;
	public b1_2 result;
	public Object value;
	public TransactionFrame state;
	public int label;

	public RoomContinuationA(PooledConnection owner, ContinuationBase continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object value)
	{
		this.value = value;
		this.label |= Integer.MIN_VALUE;
		return owner.beginTransaction(null, this);
	}
}
