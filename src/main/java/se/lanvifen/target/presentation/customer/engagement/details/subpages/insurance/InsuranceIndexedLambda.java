/*
 * Bundles a view state, a view model and an index into a two-argument callback that calls one of
 * five insurance functions, picked by kind. invoke casts the first argument to Composer and
 * unboxes the second to an int, then passes all five values to the target and returns its result.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import g1.Composer;

import nk.Function2;

public final class InsuranceIndexedLambda implements Function2 {
    /**
     * Passed through unchanged as the third argument to every target; this class never reads or
     * alters it.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ int kind;
    public final /* synthetic */ IInsuranceViewModel model;
    public final /* synthetic */ IInsuranceViewModel.ViewState state;

    public /* synthetic */ InsuranceIndexedLambda(IInsuranceViewModel.ViewState viewState, IInsuranceViewModel iInsuranceViewModel, int index, int kind) {
        this.kind = kind;
        this.state = viewState;
        this.model = iInsuranceViewModel;
        this.index = index;
    }

    @Override // nk.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException on a null second argument, and a non-Integer value
        // fails with ClassCastException.
        int changed = ((Integer) obj2).intValue();
        // Kinds 0 to 3 reach InsuranceScreenKt; 4 and any value outside 0 to 3 reach
        // insuranceSheetRestart in InsuranceSheetScreenKt.
        switch (kind) {
            case 0:
                return InsuranceScreenKt.insuranceContentRestart(this.state, this.model, this.index, composer, changed);
            case 1:
                return InsuranceScreenKt.insuranceListRestart(this.state, this.model, this.index, composer, changed);
            case 2:
                return InsuranceScreenKt.insuranceDetailsRestart(this.state, this.model, this.index, composer, changed);
            case 3:
                return InsuranceScreenKt.insuranceActionsRestart(this.state, this.model, this.index, composer, changed);
            default:
                return InsuranceSheetScreenKt.insuranceSheetRestart(this.state, this.model, this.index, composer, changed);
        }
    }
}
