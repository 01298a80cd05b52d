/*
 * Binds a view state, view model and flags into a two-argument callback, then forwards to one of
 * four layout functions chosen by kind. Each call passes the captured values plus the composer and
 * changedArg it receives, and returns the callee's result.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import g1.l;

import nk.n_2;

public final class LinkProductContentLambda implements n_2 {
    // Selects which function invoke forwards to.
    public final int kind;

    public final ILinkProductViewModel.ViewState viewState;

    public final ILinkProductViewModel viewModel;

    /**
     * Passed unchanged as the third argument to whichever function invoke chooses.
     */
    public final int flags;

    public LinkProductContentLambda(ILinkProductViewModel.ViewState viewState, ILinkProductViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0:
                return LinkProductScreenKt.composeValidateButtonView(this.viewState, this.viewModel, this.flags, (l) composer, (Integer) changedArg);
            case 1:
                return LinkProductScreenKt.composeCodeInputView(this.viewState, this.viewModel, this.flags, (l) composer, (Integer) changedArg);
            case 2:
                return LinkProductScreenKt.composeLinkProductView(this.viewState, this.viewModel, this.flags, (l) composer, (Integer) changedArg);
            // Kinds 3 and above, and negative kinds, all reach linkProductSheetContent.
            default:
                return LinkProductSheetScreenKt.linkProductSheetContent(this.viewState, this.viewModel, this.flags, (l) composer, (Integer) changedArg);
        }
    }
}
