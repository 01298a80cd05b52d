/*
 * An immutable value holder that groups the inputs of a screen layout call: composable slots, text
 * style tokens, the content callback, spacing and styling. The single constructor sets all of them
 * once as public final fields, with no checks on the arguments.
 */
package app.compose.bridge;

import app.compose.lambda.ComposableLambdaImpl;
import app.functions.LayoutModifier;
import app.compose.layout.ScreenTypography;
import app.compose.text.TextStyleToken;
import app.compose.ui.Modifier2;
import app.functions.TernaryFunction;

public final class ScreenState {
    public final Modifier2 style;
    public final ComposableLambdaImpl title;
    public final TextStyleToken start;
    public final TextStyleToken end;
    public final ComposableLambdaImpl subtitle;
    /**
     * content is a plain TernaryFunction, while title and subtitle are ComposableLambdaImpl
     * instances.
     */
    public final TernaryFunction content;
    public final float spacing;
    public final LayoutModifier colors;
    public final ScreenTypography typography;
    public final ScreenShape shape;

    public ScreenState(Modifier2 style, ComposableLambdaImpl title, TextStyleToken start, TextStyleToken end,
                       ComposableLambdaImpl subtitle, TernaryFunction content,
                       float spacing, LayoutModifier colors,
                       ScreenTypography typography, ScreenShape shape) {
        this.style = style;
        this.title = title;
        this.start = start;
        this.end = end;
        this.subtitle = subtitle;
        this.content = content;
        this.spacing = spacing;
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
    }
}
