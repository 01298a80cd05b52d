/*
 * Turns a two-argument invoke into a call on EmptyEngagementWidgetUiKt, passing the stored
 * resources and visibility flag along with the caller's two arguments.
 */
package app.compose.screens;

import android.content.res.Resources;

import g1.l;

import nk.n_2;

import se.lanvifen.target.widget.engagement.presentation.EmptyEngagementWidgetUiKt;

public final class EmptyEngagementWidgetContent implements n_2 {
    public final int kind;
    public final Resources resources;
    public final boolean state;

    public EmptyEngagementWidgetContent(Resources resources, boolean contentVisible, int kind) {
        this.kind = kind;
        this.resources = resources;
        this.state = contentVisible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        l $composer = (l) p1;
        // The second argument must be an Integer: another type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int $changed = ((Integer) p2).intValue();
        // Kind 0 picks the widget call, and every other kind picks the info-text call.
        switch (kind) {
            case 0:
                return EmptyEngagementWidgetUiKt.invokeWidgetLambda(this.resources, this.state, $composer, $changed);
            default:
                return EmptyEngagementWidgetUiKt.invokeInfoTextLambda(this.resources, this.state, $composer, $changed);
        }
    }
}
