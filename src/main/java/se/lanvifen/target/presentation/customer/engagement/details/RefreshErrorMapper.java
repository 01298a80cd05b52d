/*
 * An ObjectFunction that turns a Throwable into a fallback value during refresh. A selector fixed
 * at construction picks one of seven static error handlers, such as fallback SIM cards, empty
 * optionals, an empty balance or null-bundled optionals. The same class can then serve as the
 * error mapper for several refresh streams.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

import functional.ObjectFunction;

public final class RefreshErrorMapper implements ObjectFunction {
    public final int $callingDataSelector;

    public RefreshErrorMapper(int i) {
        this.$callingDataSelector = i;
    }

    @Override // functional.ObjectFunction
    public final Object apply(Object obj) {
        // Selectors 0 through 5 each map to a named handler. Any other value, including 6 or a
        // negative number, lands on the emptyOptionalOnError handler in the nested refresh class.
        switch (this.$callingDataSelector) {
            case 0:
                // The argument is cast to Throwable, so calling apply with any other type throws a
                // ClassCastException.
                return EngagementDetailsViewModel$refresh$3$1.refresh$lambda$1$fallbackSimCards((Throwable) obj);
            case 1:
                return EngagementDetailsViewModel$refresh$4$1.refresh$lambda$3$errorToEmptyOptional((Throwable) obj);
            case 2:
                return EngagementDetailsViewModel$refresh$4$1.refresh$lambda$3$emptyBundleOptionalOnError((Throwable) obj);
            case 3:
                return EngagementDetailsViewModel$refresh$4$1.refresh$lambda$3$emptyBalanceOnError((Throwable) obj);
            case 4:
                return EngagementDetailsViewModel$refresh$4$1.refresh$lambda$3$nullOptionalOnError((Throwable) obj);
            case 5:
                return EngagementDetailsViewModel$refresh$4$1.refresh$lambda$3$nullBundledOptionalOnError((Throwable) obj);
            default:
                return EngagementDetailsViewModel$refresh$4$1$2.refresh$lambda$3$emptyOptionalOnError((Throwable) obj);
        }
    }
}
