/*
 * Builds a ServiceViewModel from seven dependencies, each taken from its own Provider. create
 * stores the providers, and each get call asks every provider for a value and hands the results to
 * newInstance, which calls the ServiceViewModel constructor directly. Whether those values are
 * shared between calls depends on the providers, not on this class.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase;

public final class ServiceViewModel_Factory implements Provider {
    private final Provider buildUrlWithNonceUseCaseProvider;
    private final Provider contextProvider;
    private final Provider getLinksUseCaseProvider;
    private final Provider getTopLevelScreenNameProvider;
    private final Provider mapperProvider;
    private final Provider savedStateHandleProvider;
    private final Provider trackScreenProvider;

    /**
     * Parameter order is the contract: SavedStateHandle, Context, mapper, nonce URL use case, app
     * links use case, screen tracking, then top-level screen name; swapping two fails with
     * ClassCastException only at get time, not at creation.
     */
    private ServiceViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.savedStateHandleProvider = provider;
        this.contextProvider = provider2;
        this.mapperProvider = provider3;
        this.buildUrlWithNonceUseCaseProvider = provider4;
        this.getLinksUseCaseProvider = provider5;
        this.trackScreenProvider = provider6;
        this.getTopLevelScreenNameProvider = provider7;
    }

    public static ServiceViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new ServiceViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static ServiceViewModel newInstance(SavedStateHandle savedStateHandle, Context context, ServiceMapper serviceMapper, BuildUrlWithNonceUseCase buildUrlWithNonceUseCase, GetAppLinksUseCase getAppLinksUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new ServiceViewModel(savedStateHandle, context, serviceMapper, buildUrlWithNonceUseCase, getAppLinksUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
    }

    @Override // hh.c_2
    public ServiceViewModel get() {
        // Providers are queried left to right, once each per call, so a wrongly typed value fails
        // at its cast before the view model is built.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (Context) this.contextProvider.get(), (ServiceMapper) this.mapperProvider.get(), (BuildUrlWithNonceUseCase) this.buildUrlWithNonceUseCaseProvider.get(), (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }
}
