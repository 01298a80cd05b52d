/*
 * Binds a view model and a flags int to one of two render functions: invoke() casts the first
 * argument to Composer, unboxes the second to an int, and calls renderContractSummary when caseId
 * is 0, otherwise ChangeSheetScreenKt.renderSheetView, returning the result.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import g1.Composer;

import nk.Function2;

// Composable content parts taking the view model, selected by caseId.
public final class ChangeProductSheetLambda implements Function2 {
    public final int caseId;
    public final IChangeProductViewModel viewModel;
    public final int flags;

    public ChangeProductSheetLambda(IChangeProductViewModel viewModel, int flags, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override // nk.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        int caseId = this.caseId;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (caseId) {
            case 0:
                result = ChangeProductScreenKt.renderContractSummary(this.viewModel, this.flags, composer, changed);
                break;
            // Every caseId other than 0, for example 1 or 7, renders the sheet view.
            default:
                result = ChangeSheetScreenKt.renderSheetView(this.viewModel, this.flags, composer, changed);
                break;
        }
        return result;
    }
}
