/*
 * Turns a one-argument callback into a view-model update: kind 0 forwards a Boolean to
 * onCodeFocusChanged, and any other kind forwards a String to onCodeTextChanged.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import nk.k;

public final class LinkProductCallbackLambda implements k {
    // Selects which function invoke forwards to.
    public final int kind;

    public final ILinkProductViewModel viewModel;

    public LinkProductCallbackLambda(ILinkProductViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // The argument is cast before the call, so passing a non-Boolean here throws
                // ClassCastException.
                return LinkProductScreenKt.onCodeFocusChanged(this.viewModel, (Boolean) argument);
            default:
                return LinkProductScreenKt.onCodeTextChanged(this.viewModel, (String) argument);
        }
    }
}
