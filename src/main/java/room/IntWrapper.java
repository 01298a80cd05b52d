/*
 * Immutable holder for one int, set once by the constructor.
 */
package room;

public final class IntWrapper
{
	public final int value;

	public IntWrapper(int value)
	{
		this.value = value;
	}
}
