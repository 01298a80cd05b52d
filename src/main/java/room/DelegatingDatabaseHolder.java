/*
 * Forwards both calls to one of two owners chosen by kind: 0 means an AppUpdateActionCallback, and
 * any other value means a PooledConnection. c passes its arguments through unchanged, and
 * getDatabase returns that owner's connection field.
 */
package room;

import androidx.room.z_2;

import functions.Function1;

import sqlite.DaoContinuation;

import suspending.ContinuationBase;

public final class DelegatingDatabaseHolder implements DatabaseHolder, z_2
{
	public final Object delegate;
	public final int kind;

	/**
	 * delegate must match kind, or every call throws ClassCastException at the cast.
	 */
	public DelegatingDatabaseHolder(Object delegate, int kind)
	{
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public Object c(String sql, Function1 block, ContinuationBase continuation)
	{
		switch(kind)
		{
			case 0:
				return ((AppUpdateActionCallback)delegate).c(sql, block, continuation);
			default:
				return ((PooledConnection)delegate).c(sql, block, continuation);
		}
	}

	@Override
	public DaoContinuation getDatabase()
	{
		switch(kind)
		{
			case 0:
				return ((AppUpdateActionCallback)delegate).connection;
			default:
				return ((PooledConnection)delegate).connection;
		}
	}
}
