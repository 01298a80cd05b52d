/*
 * Captures a y_2 value, a view state and an index as a two-argument callback. It calls
 * scopedHeaderRestart for kind 0 or scopedContentRestart for any other kind, passing the Composer
 * and unboxed int it receives.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import app.functions.y_2;

import g1.Composer;

import nk.Function2;

public final class InsuranceSheetIndexedLambda implements Function2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ int kind;
    public final /* synthetic */ y_2 sheet;
    public final /* synthetic */ IInsuranceViewModel.ViewState state;

    public /* synthetic */ InsuranceSheetIndexedLambda(y_2 scope, IInsuranceViewModel.ViewState viewState, int index, int kind) {
        this.kind = kind;
        // The constructor's scope parameter is stored as sheet and goes first to both targets.
        this.sheet = scope;
        this.state = viewState;
        this.index = index;
    }

    @Override // nk.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return InsuranceScreenKt.scopedHeaderRestart(this.sheet, this.state, this.index, composer, changed);
            default:
                return InsuranceScreenKt.scopedContentRestart(this.sheet, this.state, this.index, composer, changed);
        }
    }
}
