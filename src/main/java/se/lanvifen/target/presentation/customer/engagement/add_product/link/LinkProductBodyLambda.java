/*
 * Adapts two content functions to a three-argument callback that carries a captured state object
 * and the view model. Each constructor fixes kind, and invoke casts state, item and composer to
 * the types the chosen function takes, so an argument of the wrong type throws ClassCastException.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import androidx.compose.foundation.lazy.a_2;

import app.functions.t_2;

import g1.l;
import g1.q2_2;
import g1.z0_2;

import nk.o_2;

public final class LinkProductBodyLambda implements o_2 {

    public final Object state;
    // Selects which function invoke forwards to.
    public final int kind;
    public final ILinkProductViewModel viewModel;

    /**
     * Fixes kind 0, so invoke casts state back to ViewState and item to a_2.
     */
    public LinkProductBodyLambda(ILinkProductViewModel.ViewState viewState, ILinkProductViewModel viewModel) {
        this.kind = 0;
        this.state = viewState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changedArg) {
        int kind = this.kind;
        ILinkProductViewModel viewModel = this.viewModel;
        Object state = this.state;
        switch (kind) {
            case 0:
                return LinkProductScreenKt.composeCodeInputItem((ILinkProductViewModel.ViewState) state, viewModel, (a_2) item, (l) composer, (Integer) changedArg);
            default:
                return LinkProductScreenKt.composeLoadingBoxContent(viewModel, (q2_2) state, (t_2) item, (l) composer, (Integer) changedArg);
        }
    }

    /**
     * Fixes kind 1, which sends invoke to the default branch.
     */
    public LinkProductBodyLambda(ILinkProductViewModel viewModel, z0_2 state) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.state = state;
    }
}
