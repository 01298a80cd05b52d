/*
 * Two-argument function bound to a view state, the select-product view model and an index. Each
 * call forwards these, with the incoming Composer and int, to one of five content functions
 * selected by id: four for the product screen and one for the sheet details.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import nk.BinaryFunction;

import g1.Composer;

public final class ProductContentLambda implements BinaryFunction {
    public final int id;
    public final int index;
    public final ISelectProductViewModel.ViewState state;
    public final ISelectProductViewModel viewModel;

    /**
     * Parameter i is the index and i2 the id, so new ProductContentLambda(s, vm, 4, 1) passes
     * index 4 to selectDataViewContent$lambda$37.
     */
    public ProductContentLambda(ISelectProductViewModel.ViewState viewState, ISelectProductViewModel iSelectProductViewModel, int i, int i2) {
        this.id = i2;
        this.state = viewState;
        this.viewModel = iSelectProductViewModel;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        switch (this.id) {
            case 0:
                return SelectProductScreenKt.actionListContent$lambda$69(this.state, this.viewModel, this.index, (Composer) obj, intValue);
            case 1:
                return SelectProductScreenKt.selectDataViewContent$lambda$37(this.state, this.viewModel, this.index, (Composer) obj, intValue);
            case 2:
                return SelectProductScreenKt.selectErrorViewContent$lambda$44(this.state, this.viewModel, this.index, (Composer) obj, intValue);
            case 3:
                return SelectProductScreenKt.availableProductListContent$lambda$96(this.state, this.viewModel, this.index, (Composer) obj, intValue);
            // Any id outside 0 to 3 reaches the sheet details function.
            default:
                return SelectSheetScreenKt.selectSheetDetailsContent$lambda$23(this.state, this.viewModel, this.index, (Composer) obj, intValue);
        }
    }
}
