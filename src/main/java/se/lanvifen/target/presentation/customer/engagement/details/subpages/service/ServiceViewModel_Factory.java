package se.lanvifen.target.presentation.customer.engagement.details.subpages.service;

import android.content.Context;

import hh.c_2;

import j6.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase;

public final class ServiceViewModel_Factory implements c_2 {
    private final c_2 buildUrlWithNonceUseCaseProvider;
    private final c_2 contextProvider;
    private final c_2 getLinksUseCaseProvider;
    private final c_2 getTopLevelScreenNameProvider;
    private final c_2 mapperProvider;
    private final c_2 savedStateHandleProvider;
    private final c_2 trackScreenProvider;

    /**
     * Provider order is positional. The first through seventh map to saved state, context, mapper,
     * nonce URL builder, app links, screen tracking and top-level screen name. Swapping two here
     * or in create still compiles but throws ClassCastException at get().
     */
    private ServiceViewModel_Factory(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7) {
        this.savedStateHandleProvider = provider;
        this.contextProvider = provider2;
        this.mapperProvider = provider3;
        this.buildUrlWithNonceUseCaseProvider = provider4;
        this.getLinksUseCaseProvider = provider5;
        this.trackScreenProvider = provider6;
        this.getTopLevelScreenNameProvider = provider7;
    }

    public static ServiceViewModel_Factory create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7) {
        return new ServiceViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static ServiceViewModel newInstance(SavedStateHandle savedStateHandle, Context context, ServiceMapper serviceMapper, BuildUrlWithNonceUseCase buildUrlWithNonceUseCase, GetAppLinksUseCase getAppLinksUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new ServiceViewModel(savedStateHandle, context, serviceMapper, buildUrlWithNonceUseCase, getAppLinksUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
    }

    @Override // hh.c_2
    public ServiceViewModel get() {
        // Every provider is read on each call, so each get() yields a fresh ServiceViewModel.
        // newInstance builds one directly from ready values without any provider.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (Context) this.contextProvider.get(), (ServiceMapper) this.mapperProvider.get(), (BuildUrlWithNonceUseCase) this.buildUrlWithNonceUseCaseProvider.get(), (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }
}
