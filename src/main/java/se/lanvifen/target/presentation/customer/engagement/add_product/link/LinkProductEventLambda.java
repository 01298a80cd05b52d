/*
 * Packs a captured object and the view model into a one-argument callback. The meaning of captured
 * depends on kind: invoke casts it to h_2 for kind 0, to ViewState for kind 1 and to g_2
 * otherwise, so the caller must pair each kind with the matching captured type.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import c3.g_2;

import lazylist.s_2;

import nk.k;

import x1.h_2;

import y1.b_2;

public final class LinkProductEventLambda implements k {

    public final Object captured;
    // Selects which function invoke forwards to.
    public final int kind;
    public final ILinkProductViewModel viewModel;

    /**
     * Fixes kind 0, so captured is always an h_2 here.
     */
    public LinkProductEventLambda(ILinkProductViewModel viewModel, h_2 captured) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object captured = this.captured;
        ILinkProductViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                return LinkProductScreenKt$LinkProductView$1$1.onPointerFocusChanged(viewModel, (h_2) captured, (b_2) argument);
            case 1:
                return LinkProductScreenKt.composeLinkProductItems((ILinkProductViewModel.ViewState) captured, viewModel, (s_2) argument);
            default:
                return LinkProductScreenKt.onResendCodeLinkClicked((g_2) captured, viewModel, (Integer) argument);
        }
    }

    /**
     * Unlike the other constructor, this one accepts any kind, so nothing here checks that
     * captured suits it.
     */
    public LinkProductEventLambda(Object captured, ILinkProductViewModel viewModel, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.viewModel = viewModel;
    }
}
