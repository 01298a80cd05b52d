/*
 * Captures a scope, a payment view state, the view model, two callbacks and two integer values,
 * then replays them when called with a Composer and an integer. The id picks one of three
 * RefillPaymentScreenKt functions. Every branch passes the same nine values in the same order, so
 * only the target differs.
 */
package se.lanvifen.target.presentation.refill.payment;

import app.functions.y_2;

import g1.Composer;

import nk.Function0;
import nk.Function2;

// Shared composable lambda for the payment screen; id selects which screen function it calls.
public final class RefillPaymentScreenLambda implements Function2 {
    public final int id;
    public final y_2 scope;
    public final IRefillPaymentViewModel.ViewState viewState;
    public final IRefillPaymentViewModel viewModel;
    /**
     * The two Function0 callbacks are forwarded unchanged and never invoked by this class.
     */
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    /**
     * changed and defaults are fixed when the lambda is built, while the integer given to invoke
     * arrives with each call and is passed last.
     */
    public final int changed;
    public final int defaults;

    public RefillPaymentScreenLambda(y_2 scope, IRefillPaymentViewModel.ViewState viewState, IRefillPaymentViewModel viewModel, Function0 firstCallback, Function0 secondCallback, int changed, int defaults, int id) {
        this.id = id;
        this.scope = scope;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // nk.Function2
    public final Object invoke(Object composerArg, Object forceArg) {
        int id = this.id;
        // Each branch casts its own copy of the arguments, so a null integer or a non-Composer
        // argument throws whichever id is set. Ids other than 0 and 1 reach the default branch.
        switch (id) {
            case 0:
                Composer composer = (Composer) composerArg;
                int force = ((Integer) forceArg).intValue();
                return RefillPaymentScreenKt.z(this.scope, this.viewState, this.viewModel, this.firstCallback, this.secondCallback, this.changed, this.defaults, composer, force);
            case 1:
                Composer composer2 = (Composer) composerArg;
                int force2 = ((Integer) forceArg).intValue();
                return RefillPaymentScreenKt.a(this.scope, this.viewState, this.viewModel, this.firstCallback, this.secondCallback, this.changed, this.defaults, composer2, force2);
            default:
                Composer composer3 = (Composer) composerArg;
                int force3 = ((Integer) forceArg).intValue();
                return RefillPaymentScreenKt.i(this.scope, this.viewState, this.viewModel, this.firstCallback, this.secondCallback, this.changed, this.defaults, composer3, force3);
        }
    }
}
