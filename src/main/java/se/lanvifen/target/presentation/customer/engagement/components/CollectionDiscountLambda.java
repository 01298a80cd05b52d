/*
 * Wraps one Block.CollectionDiscount as a two-argument Kotlin function taking a Composer and a
 * changed-flags integer; the kind chosen at construction picks which CollectionDiscountKt preview
 * renderer receives the stored discount.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CollectionDiscountLambda implements Function2 {
    public final int kind;
    public final Block.CollectionDiscount discount;

    public CollectionDiscountLambda(Block.CollectionDiscount collectionDiscount, int i) {
        this.kind = i;
        this.discount = collectionDiscount;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // Kind 0 selects the content preview; every other kind, for example 1 or 9, selects the
        // card preview.
        switch (kind) {
            case 0:
                return CollectionDiscountKt.invokePreviewContentLambda(this.discount, composer, changed);
            default:
                return CollectionDiscountKt.invokePreviewCardLambda(this.discount, composer, changed);
        }
    }
}
