/*
 * Routes a two-argument n_2 call to one of four composables, one from the engagement list and
 * three from the invoice list. Each receives the modifier and the two flag ints captured at
 * construction. The caller supplies only the first argument, cast to l, and an Integer that is
 * unboxed and passed last.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import g1.l;

import nk.n_2;

import s1.s_2;

import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;

public final class EngagementInvoiceListLambda implements n_2 {
    // selects which composable is invoked
    public final int variant;
    public final s_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public EngagementInvoiceListLambda(s_2 modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        int variant = this.variant;
        l composer = (l) one;
        int intValue = ((Integer) two).intValue();
        // Only 0, 1 and 2 pick a specific target. Any other variant, including a negative one,
        // ends up at ErrorContent.
        return switch (variant) { case 0 -> EngagementListScreenKt.LoadingPlaceholder(this.modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            case 1 -> InvoiceListScreenKt.LoadingContent(this.modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            case 2 -> InvoiceListScreenKt.EmptyContent(this.modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            default -> InvoiceListScreenKt.ErrorContent(this.modifier, this.changedFlags, this.defaultFlags, composer, intValue); };
    }
}
