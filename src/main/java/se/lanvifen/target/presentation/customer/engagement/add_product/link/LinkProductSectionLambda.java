/*
 * Binds the view model and flags into a two-argument callback. Kind 0 forwards to
 * composeResendCodeView and every other kind forwards to linkProductSheetScreenContent, with the
 * composer and changedArg passed through.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import g1.l;

import nk.n_2;

public final class LinkProductSectionLambda implements n_2 {
    // Selects which function invoke forwards to.
    public final int kind;

    public final ILinkProductViewModel viewModel;

    /**
     * Forwarded unchanged as the second argument to either target.
     */
    public final int flags;

    public LinkProductSectionLambda(ILinkProductViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0:
                return LinkProductScreenKt.composeResendCodeView(this.viewModel, this.flags, (l) composer, (Integer) changedArg);
            default:
                return LinkProductSheetScreenKt.linkProductSheetScreenContent(this.viewModel, this.flags, (l) composer, (Integer) changedArg);
        }
    }
}
