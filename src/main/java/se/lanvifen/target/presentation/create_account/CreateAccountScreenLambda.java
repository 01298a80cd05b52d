/*
 * Defers a call to CreateAccountScreenKt with a stored modifier, view state, changed and defaults,
 * adding the two invoke arguments, the first cast to l and the second unboxed from Integer.
 * Variant 0 calls viewStateContent.
 */
package se.lanvifen.target.presentation.create_account;

import g1.l;

import nk.n_2;

import s1.s_2;

public final class CreateAccountScreenLambda implements n_2 {
    public final int variant;
    public final s_2 modifier;
    public final ICreateAccountViewModel.ViewState viewState;
    public final int changed;
    public final int defaults;

    public CreateAccountScreenLambda(s_2 modifier, ICreateAccountViewModel.ViewState viewState, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.viewState = viewState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return CreateAccountScreenKt.viewStateContent(this.modifier, this.viewState, this.changed, this.defaults, (l) obj, ((Integer) obj2).intValue());
            default:
                // Any variant other than 0, including negative ones, ends here and calls
                // viewStateSection.
                return CreateAccountScreenKt.viewStateSection(this.modifier, this.viewState, this.changed, this.defaults, (l) obj, ((Integer) obj2).intValue());
        }
    }
}
