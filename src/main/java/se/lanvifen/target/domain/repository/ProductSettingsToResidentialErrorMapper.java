/*
 * Maps a T2ApiError through one of thirty static functions chosen by the integer given at
 * construction. Ids 0 to 13 belong to ProductSettingsRepositoryImpl, 14 and 15 to
 * ProductSettingsRepositoryMocked, 16 to 22 to RefillRepositoryImpl, 23 to 28 to
 * RefillRepositoryMocked, and every other id to ResidentialV2SettingsRepositoryImpl. Only the
 * integer is stored, so one instance always maps the same way.
 */
package se.lanvifen.target.domain.repository;

import nk.k;

import se.lanvifen.target.data.remote.common.T2ApiError;

/**
 * invoke receives an Object and each branch casts it to T2ApiError, so any other input type throws
 * ClassCastException.
 */
public final class ProductSettingsToResidentialErrorMapper implements k {
    /**
     * Never checked against a range; 29, negatives and larger numbers all fall into the default
     * case.
     */
    public final int classId;

    public ProductSettingsToResidentialErrorMapper(int i) {
        this.classId = i;
    }

    @Override // nk.k
    public final Object invoke(Object it) {
        // For example, an instance built with 11 passes the error to
        // ProductSettingsRepositoryImpl.mapActivateAddonError and returns that result unchanged.
        switch (this.classId) {
            case 0:
                return ProductSettingsRepositoryImpl.mapProductDetailsError((T2ApiError) it);
            case 1:
                return ProductSettingsRepositoryImpl.mapDataSettingsError((T2ApiError) it);
            case 2:
                return ProductSettingsRepositoryImpl.mapAddonsError((T2ApiError) it);
            case 3:
                return ProductSettingsRepositoryImpl.mapBarringsError((T2ApiError) it);
            case 4:
                return ProductSettingsRepositoryImpl.mapUpdateBarringsError((T2ApiError) it);
            case 5:
                return ProductSettingsRepositoryImpl.mapRoamingSettingsError((T2ApiError) it);
            case 6:
                return ProductSettingsRepositoryImpl.mapVoicemailError((T2ApiError) it);
            case 7:
                return ProductSettingsRepositoryImpl.mapProductsError((T2ApiError) it);
            case 8:
                return ProductSettingsRepositoryImpl.mapCallForwardingError((T2ApiError) it);
            case 9:
                return ProductSettingsRepositoryImpl.mapUpdateVoicemailError((T2ApiError) it);
            case 10:
                return ProductSettingsRepositoryImpl.mapUpdateDataSettingsError((T2ApiError) it);
            case 11:
                return ProductSettingsRepositoryImpl.mapActivateAddonError((T2ApiError) it);
            case 12:
                return ProductSettingsRepositoryImpl.mapDeactivateAddonError((T2ApiError) it);
            case 13:
                return ProductSettingsRepositoryImpl.mapChangeProductError((T2ApiError) it);
            case 14:
                return ProductSettingsRepositoryMocked.mapAddonsError((T2ApiError) it);
            case 15:
                return ProductSettingsRepositoryMocked.mapProductsError((T2ApiError) it);
            case 16:
                return RefillRepositoryImpl.refillOrderError((T2ApiError) it);
            case 17:
                return RefillRepositoryImpl.cancelRefillOrderError((T2ApiError) it);
            case 18:
                return RefillRepositoryImpl.refillPaymentOptionsError((T2ApiError) it);
            case 19:
                return RefillRepositoryImpl.createRefillOrderError((T2ApiError) it);
            case 20:
                return RefillRepositoryImpl.refillOptionsError((T2ApiError) it);
            case 21:
                return RefillRepositoryImpl.refillEligibilityError((T2ApiError) it);
            case 22:
                return RefillRepositoryImpl.latestRefillError((T2ApiError) it);
            // The RefillRepositoryMocked ids list the same kinds as the Impl group in another
            // order, for example refill order is 16 in Impl but 27 here, so ids cannot be derived
            // by a fixed offset.
            case 23:
                return RefillRepositoryMocked.toRefillPaymentOptionsError((T2ApiError) it);
            case 24:
                return RefillRepositoryMocked.toLatestRefillError((T2ApiError) it);
            case 25:
                return RefillRepositoryMocked.toRefillOptionsError((T2ApiError) it);
            case 26:
                return RefillRepositoryMocked.toCreateRefillOrderError((T2ApiError) it);
            case 27:
                return RefillRepositoryMocked.toRefillOrderError((T2ApiError) it);
            case 28:
                return RefillRepositoryMocked.toCancelRefillOrderError((T2ApiError) it);
            // Catches 29 and every unlisted id, which all map through
            // ResidentialV2SettingsRepositoryImpl.toAppFeaturesException.
            default:
                return ResidentialV2SettingsRepositoryImpl.toAppFeaturesException((T2ApiError) it);
        }
    }
}
