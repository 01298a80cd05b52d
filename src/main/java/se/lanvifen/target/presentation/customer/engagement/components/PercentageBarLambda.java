/*
 * Wraps a float and an int as a two-argument Kotlin function taking a Composer and a changed-flags
 * integer, and the kind chosen at construction picks which of six PercentageBarKt bar variants
 * receives them. Every branch passes the same values in the same order, so only the variant
 * changes.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PercentageBarLambda implements Function2 {
    public final int kind;
    public final float fraction;
    public final int amount;

    /**
     * The kind is the last argument; for example (0.5f, 3, 2) stores fraction 0.5, amount 3 and
     * selects the primary bar.
     */
    public PercentageBarLambda(float f, int i, int kind) {
        this.kind = kind;
        this.fraction = f;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                return PercentageBarKt.invokeDataPercentageBar(this.fraction, this.amount, composer, changed);
            case 1:
                return PercentageBarKt.invokeBluePercentageBar(this.fraction, this.amount, composer, changed);
            case 2:
                return PercentageBarKt.invokePrimaryPercentageBar(this.fraction, this.amount, composer, changed);
            case 3:
                return PercentageBarKt.invokeBoostPercentageBar(this.fraction, this.amount, composer, changed);
            case 4:
                return PercentageBarKt.invokeGreenPercentageBar(this.fraction, this.amount, composer, changed);
            // Kind 5 and any kind outside 0 to 4 run the disabled variant.
            default:
                return PercentageBarKt.invokeDisabledPercentageBar(this.fraction, this.amount, composer, changed);
        }
    }
}
