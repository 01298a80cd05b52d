/*
 * Captures a view model, a callback and an InviteSent value. When invoked with no arguments it
 * passes all three, in that order, to one of two invite-sending functions chosen by caseId.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

public final class DuoInviteSentAction implements nk.a_2 {
    public final int caseId;
    public final IDuoInviteViewModel viewModel;
    public final nk.k callback;
    /**
     * The InviteSent value captured at construction is used as is; invoke does not read anything
     * newer from the view model.
     */
    public final IDuoInviteViewModel.Sheet.InviteSent inviteSent;

    public DuoInviteSentAction(IDuoInviteViewModel viewModel, nk.k callback, IDuoInviteViewModel.Sheet.InviteSent inviteSent, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.callback = callback;
        this.inviteSent = inviteSent;
    }

    @Override
    public final Object invoke() {
        // 0 calls sendInviteAndReport; any other value, for example 1, calls sendInviteFromSheet.
        // Both get the same captured values, and the result is returned unchanged.
        switch (this.caseId) {
            case 0:
                nk.k function1 = this.callback;
                IDuoInviteViewModel.Sheet.InviteSent inviteSent = this.inviteSent;
                return InviteDuoScreenKt.sendInviteAndReport(this.viewModel, function1, inviteSent);
            default:
                nk.k sheetCallback = this.callback;
                IDuoInviteViewModel.Sheet.InviteSent sentInvite = this.inviteSent;
                return InviteDuoScreenKt.sendInviteFromSheet(this.viewModel, sheetCallback, sentInvite);
        }
    }
}
