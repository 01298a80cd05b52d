/*
 * Dispatches invoke to one of thirty static functions chosen by the integer fixed at construction,
 * with the expected argument type changing by range. Ids 0 to 4 take a T2ApiError for subscription
 * and usages errors, 5 to 9 take a BaseEvent, 10 to 15 take a String for in-app update texts, and
 * 16 onward take e0_2, q0_2 or n_2 values for SharedNavHostKt. The instance holds only that
 * integer.
 */
package se.lanvifen.target.domain.repository;

import nk.k;

import q6.e0_2;
import q6.q0_2;

import se.lanvifen.target.data.remote.common.T2ApiError;
import se.lanvifen.target.presentation.about.AboutScreenKt;
import se.lanvifen.target.presentation.about.logging.LoggingScreenKt;
import se.lanvifen.target.presentation.base.IEventViewModelKt;
import se.lanvifen.target.presentation.base.IScreenViewModelKt;
import se.lanvifen.target.presentation.base.InAppUpdateKt;
import se.lanvifen.target.presentation.base.SharedNavHostKt;
import se.lanvifen.target.presentation.base.events.BaseEvent;

import x.n_2;

/**
 * A caller must pass the type its id expects, since each branch casts the Object argument and a
 * mismatch throws ClassCastException.
 */
public final class SubscriptionToNavHostMapper implements k {
    /**
     * Not range-checked; 29 and all other unlisted values fall to the default navResult branch.
     */
    public final int classId;

    public SubscriptionToNavHostMapper(int i) {
        this.classId = i;
    }

    @Override // nk.k
    public final Object invoke(Object it) {
        // For example, id 12 passes a String to InAppUpdateKt.invokeInstallLatestPrimaryText and
        // returns its result.
        switch (this.classId) {
            case 0:
                return SubscriptionRepositoryMocked.logAvailableReplacementError((T2ApiError) it);
            case 1:
                return UsagesRepositoryImpl.toCallHistoryError((T2ApiError) it);
            case 2:
                return UsagesRepositoryImpl.toUsageHistoryError((T2ApiError) it);
            case 3:
                return UsagesRepositoryMocked.toUsageHistoryError((T2ApiError) it);
            case 4:
                return UsagesRepositoryMocked.toCallHistoryError((T2ApiError) it);
            case 5:
                return AboutScreenKt.ignoreEvent((BaseEvent) it);
            case 6:
                return LoggingScreenKt.handleEvent((BaseEvent) it);
            case 7:
                return IEventViewModelKt.ignoreEvent((BaseEvent) it);
            case 8:
                return IScreenViewModelKt.ignoreTopBarActionEvent((BaseEvent) it);
            case 9:
                return IScreenViewModelKt.ignoreScreenNameEvent((BaseEvent) it);
            case 10:
                return InAppUpdateKt.invokeNewAppVersionPrimaryText((String) it);
            case 11:
                return InAppUpdateKt.invokeNewAppVersionSecondaryText((String) it);
            case 12:
                return InAppUpdateKt.invokeInstallLatestPrimaryText((String) it);
            case 13:
                return InAppUpdateKt.invokeInstallLatestSecondaryText((String) it);
            case 14:
                return InAppUpdateKt.invokeDownloadLatestPrimaryText((String) it);
            case 15:
                return InAppUpdateKt.invokeDownloadLatestSecondaryText((String) it);
            // From here on the argument type changes within the range: e0_2 for 16 and 18, q0_2
            // for 17 and n_2 for 19 upward.
            case 16:
                return SharedNavHostKt.nestedEntry((e0_2) it);
            case 17:
                return SharedNavHostKt.destinationRefRoute((q0_2) it);
            case 18:
                return SharedNavHostKt.eventDismiss((e0_2) it);
            case 19:
                return SharedNavHostKt.createEmptyComposableRoute((n_2) it);
            case 20:
                return SharedNavHostKt.bindRouteArgs((n_2) it);
            case 21:
                return SharedNavHostKt.bindDestinationArgs((n_2) it);
            case 22:
                return SharedNavHostKt.bindNavArgs((n_2) it);
            case 23:
                return SharedNavHostKt.routeOptionsMeta((n_2) it);
            case 24:
                return SharedNavHostKt.routeArgs((n_2) it);
            case 25:
                return SharedNavHostKt.createRouteOptions((n_2) it);
            case 26:
                return SharedNavHostKt.bindNestedArgs((n_2) it);
            case 27:
                return SharedNavHostKt.provideSavedStateHolder((n_2) it);
            case 28:
                return SharedNavHostKt.provideStateHolder((n_2) it);
            // Reached by 29 and every unlisted id, and casts the argument to n_2.
            default:
                return SharedNavHostKt.navResult((n_2) it);
        }
    }
}
