/*
 * Builds DemoWebViewModel instances from two javax.inject Providers, one for the SavedStateHandle
 * and one for the BuildUrlWithNonceUseCase. create only stores the providers. Each get call asks
 * both providers again and hands the results to newInstance, which calls the constructor directly.
 * newInstance can also be called on its own when both dependencies are already at hand.
 */
package se.lanvifen.target.presentation.web.demo;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase;

public final class DemoWebViewModel_Factory implements Provider {
    private final Provider savedStateHandleProvider;
    private final Provider buildUrlWithNonceUseCaseProvider;

    private DemoWebViewModel_Factory(Provider savedStateHandleProvider, Provider buildUrlWithNonceUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.buildUrlWithNonceUseCaseProvider = buildUrlWithNonceUseCaseProvider;
    }

    public static DemoWebViewModel_Factory create(Provider savedStateHandleProvider, Provider buildUrlWithNonceUseCaseProvider) {
        return new DemoWebViewModel_Factory(savedStateHandleProvider, buildUrlWithNonceUseCaseProvider);
    }

    public static DemoWebViewModel newInstance(SavedStateHandle savedStateHandle, BuildUrlWithNonceUseCase buildUrlWithNonceUseCase) {
        return new DemoWebViewModel(savedStateHandle, buildUrlWithNonceUseCase);
    }

    @Override
    public DemoWebViewModel get() {
        // The providers are raw, so types are checked only by these casts, and a provider of the
        // wrong type fails here with ClassCastException. Because get calls the providers every
        // time, whether two view models share a handle or use case depends on those providers.
        SavedStateHandle savedStateHandle = (SavedStateHandle) this.savedStateHandleProvider.get();
        BuildUrlWithNonceUseCase buildUrlWithNonceUseCase = (BuildUrlWithNonceUseCase) this.buildUrlWithNonceUseCaseProvider.get();
        return newInstance(savedStateHandle, buildUrlWithNonceUseCase);
    }
}
