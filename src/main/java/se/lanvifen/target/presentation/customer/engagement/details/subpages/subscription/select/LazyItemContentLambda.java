/*
 * Three-argument function bound to a view state that forwards it, together with a scope, a
 * Composer and an int, to one of three item or sheet content functions chosen by id.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import app.functions.SheetScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import nk.TernaryFunction;

import g1.Composer;

public final class LazyItemContentLambda implements TernaryFunction {
    public final int id;
    public final ISelectProductViewModel.ViewState state;

    public LazyItemContentLambda(ISelectProductViewModel.ViewState viewState, int i) {
        this.id = i;
        this.state = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = (Integer) obj3;
        switch (this.id) {
            case 0:
                return SelectProductScreenKt.promotionTextItem$lambda$41(this.state, (LazyItemScope) obj, (Composer) obj2, intValue);
            case 1:
                return SelectProductScreenKt.stateListItem(this.state, (LazyItemScope) obj, (Composer) obj2, intValue);
            // Every id other than 0 and 1 lands here, and only this branch casts the first
            // argument to SheetScope instead of LazyItemScope, so a lazy-list scope passed with id
            // 2 throws ClassCastException.
            default:
                return SelectSheetScreenKt.selectSheetScopeContent$lambda$9(this.state, (SheetScope) obj, (Composer) obj2, intValue);
        }
    }
}
