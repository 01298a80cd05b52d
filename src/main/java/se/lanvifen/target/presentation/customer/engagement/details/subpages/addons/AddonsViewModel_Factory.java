/*
 * A javax.inject Provider for AddonsViewModel that holds three upstream providers: a
 * SavedStateHandle, an AddonsMapper and a GetEngagementDetailsUseCase. get pulls one value from
 * each and passes them to newInstance, which calls the constructor directly. newInstance can also
 * be used on its own when the three values are already at hand.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;

public final class AddonsViewModel_Factory implements Provider {
    private final Provider getEngagementDetailsProvider;
    private final Provider mapperProvider;
    private final Provider savedStateHandleProvider;

    /**
     * The parameter order here must match the order in create and in newInstance. Swapping the raw
     * Provider arguments would still compile but would fail with a ClassCastException in get.
     */
    private AddonsViewModel_Factory(Provider savedStateHandleProvider, Provider mapperProvider, Provider getEngagementDetailsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.mapperProvider = mapperProvider;
        this.getEngagementDetailsProvider = getEngagementDetailsProvider;
    }

    public static AddonsViewModel_Factory create(Provider savedStateHandleProvider, Provider mapperProvider, Provider getEngagementDetailsProvider) {
        return new AddonsViewModel_Factory(savedStateHandleProvider, mapperProvider, getEngagementDetailsProvider);
    }

    public static AddonsViewModel newInstance(SavedStateHandle savedStateHandle, AddonsMapper addonsMapper, GetEngagementDetailsUseCase getEngagementDetailsUseCase) {
        return new AddonsViewModel(savedStateHandle, addonsMapper, getEngagementDetailsUseCase);
    }

    @Override // inject.DependencyProvider
    public AddonsViewModel get() {
        // The providers are queried in the order handle, mapper, use case on every call. Each call
        // yields a new view model, so any sharing depends on the upstream providers.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (AddonsMapper) this.mapperProvider.get(), (GetEngagementDetailsUseCase) this.getEngagementDetailsProvider.get());
    }
}
