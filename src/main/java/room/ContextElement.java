/*
 * A coroutine context element that carries an AppUpdateActionCallback under one static IndexedKey.
 * fold applies the operation exactly once, with this element as its only entry. get, minusKey and
 * plus pass this element and their argument to d4_2 and return its result.
 */
package room;

import com.google.android.gms.internal.measurement.d4_2;

import coroutines.ContextSet;
import coroutines.Element;
import coroutines.ElementKey;

import functions.BinaryFunction;

import keys.IndexedKey;

public final class ContextElement implements Element
{
	public final AppUpdateActionCallback owner;
	/**
	 * Created once when the class loads; every instance returns this same key from getKey.
	 */
	public static final IndexedKey Key;

	public ContextElement(AppUpdateActionCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public Object fold(Object initial, BinaryFunction operation)
	{
		return operation.invoke(initial, this);
	}

	@Override
	public Element get(ElementKey key)
	{
		return d4_2.A(this, key);
	}

	@Override
	public ElementKey getKey()
	{
		return Key;
	}

	@Override
	public ContextSet minusKey(ElementKey key)
	{
		return d4_2.I(this, key);
	}

	@Override
	public ContextSet plus(ContextSet context)
	{
		return d4_2.K(this, context);
	}

	static
	{
		Key = new IndexedKey(2);
	}
}
