/*
 * Suspend lambda that prepares the named statement on its owner's connection, runs block on it and
 * closes it afterwards. create copies owner, name and block onto a fresh instance bound to the
 * given continuation. invoke builds such a copy and runs it at once with Unit.
 */
package room;

import continuation.CoroutineSingletons;

import core.Unit;

import coroutines.Continuation;

import errors.ExceptionMapper;

import functions.Function1;

import sqlite.Statement;

import suspending.SuspendLambda;

public final class WithConnectionLambda extends SuspendLambda implements Function1
{
	public final String name;
	public final Function1 block;
	public final AppUpdateActionCallback owner;

	public WithConnectionLambda(AppUpdateActionCallback owner, String name, Function1 block, Continuation continuation)
	{
		super(1, continuation);
		this.owner = owner;
		this.name = name;
		this.block = block;
	}

	@Override
	public Continuation create(Continuation continuation)
	{
		return new WithConnectionLambda(owner, name, block, continuation);
	}

	@Override
	public Object invoke(Object p1)
	{
		return ((WithConnectionLambda)create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object value)
	{
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ExceptionMapper.throwOnFailure(value);
		
		Statement connection = owner.connection.prepare(name);

		Object result;
		// The statement is closed on both paths. If block throws, closeFinally receives that
		// exception before it propagates. If block returns, closeFinally receives null and block's
		// result is returned unchanged.
		try
		{
		    Function1 action = block;
	        result = action.invoke(connection);
		}
		catch (Throwable e)
		{
			try
			{
				throw e;
			}
			finally
			{
				ExceptionMapper.closeFinally(connection, e);
			}
		}
		ExceptionMapper.closeFinally(connection, null);
		return result;
	}
}
