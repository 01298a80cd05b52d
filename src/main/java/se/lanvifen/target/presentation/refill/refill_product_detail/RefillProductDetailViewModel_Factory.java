package se.lanvifen.target.presentation.refill.refill_product_detail;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase;
import se.lanvifen.target.domain.use_case.refill.ObserveRefillOptionsUseCase;

/**
 * Builds a RefillProductDetailViewModel from seven injected sources and reads each source again on
 * every get() call.
 */
public final class RefillProductDetailViewModel_Factory implements c_2 {
    private final c_2 observeRefillOptionsUseCaseProvider;
    private final c_2 savedStateHandleProvider;
    private final c_2 getRefillOptionsUseCaseProvider;
    private final c_2 getLinksUseCaseProvider;
    private final c_2 trackScreenProvider;
    private final c_2 getTopLevelScreenNameProvider;
    private final c_2 trackFlowProvider;

    /**
     * Parameter order must match the field assignments below and the create() signature. All
     * parameters share one type, so a swap still compiles and only fails at a cast in get().
     */
    private RefillProductDetailViewModel_Factory(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7) {
        this.observeRefillOptionsUseCaseProvider = provider;
        this.savedStateHandleProvider = provider2;
        this.getRefillOptionsUseCaseProvider = provider3;
        this.getLinksUseCaseProvider = provider4;
        this.trackScreenProvider = provider5;
        this.getTopLevelScreenNameProvider = provider6;
        this.trackFlowProvider = provider7;
    }

    public static RefillProductDetailViewModel_Factory create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7) {
        return new RefillProductDetailViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Argument order mirrors the view model constructor. Being static, it lets callers build a
     * view model without a factory instance.
     */
    public static RefillProductDetailViewModel newInstance(ObserveRefillOptionsUseCase observeRefillOptionsUseCase, n0_2 savedStateHandle, GetRefillOptionsUseCase getRefillOptionsUseCase, GetAppLinksUseCase getAppLinksUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, TrackFlowUseCase trackFlowUseCase) {
        return new RefillProductDetailViewModel(observeRefillOptionsUseCase, savedStateHandle, getRefillOptionsUseCase, getAppLinksUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, trackFlowUseCase);
    }

    @Override
    public RefillProductDetailViewModel get() {
        // Each cast must match what the matching source yields. A mismatch throws
        // ClassCastException here, on the first get(), rather than when the factory is created.
        return newInstance((ObserveRefillOptionsUseCase) this.observeRefillOptionsUseCaseProvider.get(), (n0_2) this.savedStateHandleProvider.get(), (GetRefillOptionsUseCase) this.getRefillOptionsUseCaseProvider.get(), (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get());
    }
}
