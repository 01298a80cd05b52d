/*
 * Exposes two screens behind one composable callback. invoke unpacks the Composer and the int
 * argument, and the selector sends the view model and index either to the error view or to the
 * filter sheet screen.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import g1.Composer;

import nk.Function2;

public final class CallHistoryScreenComposable implements Function2 {
    public final int index;
    public final int selector;
    public final ICallHistoryViewModel model;

    public CallHistoryScreenComposable(ICallHistoryViewModel iCallHistoryViewModel, int i, int i2) {
        this.selector = i2;
        this.model = iCallHistoryViewModel;
        this.index = i;
    }

    @Override // nk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only selector 0 shows the error view; every other value shows the filter sheet.
        switch (this.selector) {
            case 0:
                return CallHistoryScreenKt.errorViewContent(this.model, this.index, composer, intValue);
            default:
                return CallHistorySheetScreenKt.filterSheetScreen(this.model, this.index, composer, intValue);
        }
    }
}
