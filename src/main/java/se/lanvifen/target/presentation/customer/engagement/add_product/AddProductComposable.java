/*
 * Two-argument callback bound to one add-product view state, its view model and an int changed
 * value. invoke() passes all three unchanged to one of five static screen lambdas chosen by
 * selector. Each branch casts the first argument to l and unboxes the second from Integer, so a
 * null second argument throws NullPointerException. Selectors 0 to 3 go to AddProductScreenKt, and
 * any other value goes to AddProductSheetScreenKt.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

import g1.l;

import nk.n_2;

public final class AddProductComposable implements n_2 {
    public final IAddProductViewModel viewModel;
    public final IAddProductViewModel.ViewState state;
    /**
     * Passed as the third argument to every branch; it is final, so one instance forwards the same
     * value on each call.
     */
    public final int changed;
    // Selects which composable lambda invoke() runs.
    public final int selector;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Object lambda$FaultyFetchCodeButton$8;
                lambda$FaultyFetchCodeButton$8 = AddProductScreenKt.lambda$FaultyFetchCodeButton$8(this.state, this.viewModel, this.changed, (l) obj, ((Integer) obj2).intValue());
                return lambda$FaultyFetchCodeButton$8;
            case 1:
                Object lambda$InputView$5;
                lambda$InputView$5 = AddProductScreenKt.lambda$InputView$5(this.state, this.viewModel, this.changed, (l) obj, ((Integer) obj2).intValue());
                return lambda$InputView$5;
            case 2:
                Object lambda$FetchCodeButton$0;
                lambda$FetchCodeButton$0 = AddProductScreenKt.lambda$FetchCodeButton$0(this.state, this.viewModel, this.changed, (l) obj, ((Integer) obj2).intValue());
                return lambda$FetchCodeButton$0;
            case 3:
                Object lambda$AddProductViewContent$3;
                lambda$AddProductViewContent$3 = AddProductScreenKt.lambda$AddProductViewContent$3(this.state, this.viewModel, this.changed, (l) obj, ((Integer) obj2).intValue());
                return lambda$AddProductViewContent$3;
            default:
                Object lambda$RestartAddProductSheet$0;
                lambda$RestartAddProductSheet$0 = AddProductSheetScreenKt.lambda$RestartAddProductSheet$0(this.state, this.viewModel, this.changed, (l) obj, ((Integer) obj2).intValue());
                return lambda$RestartAddProductSheet$0;
        }
    }

    /**
     * The int arguments do not follow field order: i becomes changed and i2 becomes the selector,
     * so swapping them at a call site still compiles but picks the wrong branch.
     */
    public AddProductComposable(IAddProductViewModel.ViewState viewState, IAddProductViewModel iAddProductViewModel, int i, int i2) {
        this.selector = i2;
        this.state = viewState;
        this.viewModel = iAddProductViewModel;
        this.changed = i;
    }
}
