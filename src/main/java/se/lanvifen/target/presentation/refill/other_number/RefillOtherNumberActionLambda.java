/*
 * Wraps a view model and an integer id into a no-argument callback. invoke switches on the id,
 * passes the view model to one of four top-level functions and returns that function's result
 * unchanged.
 */
package se.lanvifen.target.presentation.refill.other_number;

// Shared callback; id selects which view model action it triggers.
public final class RefillOtherNumberActionLambda implements nk.Function0 {
    public final int id;
    public final IRefillOtherNumberViewModel viewModel;

    public RefillOtherNumberActionLambda(IRefillOtherNumberViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // nk.Function0
    public final Object invoke() {
        int id = this.id;
        switch (id) {
            case 0:
                return RefillOtherNumberScreenKt.u(this.viewModel);
            case 1:
                return RefillOtherNumberScreenKt.m(this.viewModel);
            case 2:
                return RefillOtherNumberSheetScreenKt.e(this.viewModel);
            // Any id other than 0, 1 or 2 lands here, for example 3 or -1.
            default:
                return RefillOtherNumberSheetScreenKt.d(this.viewModel);
        }
    }
}
