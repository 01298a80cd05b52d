/*
 * Binds only a view state and a flags int, with no view model, to one of three
 * ChangeProductScreenKt render functions. invoke() casts the first argument to Composer, unboxes
 * the second to an int, and passes state, flags, composer and int in that order to the function
 * that caseId selects.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import g1.Composer;

import nk.Function2;

// Composable content parts taking only the view state, selected by caseId.
public final class ChangeProductStateLambda implements Function2 {
    public final int caseId;
    public final IChangeProductViewModel.ViewState viewState;
    public final int flags;

    public ChangeProductStateLambda(IChangeProductViewModel.ViewState viewState, int flags, int caseId) {
        this.caseId = caseId;
        this.viewState = viewState;
        this.flags = flags;
    }

    @Override // nk.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        int caseId = this.caseId;
        Composer composer = (Composer) composerArg;
        // A null second argument throws NullPointerException while unboxing, before rendering
        // starts.
        int changed = ((Integer) changedArg).intValue();
        switch (caseId) {
            case 0:
                result = ChangeProductScreenKt.renderOrder(this.viewState, this.flags, composer, changed);
                break;
            case 1:
                result = ChangeProductScreenKt.renderInfoText(this.viewState, this.flags, composer, changed);
                break;
            // caseId 2 and any value other than 0 and 1 render the alternate info text.
            default:
                result = ChangeProductScreenKt.renderInfoTextAlt(this.viewState, this.flags, composer, changed);
                break;
        }
        return result;
    }
}
