/*
 * Turns conversions on a CallHistoryViewModel into one-argument functions. Selectors 0 to 2 take a
 * String and parse it into a period, usage or region value. Selectors 3 and 4 convert a period
 * type or a request usage type, and any other selector converts a request region. Each cast
 * happens inside invoke, so the argument's runtime type must match the chosen branch.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import se.lanvifen.target.data.remote.models.customer.usages.RequestCallHistoryRegion;
import se.lanvifen.target.data.remote.models.customer.usages.RequestUsageType;

import nk.Function1;

public final class CallHistoryViewModelFunction implements Function1 {
    public final CallHistoryViewModel model;
    public final int selector;

    public CallHistoryViewModelFunction(CallHistoryViewModel callHistoryViewModel, int i) {
        this.selector = i;
        this.model = callHistoryViewModel;
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        // Parsing and converting come as parallel trios for period, usage and region, offset by
        // three: 0 pairs with 3, 1 with 4, and 2 with the default.
        switch (this.selector) {
            case 0:
                return CallHistoryViewModel.parsePeriodType(this.model, (String) obj);
            case 1:
                return CallHistoryViewModel.parseUsageType(this.model, (String) obj);
            case 2:
                return CallHistoryViewModel.parseRegionType(this.model, (String) obj);
            case 3:
                return CallHistoryViewModel.convertPeriodType(this.model, (ICallHistoryViewModel.PeriodType) obj);
            case 4:
                return CallHistoryViewModel.convertUsageType(this.model, (RequestUsageType) obj);
            default:
                return CallHistoryViewModel.convertRegionType(this.model, (RequestCallHistoryRegion) obj);
        }
    }
}
