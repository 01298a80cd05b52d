/*
 * Captures a view state, a view model and a changed value so they can be replayed later with a
 * Composer and an integer. invoke casts those two arguments and forwards all five values to one of
 * three screen functions picked by id.
 */
package se.lanvifen.target.presentation.refill.other_number;

import g1.Composer;

import nk.Function2;

// Shared composable lambda; id selects which screen function it calls.
public final class RefillOtherNumberComposeLambda implements Function2 {
    public final int id;
    public final IRefillOtherNumberViewModel.ViewState viewState;
    public final IRefillOtherNumberViewModel viewModel;
    public final int changed;

    public RefillOtherNumberComposeLambda(IRefillOtherNumberViewModel.ViewState viewState, IRefillOtherNumberViewModel viewModel, int changed, int id) {
        this.id = id;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // nk.Function2
    public final Object invoke(Object composerArg, Object forceArg) {
        int id = this.id;
        // Both casts run before the switch. A first argument that is not a Composer, or a second
        // argument that is null or not an Integer, therefore throws for every id.
        Composer composer = (Composer) composerArg;
        int force = ((Integer) forceArg).intValue();
        switch (id) {
            case 0:
                return RefillOtherNumberScreenKt.s(this.viewState, this.viewModel, this.changed, composer, force);
            case 1:
                return RefillOtherNumberScreenKt.b(this.viewState, this.viewModel, this.changed, composer, force);
            default:
                return RefillOtherNumberSheetScreenKt.c(this.viewState, this.viewModel, this.changed, composer, force);
        }
    }
}
