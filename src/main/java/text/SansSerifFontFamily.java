/*
 * One shared SANS_SERIF instance that prints as "sans-serif"; equals is not overridden, so
 * equality is identity.
 */
package text;

public final class SansSerifFontFamily
{
	public static final SansSerifFontFamily SANS_SERIF = new SansSerifFontFamily();

	@Override
	public String toString()
	{
		return "sans-serif";
	}
}
