/*
 * Holds a payment view model and a changed value so it can be called with a Composer and an
 * integer. It forwards all four to RefillConsentsSheetKt for id 0 and to RefillPaymentSheetKt for
 * any other id.
 */
package se.lanvifen.target.presentation.refill.payment;

import g1.Composer;

import nk.Function2;

// Shared composable lambda; id selects which sheet function it calls.
public final class RefillPaymentSheetLambda implements Function2 {
    public final int id;
    public final IRefillPaymentViewModel viewModel;
    public final int changed;

    public RefillPaymentSheetLambda(IRefillPaymentViewModel viewModel, int changed, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // nk.Function2
    public final Object invoke(Object composerArg, Object forceArg) {
        int id = this.id;
        // Casting before the switch means bad argument types fail the same way for both ids.
        Composer composer = (Composer) composerArg;
        int force = ((Integer) forceArg).intValue();
        switch (id) {
            case 0:
                return RefillConsentsSheetKt.f(this.viewModel, this.changed, composer, force);
            default:
                return RefillPaymentSheetKt.b(this.viewModel, this.changed, composer, force);
        }
    }
}
