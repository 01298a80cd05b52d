/*
 * One-argument input callback: selector 0 treats the argument as a Boolean and any other selector
 * treats it as a String, and each is forwarded with the view model to an AddProductScreenKt
 * InputView lambda.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

import nk.k;

public final class AddProductInputHandler implements k {
    public final IAddProductViewModel viewModel;
    // Selects which input lambda invoke() runs.
    public final int selector;

    public AddProductInputHandler(IAddProductViewModel iAddProductViewModel, int i) {
        this.selector = i;
        this.viewModel = iAddProductViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // A null argument throws NullPointerException on unboxing before the lambda runs.
                return AddProductScreenKt.lambda$InputView$2$0$0(this.viewModel, ((Boolean) obj).booleanValue());
            default:
                return AddProductScreenKt.lambda$InputView$1$0$0(this.viewModel, (String) obj);
        }
    }
}
