/*
 * Binds a complement-profile view model to one of three ComplementProfileScreenKt actions, picked
 * by id when the no-argument invoke runs: 0 calls dismissSheet, 1 calls submitProfile and any
 * other id calls navigateBack. The view model is stored at construction and passed on unchanged.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement;

import nk.a_2;

public final class ComplementModelAction implements a_2 {
    public final int id;
    public final IComplementProfileViewModel viewModel;

    public ComplementModelAction(IComplementProfileViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ComplementProfileScreenKt.dismissSheet(this.viewModel);
            case 1:
                return ComplementProfileScreenKt.submitProfile(this.viewModel);
            default:
                return ComplementProfileScreenKt.navigateBack(this.viewModel);
        }
    }
}
