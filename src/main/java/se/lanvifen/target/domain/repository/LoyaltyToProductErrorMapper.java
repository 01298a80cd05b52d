/*
 * Maps a T2ApiError through one of thirty static functions chosen by the integer fixed at
 * construction, covering loyalty, order, order status, payments, product linker and product
 * settings repositories. Impl and Mocked variants sit in separate id ranges, for example 3 to 6
 * for OrderRepositoryImpl and 7 to 10 for OrderRepositoryMocked. Nothing but that integer is
 * stored, so one instance always applies the same mapping.
 */
package se.lanvifen.target.domain.repository;

import nk.k;

import se.lanvifen.target.data.remote.common.T2ApiError;

/**
 * Each branch casts the Object passed to invoke to T2ApiError, so a value of another type fails
 * with ClassCastException.
 */
public final class LoyaltyToProductErrorMapper implements k {
    /**
     * Not validated: 0 to 28 select their own case and any other value, negative or too large,
     * selects the default.
     */
    public final int classId;

    public LoyaltyToProductErrorMapper(int i) {
        this.classId = i;
    }

    @Override // nk.k
    public final Object invoke(Object it) {
        // For example, id 14 calls PaymentsRepositoryImpl.registerPaymentMethodError and returns
        // its result as an Object.
        switch (this.classId) {
            case 0:
                return LoyaltyRepositoryImpl.toMoveFmcBenefitException((T2ApiError) it);
            case 1:
                return LoyaltyRepositoryMocked.mapCandidatesError((T2ApiError) it);
            case 2:
                return LoyaltyRepositoryMocked.mapDiscountsError((T2ApiError) it);
            case 3:
                return OrderRepositoryImpl.mapCreateNewSignatureError((T2ApiError) it);
            case 4:
                return OrderRepositoryImpl.mapCancelOrderError((T2ApiError) it);
            case 5:
                return OrderRepositoryImpl.mapPlaceOrderError((T2ApiError) it);
            case 6:
                return OrderRepositoryImpl.mapStartOrderBankIdSigningError((T2ApiError) it);
            // The Mocked order ids follow a different order from the Impl ones: cancel is 4 in
            // Impl but 7 here, and place order is 5 in Impl but 10 here.
            case 7:
                return OrderRepositoryMocked.mapCancelOrderError((T2ApiError) it);
            case 8:
                return OrderRepositoryMocked.mapCreateNewSignatureError((T2ApiError) it);
            case 9:
                return OrderRepositoryMocked.mapStartOrderBankIdSigningError((T2ApiError) it);
            case 10:
                return OrderRepositoryMocked.mapPlaceOrderError((T2ApiError) it);
            case 11:
                return OrderStatusRepositoryImpl.toOrdersError((T2ApiError) it);
            case 12:
                return OrderStatusRepositoryImpl.toOrdersByEmailError((T2ApiError) it);
            case 13:
                return PaymentsRepositoryImpl.getPaymentMethodsError((T2ApiError) it);
            case 14:
                return PaymentsRepositoryImpl.registerPaymentMethodError((T2ApiError) it);
            case 15:
                return PaymentsRepositoryImpl.getPurchaseHistoryError((T2ApiError) it);
            case 16:
                return PaymentsRepositoryImpl.deletedPaymentMethodError((T2ApiError) it);
            case 17:
                return PaymentsRepositoryImpl.pollRegisterPaymentMethodStatusError((T2ApiError) it);
            case 18:
                return PaymentsRepositoryMocked.mapDeletePaymentMethodError((T2ApiError) it);
            case 19:
                return PaymentsRepositoryMocked.mapPaymentMethodsError((T2ApiError) it);
            case 20:
                return PaymentsRepositoryMocked.mapRegisterPaymentMethodError((T2ApiError) it);
            case 21:
                return PaymentsRepositoryMocked.mapPurchaseHistoryError((T2ApiError) it);
            case 22:
                return PaymentsRepositoryMocked.mapPollRegisterStatusError((T2ApiError) it);
            case 23:
                return ProductLinkerRepositoryImpl.mapUnlinkProductError((T2ApiError) it);
            case 24:
                return ProductLinkerRepositoryImpl.mapSmsChallengeError((T2ApiError) it);
            case 25:
                return ProductLinkerRepositoryImpl.mapLinkProductError((T2ApiError) it);
            case 26:
                return ProductLinkerRepositoryMocked.unlinkProductError((T2ApiError) it);
            case 27:
                return ProductLinkerRepositoryMocked.linkProductError((T2ApiError) it);
            case 28:
                return ProductLinkerRepositoryMocked.smsChallengeError((T2ApiError) it);
            // Reached by 29 and by every id not listed, all mapping through
            // ProductSettingsRepositoryImpl.mapUpdateCallForwardingError.
            default:
                return ProductSettingsRepositoryImpl.mapUpdateCallForwardingError((T2ApiError) it);
        }
    }
}
