/*
 * Wraps one of six no-argument insurance actions in a single Function0 object, chosen by the
 * integer kind fixed at construction. Calling invoke passes the stored view model to the matching
 * static function in InsuranceScreenKt or InsuranceSheetScreenKt and returns that function's
 * result unchanged.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import nk.Function0;

public final class InsuranceActionLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ IInsuranceViewModel model;

    public /* synthetic */ InsuranceActionLambda(IInsuranceViewModel iInsuranceViewModel, int kind) {
        this.kind = kind;
        this.model = iInsuranceViewModel;
    }

    @Override // nk.Function0
    public final Object invoke() {
        // Kinds 0 to 2 go to screen functions and 3 and 4 to sheet functions; any other value, not
        // just 5, falls to sheetCloseAction.
        switch (this.kind) {
            case 0:
                return InsuranceScreenKt.cancelInsuranceAction(this.model);
            case 1:
                return InsuranceScreenKt.refreshErrorAction(this.model);
            case 2:
                return InsuranceScreenKt.sheetDismissedAction(this.model);
            case 3:
                return InsuranceSheetScreenKt.sheetConfirmAction(this.model);
            case 4:
                return InsuranceSheetScreenKt.sheetCancelAction(this.model);
            default:
                return InsuranceSheetScreenKt.sheetCloseAction(this.model);
        }
    }
}
