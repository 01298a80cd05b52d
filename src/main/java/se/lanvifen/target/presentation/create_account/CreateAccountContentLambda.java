/*
 * Calls one of two CreateAccountScreenKt functions with the stored view model and changed value,
 * plus the two invoke arguments, the second unboxed from Integer.
 */
package se.lanvifen.target.presentation.create_account;

import g1.l;

import nk.n_2;

public final class CreateAccountContentLambda implements n_2 {
    public final int variant;
    public final ICreateAccountViewModel viewModel;
    public final int changed;

    public CreateAccountContentLambda(ICreateAccountViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Only variant 0 reaches createAccountScreen; every other value, not just 1, falls through
        // to createAccountBody.
        if (i == 0) {
            return CreateAccountScreenKt.createAccountScreen(this.viewModel, this.changed, (l) obj, ((Integer) obj2).intValue());
        }
        return CreateAccountScreenKt.createAccountBody(this.viewModel, this.changed, (l) obj, ((Integer) obj2).intValue());
    }
}
