/*
 * Wraps call history rendering as a two-argument callback. invoke casts its arguments to a
 * Composer and an int, then the selector chooses between the data list, the filter sheet body and
 * the filter sheet header, and each gets the same view state, view model and index.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import g1.Composer;

import nk.Function2;

public final class CallHistoryContentComposable implements Function2 {
    public final int index;
    public final int selector;
    public final ICallHistoryViewModel.ViewState state;
    public final ICallHistoryViewModel model;

    public CallHistoryContentComposable(ICallHistoryViewModel.ViewState viewState, ICallHistoryViewModel iCallHistoryViewModel, int i, int i2) {
        this.selector = i2;
        this.state = viewState;
        this.model = iCallHistoryViewModel;
        this.index = i;
    }

    @Override // nk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Selectors 0 and 1 are matched exactly; every other value, including negatives, renders
        // the filter sheet header.
        switch (this.selector) {
            case 0:
                return CallHistoryScreenKt.renderDataListView(this.state, this.model, this.index, composer, intValue);
            case 1:
                return CallHistorySheetScreenKt.filterSheetContent(this.state, this.model, this.index, composer, intValue);
            default:
                return CallHistorySheetScreenKt.filterSheetHeader(this.state, this.model, this.index, composer, intValue);
        }
    }
}
