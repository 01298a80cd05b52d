/*
 * Builds WebViewViewModel instances from two javax.inject Providers, one for the SavedStateHandle
 * and one for the BuildUrlWithNonceUseCase. create stores the providers and does nothing else.
 * Each get call asks both providers again and hands the results to newInstance, which calls the
 * constructor directly. newInstance also works alone when both dependencies are already available.
 */
package se.lanvifen.target.presentation.web.webview;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase;

public final class WebViewViewModel_Factory implements Provider {
    private final Provider savedStateHandleProvider;
    private final Provider buildUrlWithNonceProvider;

    private WebViewViewModel_Factory(Provider savedStateHandleProvider, Provider buildUrlWithNonceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.buildUrlWithNonceProvider = buildUrlWithNonceProvider;
    }

    public static WebViewViewModel_Factory create(Provider savedStateHandleProvider, Provider buildUrlWithNonceProvider) {
        return new WebViewViewModel_Factory(savedStateHandleProvider, buildUrlWithNonceProvider);
    }

    public static WebViewViewModel newInstance(SavedStateHandle savedStateHandle, BuildUrlWithNonceUseCase buildUrlWithNonceUseCase) {
        return new WebViewViewModel(savedStateHandle, buildUrlWithNonceUseCase);
    }

    @Override
    public WebViewViewModel get() {
        // The raw providers are checked only by these casts, so a wrong type fails here with
        // ClassCastException. Because get calls them every time, whether instances share
        // dependencies depends on the providers.
        SavedStateHandle savedStateHandle = (SavedStateHandle) this.savedStateHandleProvider.get();
        BuildUrlWithNonceUseCase buildUrlWithNonceUseCase = (BuildUrlWithNonceUseCase) this.buildUrlWithNonceProvider.get();
        return newInstance(savedStateHandle, buildUrlWithNonceUseCase);
    }
}
