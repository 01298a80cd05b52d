/*
 * Turns a view state and a view model into a three-argument callback whose first argument's type
 * depends on kind. Kind 0 treats it as a LazyItemScope and draws an insurance list item; any other
 * kind casts it to y_2 and calls insuranceScopedContent.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import app.functions.y_2;

import g1.Composer;

import nk.Function3;

public final class InsuranceModelContentLambda implements Function3 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ IInsuranceViewModel model;
    public final /* synthetic */ IInsuranceViewModel.ViewState state;

    public /* synthetic */ InsuranceModelContentLambda(IInsuranceViewModel.ViewState viewState, IInsuranceViewModel iInsuranceViewModel, int kind) {
        this.kind = kind;
        this.state = viewState;
        this.model = iInsuranceViewModel;
    }

    @Override // nk.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts happen inside each case, so the caller must supply the first-argument type that
        // matches this kind; a mismatch fails with ClassCastException before the target runs.
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is unboxed, so a null there throws NullPointerException.
                int changed = ((Integer) obj3).intValue();
                return InsuranceScreenKt.insuranceListItem(this.state, this.model, itemScope, composer, changed);
            default:
                y_2 scope = (y_2) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                return InsuranceScreenKt.insuranceScopedContent(this.state, this.model, scope, composer2, changed2);
        }
    }
}
