/*
 * Turns a captured view state into a three-argument callback that draws either a header or a
 * footer list item, selected by kind. invoke casts its arguments in order to a LazyItemScope, a
 * Composer and an Integer, then passes them with the state to InsuranceScreenKt.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import g1.Composer;

import nk.Function3;

public final class InsuranceContentLambda implements Function3 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ IInsuranceViewModel.ViewState state;

    public /* synthetic */ InsuranceContentLambda(IInsuranceViewModel.ViewState viewState, int kind) {
        this.kind = kind;
        this.state = viewState;
    }

    @Override // nk.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // Only kind 0 yields the header; every other value, including invalid ones, yields the
        // footer.
        switch (kind) {
            case 0:
                return InsuranceScreenKt.insuranceHeaderItem(this.state, itemScope, composer, changed);
            default:
                return InsuranceScreenKt.insuranceFooterItem(this.state, itemScope, composer, changed);
        }
    }
}
