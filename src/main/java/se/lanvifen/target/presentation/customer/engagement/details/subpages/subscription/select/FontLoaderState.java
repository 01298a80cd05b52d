/*
 * Three-argument function bound to a view state and the select-product view model, forwarding both
 * with the cast call arguments to one of five list, card or sheet content functions chosen by id.
 * The first argument must be a BoxScope for ids 0 and 3 and any id outside 0 to 3, and a
 * LazyItemScope for ids 1 and 2, or the cast throws.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import app.functions.BoxScope;

import nk.TernaryFunction;

import androidx.compose.foundation.lazy.LazyItemScope;

import g1.Composer;

public final class FontLoaderState implements TernaryFunction {
    public final int id;
    public final ISelectProductViewModel.ViewState state;
    public final ISelectProductViewModel viewModel;

    public FontLoaderState(ISelectProductViewModel.ViewState viewState, ISelectProductViewModel iSelectProductViewModel, int i) {
        this.id = i;
        this.state = viewState;
        this.viewModel = iSelectProductViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed before dispatch and must be a non-null Integer.
        int intValue = (Integer) obj3;
        switch (this.id) {
            case 0:
                return SelectProductScreenKt.actionListCard$lambda$59((BoxScope) obj, this.state, this.viewModel, (Composer) obj2, intValue);
            case 1:
                return SelectProductScreenKt.availableProductListItem$lambda$66(this.state, this.viewModel, (LazyItemScope) obj, (Composer) obj2, intValue);
            case 2:
                return SelectProductScreenKt.actionListItem$lambda$47(this.state, this.viewModel, (LazyItemScope) obj, (Composer) obj2, intValue);
            case 3:
                return SelectProductScreenKt.availableProductListCard$lambda$84((BoxScope) obj, this.state, this.viewModel, (Composer) obj2, intValue);
            default:
                return SelectSheetScreenKt.selectSheetBoxContent$lambda$13((BoxScope) obj, this.state, this.viewModel, (Composer) obj2, intValue);
        }
    }

    /**
     * Shorter constructor taking its two objects in reverse order; it fixes id at 0, so invoke
     * always routes to actionListCard$lambda$59.
     */
    public FontLoaderState(ISelectProductViewModel iSelectProductViewModel, ISelectProductViewModel.ViewState viewState) {
        this.id = 0;
        this.viewModel = iSelectProductViewModel;
        this.state = viewState;
    }
}
