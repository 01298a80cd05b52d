/*
 * Dispatches invoke to one of thirty static functions chosen by the integer fixed at construction,
 * mostly turning a T2ApiError into a repository-specific result. Ids 0 to 5 use
 * ResidentialV2SettingsRepositoryImpl, 6 to 16 the settings repositories, 17 to 19 the shared
 * roaming repositories, 20 to 26 the SIM card repositories and 27 onward the subscription
 * repositories. Id 25 differs from the rest by taking a SimCard instead of an error.
 */
package se.lanvifen.target.domain.repository;

import nk.k;

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard;
import se.lanvifen.target.data.remote.common.T2ApiError;

/**
 * The argument is cast per branch, to T2ApiError everywhere except id 25, so a caller must pass
 * the type its id expects or get ClassCastException.
 */
public final class ResidentialToSubscriptionMapper implements k {
    /**
     * Unvalidated: 0 to 28 reach their own case, and 29 or any other value reaches the default.
     */
    public final int classId;

    public ResidentialToSubscriptionMapper(int i) {
        this.classId = i;
    }

    @Override // nk.k
    public final Object invoke(Object it) {
        // For example, id 9 sends the error to SettingsRepositoryImpl.toConsentsError and returns
        // its result as a plain Object.
        switch (this.classId) {
            case 0:
                return ResidentialV2SettingsRepositoryImpl.toMaintenanceException((T2ApiError) it);
            case 1:
                return ResidentialV2SettingsRepositoryImpl.toForceUpdateException((T2ApiError) it);
            case 2:
                return ResidentialV2SettingsRepositoryImpl.toCampaignsException((T2ApiError) it);
            case 3:
                return ResidentialV2SettingsRepositoryImpl.toBrandSettingsException((T2ApiError) it);
            case 4:
                return ResidentialV2SettingsRepositoryImpl.toGlobalBannerException((T2ApiError) it);
            case 5:
                return ResidentialV2SettingsRepositoryImpl.toAppLinksException((T2ApiError) it);
            case 6:
                return SettingsRepositoryImpl.toCustomerOverviewError((T2ApiError) it);
            case 7:
                return SettingsRepositoryImpl.toAccountsError((T2ApiError) it);
            case 8:
                return SettingsRepositoryImpl.toLoginProfileError((T2ApiError) it);
            case 9:
                return SettingsRepositoryImpl.toConsentsError((T2ApiError) it);
            case 10:
                return SettingsRepositoryImpl.toCustomerConsentError((T2ApiError) it);
            case 11:
                return SettingsRepositoryImpl.toContactInformationError((T2ApiError) it);
            case 12:
                return SettingsRepositoryImpl.toCustomerContactError((T2ApiError) it);
            case 13:
                return SettingsRepositoryMocked.mapConsentsError((T2ApiError) it);
            case 14:
                return SettingsRepositoryMocked.mapAccountsError((T2ApiError) it);
            case 15:
                return SettingsRepositoryMocked.mapCustomerOverviewError((T2ApiError) it);
            case 16:
                return SettingsRepositoryMocked.mapContactInformationError((T2ApiError) it);
            case 17:
                return SharedRoamingRepositoryImpl.mapRoamingCountryError((T2ApiError) it);
            case 18:
                return SharedRoamingRepositoryMocked.toThrowable((T2ApiError) it);
            case 19:
                return SharedRoamingRepositorySwedenOnly.toThrowable((T2ApiError) it);
            case 20:
                return SimCardRepositoryImpl.toThrowable((T2ApiError) it);
            case 21:
                return SimCardRepositoryImpl.getReplacedSimCardError((T2ApiError) it);
            case 22:
                return SimCardRepositoryImpl.getSimCardExpiryDateError((T2ApiError) it);
            case 23:
                return SimCardRepositoryImpl.getSimCardsError((T2ApiError) it);
            case 24:
                return SimCardRepositoryImpl.getSimCardActivationDataError((T2ApiError) it);
            // Applies SimCardRepositoryMocked.isReplaceable to a SimCard, so an instance with id
            // 25 serves as a SimCard test rather than an error mapper.
            case 25:
                return SimCardRepositoryMocked.isReplaceable((SimCard) it);
            case 26:
                return SimCardRepositoryMocked.toThrowable((T2ApiError) it);
            case 27:
                return SubscriptionRepositoryImpl.availableReplacementErrorToThrowable((T2ApiError) it);
            case 28:
                return SubscriptionRepositoryImpl.subscriptionInformationErrorToThrowable((T2ApiError) it);
            // Every unlisted id lands here and calls
            // SubscriptionRepositoryMocked.logSubscriptionInformationError.
            default:
                return SubscriptionRepositoryMocked.logSubscriptionInformationError((T2ApiError) it);
        }
    }
}
