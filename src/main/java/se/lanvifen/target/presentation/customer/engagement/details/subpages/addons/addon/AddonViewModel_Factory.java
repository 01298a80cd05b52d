/*
 * A javax.inject Provider for AddonViewModel that keeps three upstream providers for a
 * SavedStateHandle, an AddonMapper and a GetEngagementDetailsUseCase. get takes one value from
 * each and hands them to newInstance, which calls the constructor. newInstance also works on its
 * own when the values are already available.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;

public final class AddonViewModel_Factory implements Provider {
    private final Provider getEngagementDetailsProvider;
    private final Provider mapperProvider;
    private final Provider savedStateHandleProvider;

    /**
     * The argument order must agree with create and newInstance. The fields are raw Providers, so
     * a swap compiles but breaks at the casts in get.
     */
    private AddonViewModel_Factory(Provider savedStateHandleProvider, Provider mapperProvider, Provider getEngagementDetailsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.mapperProvider = mapperProvider;
        this.getEngagementDetailsProvider = getEngagementDetailsProvider;
    }

    public static AddonViewModel_Factory create(Provider savedStateHandleProvider, Provider mapperProvider, Provider getEngagementDetailsProvider) {
        return new AddonViewModel_Factory(savedStateHandleProvider, mapperProvider, getEngagementDetailsProvider);
    }

    public static AddonViewModel newInstance(SavedStateHandle savedStateHandle, AddonMapper addonMapper, GetEngagementDetailsUseCase getEngagementDetailsUseCase) {
        return new AddonViewModel(savedStateHandle, addonMapper, getEngagementDetailsUseCase);
    }

    @Override // inject.DependencyProvider
    public AddonViewModel get() {
        // The providers are resolved in the order handle, mapper, use case on each call, and each
        // call returns a new view model.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (AddonMapper) this.mapperProvider.get(), (GetEngagementDetailsUseCase) this.getEngagementDetailsProvider.get());
    }
}
