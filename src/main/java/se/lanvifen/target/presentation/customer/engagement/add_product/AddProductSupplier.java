/*
 * No-argument callback over an add-product view model. invoke() returns the result of one of five
 * static lambdas chosen by selector: selector 0 uses AddProductScreenKt, while 1 to 3 and every
 * other value use AddProductSheetScreenKt.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

public final class AddProductSupplier implements nk.a_2 {
    public final IAddProductViewModel viewModel;
    // Selects which lambda invoke() runs.
    public final int selector;

    public AddProductSupplier(IAddProductViewModel iAddProductViewModel, int i) {
        this.selector = i;
        this.viewModel = iAddProductViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AddProductScreenKt.lambda$AddProductSheet$0(this.viewModel);
            case 1:
                return AddProductSheetScreenKt.lambda$EditPhoneNumber$2(this.viewModel);
            case 2:
                return AddProductSheetScreenKt.lambda$EditPhoneNumber$1(this.viewModel);
            case 3:
                return AddProductSheetScreenKt.lambda$AddProductCardRegisterError$0(this.viewModel);
            // Any selector outside 0 to 3, negatives included, runs the card-prepare lambda.
            default:
                return AddProductSheetScreenKt.lambda$AddProductCardPrepare$0(this.viewModel);
        }
    }
}
