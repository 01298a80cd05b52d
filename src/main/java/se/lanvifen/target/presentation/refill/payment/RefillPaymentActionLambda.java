/*
 * Binds a payment view model to an id, so a no-argument callback can later run one of seven
 * functions spread across RefillConsentsSheetKt, RefillPaymentScreenKt and RefillPaymentSheetKt
 * and return that function's result.
 */
package se.lanvifen.target.presentation.refill.payment;

// Shared callback; id selects which view model action it triggers.
public final class RefillPaymentActionLambda implements nk.Function0 {
    public final int id;
    public final IRefillPaymentViewModel viewModel;

    public RefillPaymentActionLambda(IRefillPaymentViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // nk.Function0
    public final Object invoke() {
        int id = this.id;
        switch (id) {
            case 0:
                return RefillConsentsSheetKt.d(this.viewModel);
            case 1:
                return RefillPaymentScreenKt.h(this.viewModel);
            case 2:
                return RefillPaymentScreenKt.o(this.viewModel);
            case 3:
                return RefillPaymentSheetKt.e(this.viewModel);
            case 4:
                return RefillPaymentSheetKt.d(this.viewModel);
            case 5:
                return RefillPaymentSheetKt.a(this.viewModel);
            // Any id outside 0 to 5, such as 6 or -1, runs this branch.
            default:
                return RefillPaymentSheetKt.c(this.viewModel);
        }
    }
}
