/*
 * Adapts a profile view model to a no-argument callback, with the stored index picking which
 * ProfileScreenKt handler invoke() runs, so one class serves two actions.
 */
package se.lanvifen.target.presentation.more.profile;

public final class ProfileActionLambda0 implements nk.a_2 {
    // Selects which action this instance forwards to.
    public final int index;
    public final IProfileViewModel viewModel;

    public ProfileActionLambda0(IProfileViewModel iProfileViewModel, int index) {
        this.index = index;
        this.viewModel = iProfileViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 refreshes, and every other value, such as 1 or 5, falls through to
        // onProfileAction.
        switch (this.index) {
            case 0:
                return ProfileScreenKt.onRefreshRequested(this.viewModel);
            default:
                return ProfileScreenKt.onProfileAction(this.viewModel);
        }
    }
}
