/*
 * Turns a one-argument callback into calls on a CreateAccountViewModel, picking the handler by
 * variant. Variants 0, 2, and 4 or any other value cast the argument to r0_2 for the first, second
 * and third field handlers. Variants 1 and 3 unbox it as a Boolean for the two toggle handlers.
 */
package se.lanvifen.target.presentation.create_account;

import nk.k;

import o0.r0_2;

public final class CreateAccountActionHandler implements k {
    public final int variant;
    public final CreateAccountViewModel viewModel;

    public CreateAccountActionHandler(CreateAccountViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CreateAccountViewModel.onFirstFieldChanged(this.viewModel, (r0_2) obj);
            case 1:
                // A null argument here throws NullPointerException on unboxing.
                return CreateAccountViewModel.onFirstToggleChanged(this.viewModel, ((Boolean) obj).booleanValue());
            case 2:
                return CreateAccountViewModel.onSecondFieldChanged(this.viewModel, (r0_2) obj);
            case 3:
                return CreateAccountViewModel.onSecondToggleChanged(this.viewModel, ((Boolean) obj).booleanValue());
            default:
                return CreateAccountViewModel.onThirdFieldChanged(this.viewModel, (r0_2) obj);
        }
    }
}
