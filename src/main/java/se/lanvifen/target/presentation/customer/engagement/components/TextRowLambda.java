/*
 * Binds a g0.y_2 value, an s_2, a text and two ints into a two-argument Kotlin function taking a
 * Composer and a changed-flags integer. The kind fixed at construction picks the body text row,
 * the data-usage Y-axis text or the header text row, and each is called with the same values in
 * the same order.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import s1.s_2;

public final class TextRowLambda implements Function2 {
    public final int kind;
    /**
     * Holds the g0.y_2 given to the constructor as scope and passes it on as the first renderer
     * argument.
     */
    public final g0.y_2 data;
    public final s_2 style;
    public final String text;
    public final int horizontal;
    public final int vertical;

    /**
     * The kind is the last argument; the two ints before it are stored as horizontal and vertical
     * in that order.
     */
    public TextRowLambda(g0.y_2 scope, s_2 style, String str, int horizontal, int vertical, int kind) {
        this.kind = kind;
        this.data = scope;
        this.style = style;
        this.text = str;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Read once before the switch because every branch passes both on unchanged.
        s_2 style = this.style;
        String str = this.text;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return BodyTextRowKt.composeBodyTextRow(this.data, style, str, this.horizontal, this.vertical, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return DataUsageKt.invokeYAxisText(this.data, style, str, this.horizontal, this.vertical, composer, changed);
            }
            // Kind 2 and any kind other than 0 or 1 render the header text row.
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return HeaderTextRowKt.invokeHeaderTextRow(this.data, style, str, this.horizontal, this.vertical, composer, changed);
            }
        }
    }
}
