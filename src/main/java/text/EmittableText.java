package text;

import com.lansano.otpublishers.headless.Internal.Helper.b_2;

import widget.Emittable;
import widget.EngagementWidgetScope;
import widget.Modifiers;

public final class EmittableText implements Emittable
{
	@Override
	public EngagementWidgetScope getModifier()
	{
		return modifier;
	}

	@Override
	public void setModifier(EngagementWidgetScope modifier)
	{
		this.modifier = modifier;
	}

	/**
	 * Makes a shallow copy. The text, style and modifier references are shared with the original,
	 * and maxLines is copied by value.
	 */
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
		StringBuilder sb = new StringBuilder();
		sb.append("EmittableText(");
		sb.append(text);
		sb.append(", style=");
		sb.append(style);
		sb.append(", modifier=");
		sb.append(modifier);
		sb.append(", maxLines=");
		return b_2.g(sb, maxLines, ')');
	}

	/**
	 * A fresh instance has empty text, no style, the Modifiers.NONE modifier and no line limit
	 * below Integer.MAX_VALUE.
	 */
	public String text = "";

	public TextStyle style;

	public int maxLines = Integer.MAX_VALUE;

	public EngagementWidgetScope modifier = Modifiers.NONE;
}
