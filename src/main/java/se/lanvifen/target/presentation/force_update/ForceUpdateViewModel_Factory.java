/*
 * Builds a ForceUpdateViewModel on demand from two injected providers. create() stores the
 * providers, and each get() asks both of them once and hands the results to newInstance(), which
 * calls the view model constructor directly.
 */
package se.lanvifen.target.presentation.force_update;

import javax.inject.Provider;

import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetForceUpdateUseCase;

public final class ForceUpdateViewModel_Factory implements Provider {
    private final Provider getForceUpdateRemoteConfigProvider;
    private final Provider trackScreenProvider;

    private ForceUpdateViewModel_Factory(Provider getForceUpdateRemoteConfigProvider, Provider trackScreenProvider) {
        this.getForceUpdateRemoteConfigProvider = getForceUpdateRemoteConfigProvider;
        this.trackScreenProvider = trackScreenProvider;
    }

    @Override
    public ForceUpdateViewModel get() {
        // Each provider result is cast before use, so a provider wired to the wrong type fails
        // here with ClassCastException rather than when it is wired. The arguments are fetched
        // left to right.
        return newInstance((GetForceUpdateUseCase) this.getForceUpdateRemoteConfigProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get());
    }

    public static ForceUpdateViewModel_Factory create(Provider getForceUpdateRemoteConfigProvider, Provider trackScreenProvider) {
        return new ForceUpdateViewModel_Factory(getForceUpdateRemoteConfigProvider, trackScreenProvider);
    }

    public static ForceUpdateViewModel newInstance(GetForceUpdateUseCase getForceUpdateRemoteConfigUseCase, TrackScreenUseCase trackScreenUseCase) {
        return new ForceUpdateViewModel(getForceUpdateRemoteConfigUseCase, trackScreenUseCase);
    }
}
