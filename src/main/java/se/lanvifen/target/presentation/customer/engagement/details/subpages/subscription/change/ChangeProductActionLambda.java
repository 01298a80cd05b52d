/*
 * Wraps one no-argument action: invoke() switches on the caseId fixed at construction and calls
 * one of nine static handlers in ChangeProductScreenKt or ChangeSheetScreenKt with the stored view
 * model, returning that handler's result unchanged. Both fields are final, so one instance always
 * runs the same handler.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import nk.Function0;

// View model actions of the change product screen and sheet, selected by caseId.
public final class ChangeProductActionLambda implements Function0 {
    public final int caseId;
    public final IChangeProductViewModel viewModel;

    /**
     * Takes the view model before the id, the reverse of the order in which the fields are
     * assigned.
     */
    public ChangeProductActionLambda(IChangeProductViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override // nk.Function0
    public final Object invoke() {
        Object result;
        switch (this.caseId) {
            case 0:
                result = ChangeProductScreenKt.onChangeSheetDismissed(this.viewModel);
                break;
            case 1:
                result = ChangeProductScreenKt.onSignClicked(this.viewModel);
                break;
            case 2:
                result = ChangeProductScreenKt.onErrorRetry(this.viewModel);
                break;
            case 3:
                result = ChangeSheetScreenKt.onSheetOptionClicked(this.viewModel);
                break;
            case 4:
                result = ChangeSheetScreenKt.onSheetConfirmClicked(this.viewModel);
                break;
            case 5:
                result = ChangeSheetScreenKt.onSheetCancelClicked(this.viewModel);
                break;
            case 6:
                result = ChangeSheetScreenKt.onSheetDismissed(this.viewModel);
                break;
            case 7:
                result = ChangeSheetScreenKt.onSheetRetry(this.viewModel);
                break;
            // Catches every caseId outside 0 to 7, so 8, 42 or -1 all run onSheetBackClicked
            // instead of raising an error.
            default:
                result = ChangeSheetScreenKt.onSheetBackClicked(this.viewModel);
                break;
        }
        return result;
    }
}
