/*
 * Turns a captured view state, view model and changed value into one two-argument callable. At
 * construction the caller picks which of three ChangeAliasScreenKt functions invoke will reach.
 * Invoke casts its own arguments and passes them on, together with the captured values, unchanged.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

import g1.l;

import nk.n_2;

// Shared composable lambda; switching_field selects which screen function it calls.
public final class ChangeAliasContentLambda implements n_2 {
    public final int switching_field;
    public final IChangeAliasViewModel.ViewState viewState;
    public final IChangeAliasViewModel viewModel;
    /**
     * Passed through as the third argument to whichever screen function is chosen, and read
     * nowhere else.
     */
    public final int changed;

    public ChangeAliasContentLambda(IChangeAliasViewModel.ViewState viewState, IChangeAliasViewModel viewModel, int changed, int switching_field) {
        this.switching_field = switching_field;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchingField = this.switching_field;
        l composer = (l) p1;
        // Unboxing p2 throws NullPointerException if it is null, and ClassCastException if it is
        // not an Integer.
        int flags = (Integer) p2;
        // Any value other than 0 or 1, such as 2 or -1, falls to inputContent, so a new route
        // needs its own case placed before default.
        switch (switchingField) {
            case 0:
                return ChangeAliasScreenKt.changeAliasViewContent(this.viewState, this.viewModel, this.changed, composer, flags);
            case 1:
                return ChangeAliasScreenKt.saveContent(this.viewState, this.viewModel, this.changed, composer, flags);
            default:
                return ChangeAliasScreenKt.inputContent(this.viewState, this.viewModel, this.changed, composer, flags);
        }
    }
}
