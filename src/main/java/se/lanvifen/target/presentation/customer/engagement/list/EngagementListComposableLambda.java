/*
 * Captures a modifier, an IEngagementListViewModel and two int flag values at construction. On
 * each two-argument invoke it passes them, together with the first argument cast to l and the
 * unboxed second argument, to one of four EngagementListScreenKt block functions chosen by the
 * variant.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import g1.l;

import nk.n_2;

import s1.s_2;

public final class EngagementListComposableLambda implements n_2 {
    public final int variant;
    public final s_2 modifier;
    public final IEngagementListViewModel viewModel;
    /**
     * Both flag ints are forwarded exactly as stored; no code here reads or changes them.
     */
    public final int changedFlags;
    public final int moreFlags;

    public EngagementListComposableLambda(s_2 modifier, IEngagementListViewModel iEngagementListViewModel, int changedFlags, int moreFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.viewModel = iEngagementListViewModel;
        this.changedFlags = changedFlags;
        this.moreFlags = moreFlags;
    }

    @Override
    public final Object invoke(Object a10, Object b10) {
        l composer = (l) a10;
        // A non-Integer b10 throws ClassCastException, and a null one throws NullPointerException
        // when unboxed, before any block runs.
        int intValue = (Integer) b10;
        // Variants 0, 1 and 2 select the error, no-products and list blocks. Variant 3, or any
        // unmatched value such as 7, reaches the login block.
        switch (this.variant) {
            case 0:
                return EngagementListScreenKt.engagementErrorBlock(this.modifier, this.viewModel, this.changedFlags, this.moreFlags, composer, intValue);
            case 1:
                return EngagementListScreenKt.engagementNoProductsBlock(this.modifier, this.viewModel, this.changedFlags, this.moreFlags, composer, intValue);
            case 2:
                return EngagementListScreenKt.engagementListBlock(this.modifier, this.viewModel, this.changedFlags, this.moreFlags, composer, intValue);
            default:
                return EngagementListScreenKt.engagementLoginBlock(this.modifier, this.viewModel, this.changedFlags, this.moreFlags, composer, intValue);
        }
    }
}
