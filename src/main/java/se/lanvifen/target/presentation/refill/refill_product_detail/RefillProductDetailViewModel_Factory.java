/*
 * Builds RefillProductDetailViewModel instances from seven javax.inject.Provider sources, one per
 * constructor dependency. create stores the providers in a new factory. Each get call asks every
 * provider for a value, casts it to the expected type and passes all seven to newInstance, which
 * calls the constructor directly. Providers are queried on every get, so whether two view models
 * share a dependency depends on how each provider is scoped.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase;

public final class RefillProductDetailViewModel_Factory implements Provider {
    /**
     * These are raw Provider fields, so types are checked only by the casts in get. A provider
     * that yields the wrong type fails there with ClassCastException, not when it is stored.
     */
    private final Provider observeRefillOptionsUseCaseProvider;
    private final Provider savedStateHandleProvider;
    private final Provider getRefillOptionsUseCaseProvider;
    private final Provider getLinksUseCaseProvider;
    private final Provider trackScreenProvider;
    private final Provider getTopLevelScreenNameProvider;
    private final Provider trackFlowProvider;

    /**
     * Private, so instances come from create. Providers must arrive in constructor order, with
     * provider2 holding the saved state handle.
     */
    private RefillProductDetailViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.observeRefillOptionsUseCaseProvider = provider;
        this.savedStateHandleProvider = provider2;
        this.getRefillOptionsUseCaseProvider = provider3;
        this.getLinksUseCaseProvider = provider4;
        this.trackScreenProvider = provider5;
        this.getTopLevelScreenNameProvider = provider6;
        this.trackFlowProvider = provider7;
    }

    public static RefillProductDetailViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new RefillProductDetailViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Takes already resolved dependencies and calls the constructor, so it works without any
     * Provider.
     */
    public static RefillProductDetailViewModel newInstance(ObserveRefillOptionsUseCase observeRefillOptionsUseCase, SavedStateHandle savedStateHandle, GetRefillOptionsUseCase getRefillOptionsUseCase, GetAppLinksUseCase getAppLinksUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, TrackFlowUseCase trackFlowUseCase) {
        return new RefillProductDetailViewModel(observeRefillOptionsUseCase, savedStateHandle, getRefillOptionsUseCase, getAppLinksUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, trackFlowUseCase);
    }

    @Override
    public RefillProductDetailViewModel get() {
        // Providers are read left to right in constructor order. If one throws, the later ones are
        // not queried and no view model is built.
        return newInstance((ObserveRefillOptionsUseCase) this.observeRefillOptionsUseCaseProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (GetRefillOptionsUseCase) this.getRefillOptionsUseCaseProvider.get(), (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get());
    }
}
