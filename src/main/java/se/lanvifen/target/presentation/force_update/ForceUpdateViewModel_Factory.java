package se.lanvifen.target.presentation.force_update;

import hh.c_2;

import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetForceUpdateUseCase;

/**
 * Builds a ForceUpdateViewModel from two providers. Each get() call constructs a new view model.
 */
public final class ForceUpdateViewModel_Factory implements c_2 {
    private final c_2 getForceUpdateRemoteConfigProvider;
    private final c_2 trackScreenProvider;

    private ForceUpdateViewModel_Factory(c_2 getForceUpdateRemoteConfigProvider, c_2 trackScreenProvider) {
        this.getForceUpdateRemoteConfigProvider = getForceUpdateRemoteConfigProvider;
        this.trackScreenProvider = trackScreenProvider;
    }

    @Override
    public ForceUpdateViewModel get() {
        // Providers are read on every call, not at construction. A provider yielding the wrong
        // type fails here with a ClassCastException.
        return newInstance((GetForceUpdateUseCase) this.getForceUpdateRemoteConfigProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static ForceUpdateViewModel_Factory create(c_2 getForceUpdateRemoteConfigProvider, c_2 trackScreenProvider) {
        return new ForceUpdateViewModel_Factory(getForceUpdateRemoteConfigProvider, trackScreenProvider);
    }

    public static ForceUpdateViewModel newInstance(GetForceUpdateUseCase getForceUpdateRemoteConfigUseCase, TrackScreenUseCase trackScreenUseCase) {
        return new ForceUpdateViewModel(getForceUpdateRemoteConfigUseCase, trackScreenUseCase);
    }
}
