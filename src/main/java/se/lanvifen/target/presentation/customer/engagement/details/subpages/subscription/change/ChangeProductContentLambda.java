/*
 * Binds a view state, a view model and a flags int to one of six render functions, five in
 * ChangeProductScreenKt and one in ChangeSheetScreenKt. invoke() casts its first argument to
 * Composer, unboxes the second to an int, and forwards all five values in the order state, model,
 * flags, composer, int to the function chosen by caseId, returning its result. The fields are
 * final, so each instance renders with the state it was built with, and a newer state needs a new
 * instance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import g1.Composer;

import nk.Function2;

// Composable content parts taking the view state and view model, selected by caseId.
public final class ChangeProductContentLambda implements Function2 {
    public final int caseId;
    public final IChangeProductViewModel viewModel;
    public final IChangeProductViewModel.ViewState viewState;
    /**
     * Passed unchanged as the third argument of every render function; this class never reads its
     * bits.
     */
    public final int flags;

    public ChangeProductContentLambda(IChangeProductViewModel.ViewState viewState, IChangeProductViewModel viewModel, int flags, int caseId) {
        this.caseId = caseId;
        this.viewState = viewState;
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
                result = ChangeProductScreenKt.signSection(this.viewState, this.viewModel, this.flags, composer, changed);
                break;
            case 1:
                result = ChangeProductScreenKt.renderChangeErrorView(this.viewState, this.viewModel, this.flags, composer, changed);
                break;
            case 2:
                result = ChangeProductScreenKt.renderChangeDataView(this.viewState, this.viewModel, this.flags, composer, changed);
                break;
            case 3:
                result = ChangeProductScreenKt.renderTrafficConsent(this.viewState, this.viewModel, this.flags, composer, changed);
                break;
            case 4:
                result = ChangeProductScreenKt.renderTermsConsent(this.viewState, this.viewModel, this.flags, composer, changed);
                break;
            // caseId 5 and any unlisted value, like 6 or -1, render the sheet content.
            default:
                result = ChangeSheetScreenKt.renderSheetContent(this.viewState, this.viewModel, this.flags, composer, changed);
                break;
        }
        return result;
    }
}
