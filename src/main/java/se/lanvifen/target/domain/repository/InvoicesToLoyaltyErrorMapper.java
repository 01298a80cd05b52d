/*
 * Maps a T2ApiError by calling one of thirty static functions picked by the integer supplied at
 * construction. Ids 0 to 9 use InvoicesRepositoryImpl, 10 to 26 use InvoicesRepositoryMocked, 27
 * uses LoggedOutRepositoryImpl, and 28 plus every remaining id use LoyaltyRepositoryImpl. The only
 * state is that integer, so each instance always maps the same way.
 */
package se.lanvifen.target.domain.repository;

import nk.k;

import se.lanvifen.target.data.remote.common.T2ApiError;

/**
 * The invoke argument arrives as Object and is cast to T2ApiError in every branch, so passing
 * anything else throws ClassCastException before any mapper runs.
 */
public final class InvoicesToLoyaltyErrorMapper implements k {
    /**
     * Read on each invoke and never changed after the constructor; values outside 0 to 28 are not
     * rejected and reach the default case.
     */
    public final int classId;

    public InvoicesToLoyaltyErrorMapper(int i) {
        this.classId = i;
    }

    @Override // nk.k
    public final Object invoke(Object it) {
        // As an example, id 13 sends the error to
        // InvoicesRepositoryMocked.mapSwishMobilePaymentError, and the returned value is passed
        // back as a plain Object without further conversion.
        switch (this.classId) {
            case 0:
                return InvoicesRepositoryImpl.mapCollectiveInvoiceActivationError((T2ApiError) it);
            case 1:
                return InvoicesRepositoryImpl.mapEmailDeliveryError((T2ApiError) it);
            case 2:
                return InvoicesRepositoryImpl.mapCancelPaymentError((T2ApiError) it);
            case 3:
                return InvoicesRepositoryImpl.mapEInvoiceDeliveryError((T2ApiError) it);
            case 4:
                return InvoicesRepositoryImpl.mapPaymentOptionsError((T2ApiError) it);
            case 5:
                return InvoicesRepositoryImpl.mapEngagementsFetchError((T2ApiError) it);
            case 6:
                return InvoicesRepositoryImpl.mapSingleInvoiceFetchError((T2ApiError) it);
            case 7:
                return InvoicesRepositoryImpl.mapSpendingLimitError((T2ApiError) it);
            case 8:
                return InvoicesRepositoryImpl.mapAutoPaymentEnableError((T2ApiError) it);
            case 9:
                return InvoicesRepositoryImpl.mapSwishMobilePaymentError((T2ApiError) it);
            // Ids 10 to 26 cover the same error kinds as the Impl group but in a different order,
            // for instance email delivery is 1 in Impl and 10 here while cancel payment is 2 and
            // 20, so no fixed offset links them.
            case 10:
                return InvoicesRepositoryMocked.mapEmailDeliveryError((T2ApiError) it);
            case 11:
                return InvoicesRepositoryMocked.mapStoredCardPaymentError((T2ApiError) it);
            case 12:
                return InvoicesRepositoryMocked.mapPaperInvoiceDeliveryError((T2ApiError) it);
            case 13:
                return InvoicesRepositoryMocked.mapSwishMobilePaymentError((T2ApiError) it);
            case 14:
                return InvoicesRepositoryMocked.mapBanksError((T2ApiError) it);
            case 15:
                return InvoicesRepositoryMocked.mapSwishWebPaymentError((T2ApiError) it);
            case 16:
                return InvoicesRepositoryMocked.mapEInvoiceDeliveryError((T2ApiError) it);
            case 17:
                return InvoicesRepositoryMocked.mapSpendingLimitError((T2ApiError) it);
            case 18:
                return InvoicesRepositoryMocked.mapAutoPaymentEnableError((T2ApiError) it);
            case 19:
                return InvoicesRepositoryMocked.mapCollectiveInvoiceActivationError((T2ApiError) it);
            case 20:
                return InvoicesRepositoryMocked.mapCancelPaymentError((T2ApiError) it);
            case 21:
                return InvoicesRepositoryMocked.mapSingleInvoiceFetchError((T2ApiError) it);
            case 22:
                return InvoicesRepositoryMocked.mapSpendingLimitRemovalError((T2ApiError) it);
            case 23:
                return InvoicesRepositoryMocked.mapPollPaymentError((T2ApiError) it);
            case 24:
                return InvoicesRepositoryMocked.mapPaymentOptionsError((T2ApiError) it);
            case 25:
                return InvoicesRepositoryMocked.mapInvoicePdfDownloadError((T2ApiError) it);
            case 26:
                return InvoicesRepositoryMocked.mapNewCardPaymentError((T2ApiError) it);
            case 27:
                return LoggedOutRepositoryImpl.toThrowable((T2ApiError) it);
            case 28:
                return LoyaltyRepositoryImpl.toBenefitCandidatesException((T2ApiError) it);
            // Handles 29 and any unlisted id, all of which map through
            // LoyaltyRepositoryImpl.toBenefitDiscountsException.
            default:
                return LoyaltyRepositoryImpl.toBenefitDiscountsException((T2ApiError) it);
        }
    }
}
