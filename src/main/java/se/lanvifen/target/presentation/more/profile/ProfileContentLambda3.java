/*
 * Binds a profile view state and view model into a three-argument content callback. invoke() casts
 * the scope and composer arguments to the types each ProfileScreenKt content function takes and
 * forwards the call, with the index picking the function.
 */
package se.lanvifen.target.presentation.more.profile;

import app.functions.y_2;

import g1.l;

import nk.o_2;

public final class ProfileContentLambda3 implements o_2 {
    // Selects which composable content this instance forwards to.
    public final int index;
    public final IProfileViewModel.ViewState state;
    public final IProfileViewModel viewModel;

    public ProfileContentLambda3(IProfileViewModel.ViewState viewState, IProfileViewModel iProfileViewModel, int index) {
        this.index = index;
        this.state = viewState;
        this.viewModel = iProfileViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Index 0 expects the scope type from androidx.compose.foundation.lazy, while 1 and every
        // other value expect y_2, so the caller must pass the scope that matches the index or the
        // cast throws ClassCastException.
        switch (this.index) {
            case 0:
                return ProfileScreenKt.profileItemContent(this.state, this.viewModel, (androidx.compose.foundation.lazy.a_2) scope, (l) composer, (Integer) changed);
            case 1:
                return ProfileScreenKt.settingsCardsContent(this.state, this.viewModel, (y_2) scope, (l) composer, (Integer) changed);
            default:
                return ProfileScreenKt.deleteAccountContent(this.state, this.viewModel, (y_2) scope, (l) composer, (Integer) changed);
        }
    }
}
