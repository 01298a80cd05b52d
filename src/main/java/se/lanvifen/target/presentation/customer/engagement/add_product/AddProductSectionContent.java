/*
 * Three-argument content callback. Selectors 0 and 1 pass the view state, the view model and an
 * androidx.compose.foundation.lazy scope to two AddProductView lambdas. Selector 2 passes a q2_2
 * state and a t_2 argument to the loading-box lambda. Which constructor is used decides what state
 * holds, and therefore which branches can cast it.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

import app.functions.t_2;

import g1.l;
import g1.q2_2;
import g1.z0_2;

import nk.o_2;

public final class AddProductSectionContent implements o_2 {
    /**
     * Holds a ViewState from the first constructor or a z0_2 from the second; branches cast it to
     * ViewState or q2_2, so it has to match the selector.
     */
    public final Object state;
    public final IAddProductViewModel viewModel;
    // Selects which content lambda invoke() runs.
    public final int selector;

    /**
     * Meant for selectors 0 and 1; any other value reaches the loading-box branch, which casts
     * this ViewState to q2_2.
     */
    public AddProductSectionContent(IAddProductViewModel.ViewState viewState, IAddProductViewModel iAddProductViewModel, int i) {
        this.selector = i;
        this.state = viewState;
        this.viewModel = iAddProductViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                return AddProductScreenKt.lambda$AddProductView$5((IAddProductViewModel.ViewState) this.state, this.viewModel, (androidx.compose.foundation.lazy.a_2) obj, (l) obj2, ((Integer) obj3).intValue());
            case 1:
                return AddProductScreenKt.lambda$AddProductView$4((IAddProductViewModel.ViewState) this.state, this.viewModel, (androidx.compose.foundation.lazy.a_2) obj, (l) obj2, ((Integer) obj3).intValue());
            default:
                return AddProductScreenKt.lambda$AddProductLoadingBox$2(this.viewModel, (q2_2) this.state, (t_2) obj, (l) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Fixes selector at 2, which ties the stored z0_2 to the loading-box branch, where it is cast
     * to q2_2.
     */
    public AddProductSectionContent(IAddProductViewModel iAddProductViewModel, z0_2 updateState) {
        this.selector = 2;
        this.viewModel = iAddProductViewModel;
        this.state = updateState;
    }
}
