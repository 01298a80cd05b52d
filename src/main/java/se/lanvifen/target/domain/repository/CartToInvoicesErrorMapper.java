/*
 * Turns a T2ApiError into whatever one of thirty static mapping functions returns, choosing the
 * function by the integer given at construction. The functions live in the cart, core balances,
 * duo, engagement and invoices repository classes, both Impl and Mocked variants. An instance
 * keeps only that integer, so it always maps the same way and can be reused for any number of
 * errors.
 */
package se.lanvifen.target.domain.repository;

import nk.k;

import se.lanvifen.target.data.remote.common.T2ApiError;

/**
 * Implements k with a single invoke that takes and returns Object, so each branch casts the input
 * to T2ApiError and a value of any other type throws ClassCastException.
 */
public final class CartToInvoicesErrorMapper implements k {
    /**
     * Branch selector for invoke: 0 to 28 each reach their own case, while 29 and every other
     * value, including negatives, reach the default branch.
     */
    public final int classId;

    public CartToInvoicesErrorMapper(int i) {
        this.classId = i;
    }

    @Override // nk.k
    public final Object invoke(Object it) {
        // For example, an instance built with 21 sends the error to
        // InvoicesRepositoryImpl.mapNewCardPaymentError and returns its result unchanged.
        switch (this.classId) {
            case 0:
                return CartRepositoryImpl.mapDownloadError((T2ApiError) it);
            case 1:
                return CartRepositoryMocked.mapDownloadError((T2ApiError) it);
            case 2:
                return CartRepositoryMocked.mapCreateError((T2ApiError) it);
            case 3:
                return CartRepositoryMocked.mapUpdateError((T2ApiError) it);
            case 4:
                return CoreBalancesRepositoryImpl.errorToException((T2ApiError) it);
            case 5:
                return CoreBalancesRepositoryImpl.errorToThrowable((T2ApiError) it);
            case 6:
                return CoreBalancesRepositoryMocked.errorToThrowable((T2ApiError) it);
            case 7:
                return DuoRepositoryImpl.toCancelDuoException((T2ApiError) it);
            case 8:
                return DuoRepositoryImpl.toSendInviteException((T2ApiError) it);
            case 9:
                return DuoRepositoryImpl.toCancelDuoInvitationException((T2ApiError) it);
            case 10:
                return DuoRepositoryImpl.toGetDuoException((T2ApiError) it);
            case 11:
                return EngagementRepositoryImpl.detailsError((T2ApiError) it);
            case 12:
                return EngagementRepositoryImpl.fetchFromNetworkError((T2ApiError) it);
            case 13:
                return EngagementRepositoryMocked.mapFetchError((T2ApiError) it);
            case 14:
                return EngagementRepositoryMocked.mapDetailsError((T2ApiError) it);
            case 15:
                return EngagementRepositoryMocked.mapPlannedChangesError((T2ApiError) it);
            case 16:
                return EngagementRepositoryMocked.mapAddPlannedChangeError((T2ApiError) it);
            case 17:
                return EngagementRepositoryMocked.mapRemovePlannedChangeError((T2ApiError) it);
            case 18:
                return EngagementRepositoryMocked.mapExtraDetailsError((T2ApiError) it);
            case 19:
                return EngagementRepositoryMocked.mapEngagementOffersError((T2ApiError) it);
            case 20:
                return EngagementRepositoryMocked.mapEngagementListError((T2ApiError) it);
            case 21:
                return InvoicesRepositoryImpl.mapNewCardPaymentError((T2ApiError) it);
            case 22:
                return InvoicesRepositoryImpl.mapPaperInvoiceDeliveryError((T2ApiError) it);
            case 23:
                return InvoicesRepositoryImpl.mapAutoPaymentDisableError((T2ApiError) it);
            case 24:
                return InvoicesRepositoryImpl.mapInvoicePdfDownloadError((T2ApiError) it);
            case 25:
                return InvoicesRepositoryImpl.mapBanksError((T2ApiError) it);
            case 26:
                return InvoicesRepositoryImpl.mapStoredCardPaymentError((T2ApiError) it);
            case 27:
                return InvoicesRepositoryImpl.mapSwishWebPaymentError((T2ApiError) it);
            case 28:
                return InvoicesRepositoryImpl.mapSpendingLimitRemovalError((T2ApiError) it);
            // Because this branch catches every unlisted id, adding a new numbered case leaves
            // other existing ids unaffected, but renumbering the cases changes what existing
            // instances return.
            default:
                return InvoicesRepositoryImpl.mapPollPaymentError((T2ApiError) it);
        }
    }
}
