/*
 * Wraps a float, an int and a long as a two-argument Kotlin function taking a Composer and a
 * changed-flags integer that always runs PercentageBarKt.invokePercentageBar with them; there is
 * no kind to choose between variants.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PercentageBarSizedLambda implements Function2 {
    public final float fraction;
    public final long color;
    public final int count;

    /**
     * The long is the last constructor argument but is passed second to the renderer, before
     * count, so the two orders differ.
     */
    public PercentageBarSizedLambda(float f, int i, long j) {
        this.fraction = f;
        this.color = j;
        this.count = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        return PercentageBarKt.invokePercentageBar(this.fraction, this.color, this.count, composer, changed);
    }
}
