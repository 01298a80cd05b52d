/*
 * Binds one view model so that a no-argument invoke can call one of four dismiss functions on it,
 * chosen by caseId.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

public final class DuoInviteViewModelAction implements nk.a_2 {
    public final int caseId;
    public final IDuoInviteViewModel viewModel;

    public DuoInviteViewModelAction(IDuoInviteViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // 0, 1 and 2 map to dismissSheet, dismissInviteSheet and dismissErrorSheet. Every other
        // value, such as 3 or -1, maps to dismissScreenSheet.
        switch (this.caseId) {
            case 0:
                return InviteDuoScreenKt.dismissSheet(this.viewModel);
            case 1:
                return InviteDuoScreenKt.dismissInviteSheet(this.viewModel);
            case 2:
                return InviteDuoScreenKt.dismissErrorSheet(this.viewModel);
            default:
                return InviteDuoScreenKt.dismissScreenSheet(this.viewModel);
        }
    }
}
