/*
 * Keeps the block, name, TransactionFrame and resumed value across suspensions. Resuming records
 * the value, sets label's top bit and calls c again with null arguments and itself as the
 * continuation.
 */
package room;

import functions.Function1;

import suspending.ContinuationBase;

/**
 * Continuation for PooledConnection.c
 */
public final class RoomContinuationD extends ContinuationBase
{
	public final PooledConnection owner;
	public Function1 block;
	public String name;
	public TransactionFrame state;
	public Object value;
	public int label;

	public RoomContinuationD(PooledConnection owner, ContinuationBase continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object value)
	{
		this.value = value;
		this.label |= Integer.MIN_VALUE;
		return owner.c(null, null, this);
	}
}
