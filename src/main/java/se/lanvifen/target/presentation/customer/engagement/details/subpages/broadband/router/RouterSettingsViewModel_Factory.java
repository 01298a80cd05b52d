/*
 * Supplies RouterSettingsViewModel instances by drawing all five dependencies from providers on
 * each get and passing them to newInstance in constructor order. create fixes which provider feeds
 * which dependency, and newInstance lets callers build the view model from ready values without
 * providers.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersInfoUseCase;

public final class RouterSettingsViewModel_Factory implements Provider {
    private final Provider mapperProvider;
    private final Provider getEngagementDetailsProvider;
    private final Provider getLinksProvider;
    private final Provider getRoutersInfoProvider;
    private final Provider savedStateHandleProvider;

    /**
     * Arguments map by position, not by field order: the first provider feeds the
     * SavedStateHandle, the second the routers info use case, the third the engagement details use
     * case, the fourth the app links use case and the fifth the mapper.
     */
    private RouterSettingsViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.savedStateHandleProvider = provider;
        this.getRoutersInfoProvider = provider2;
        this.getEngagementDetailsProvider = provider3;
        this.getLinksProvider = provider4;
        this.mapperProvider = provider5;
    }

    public static RouterSettingsViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new RouterSettingsViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static RouterSettingsViewModel newInstance(SavedStateHandle savedStateHandle, GetRoutersInfoUseCase getRoutersInfoUseCase, GetEngagementDetailsUseCase getEngagementDetailsUseCase, GetAppLinksUseCase getAppLinksUseCase, RouterSettingsMapper routerSettingsMapper) {
        return new RouterSettingsViewModel(savedStateHandle, getRoutersInfoUseCase, getEngagementDetailsUseCase, getAppLinksUseCase, routerSettingsMapper);
    }

    @Override
    public RouterSettingsViewModel get() {
        // Every get calls each provider once and builds a new view model. A provider returning the
        // wrong type fails with ClassCastException before the constructor runs.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (GetRoutersInfoUseCase) this.getRoutersInfoProvider.get(), (GetEngagementDetailsUseCase) this.getEngagementDetailsProvider.get(), (GetAppLinksUseCase) this.getLinksProvider.get(), (RouterSettingsMapper) this.mapperProvider.get());
    }
}
