/*
 * A mutable Glance emittable holding text, an optional TextStyle, a line limit and a modifier.
 * copy builds a new instance with the same four values, assigning the style and modifier
 * references rather than cloning them. toString lists those same four values.
 */
package text;


import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextStyle;

public final class EmittableText implements Emittable
{
	@Override
	public GlanceModifier getModifier()
	{
		return modifier;
	}

	@Override
	public void setModifier(GlanceModifier modifier)
	{
		this.modifier = modifier;
	}

	@Override
	public Emittable copy()
	{
		EmittableText text = new EmittableText();
		text.setModifier(getModifier());
		text.text = this.text;
		text.style = this.style;
		text.maxLines = this.maxLines;
		return text;
	}

	@Override
	public String toString()
	{
		// For a fresh instance the output begins "EmittableText(, style=null, modifier=" and ends
		// "maxLines=2147483647)".
		StringBuilder sb = new StringBuilder();
		sb.append("EmittableText(");
		sb.append(text);
		sb.append(", style=");
		sb.append(style);
		sb.append(", modifier=");
		sb.append(modifier);
		sb.append(", maxLines=");
		return sb.append(maxLines).append(')').toString();
	}

	/**
	 * A fresh instance has empty text, no style, the GlanceModifier.Companion modifier and no line limit
	 * below Integer.MAX_VALUE.
	 */
	public String text = "";

	public TextStyle style;

	public int maxLines = Integer.MAX_VALUE;

	public GlanceModifier modifier = GlanceModifier.Companion;
}
