/*
 * Captures a profile view state, view model and flags value and exposes them as a two-argument
 * content callback. invoke() unpacks the composer and change argument, then the index chooses
 * between the settings and profile data view functions.
 */
package se.lanvifen.target.presentation.more.profile;

import g1.l;

import nk.n_2;

public final class ProfileOverlayLambda2 implements n_2 {
    // Selects which composable content this instance forwards to.
    public final int index;
    public final IProfileViewModel.ViewState state;
    public final IProfileViewModel viewModel;
    /**
     * Passed unchanged to whichever content function runs.
     */
    public final int flags;

    public ProfileOverlayLambda2(IProfileViewModel.ViewState viewState, IProfileViewModel iProfileViewModel, int flags, int index) {
        this.index = index;
        this.state = viewState;
        this.viewModel = iProfileViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        l composer = (l) composerObject;
        // Unboxing happens here, before the switch, so a null change argument throws
        // NullPointerException for every index.
        int intValue = (Integer) changedObject;
        switch (index) {
            case 0:
                return ProfileScreenKt.settingsDataViewContent(this.state, this.viewModel, this.flags, composer, intValue);
            default:
                return ProfileScreenKt.profileDataViewContent(this.state, this.viewModel, this.flags, composer, intValue);
        }
    }
}
