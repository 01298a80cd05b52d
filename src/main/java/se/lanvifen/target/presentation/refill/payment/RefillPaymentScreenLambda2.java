/*
 * Funnels three RefillPaymentScreenKt calls through one two-argument invoke. Each instance carries
 * a view state, a view model and a flags int fixed at construction. invoke forwards these, plus
 * its two runtime arguments, unchanged to the method that switchIndex picks.
 */
package se.lanvifen.target.presentation.refill.payment;

import g1.l;

import nk.n_2;

// Shared body for several composable lambdas; switchIndex selects which one runs.
public final class RefillPaymentScreenLambda2 implements n_2 {
    public final int switchIndex;
    public final IRefillPaymentViewModel.ViewState viewState;
    public final IRefillPaymentViewModel viewModel;
    public final int changedFlags;

    /**
     * This three-argument form always sets switchIndex to 1, so instances built this way route to
     * paymentContent. Its parameter order also differs from the four-argument constructor below.
     */
    public RefillPaymentScreenLambda2(IRefillPaymentViewModel.ViewState viewState, IRefillPaymentViewModel viewModel, int changedFlags) {
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.switchIndex = 1;
    }

    public RefillPaymentScreenLambda2(IRefillPaymentViewModel viewModel, IRefillPaymentViewModel.ViewState viewState, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
        this.viewState = viewState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentSwitchIndex = this.switchIndex;
        l composer = (l) composerArg;
        // Unboxing cast: a null or non-Integer changedArg throws here, before any target method
        // runs.
        int changed = (Integer) changedArg;
        switch (currentSwitchIndex) {
            case 0:
                return RefillPaymentScreenKt.paySection(this.viewState, this.viewModel, this.changedFlags, composer, changed);
            case 1:
                return RefillPaymentScreenKt.paymentContent(this.viewState, this.viewModel, this.changedFlags, composer, changed);
            // Any index other than 0 or 1, negatives included, falls through to paymentScreen.
            default:
                return RefillPaymentScreenKt.paymentScreen(this.viewState, this.viewModel, this.changedFlags, composer, changed);
        }
    }
}
