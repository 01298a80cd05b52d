package se.lanvifen.target.presentation.web.webview;

import hh.c_2;

import j6.SavedStateHandle;

import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase;

/**
 * Hilt factory for WebViewViewModel; the private constructor leaves create() as the only way in.
 */
public final class WebViewViewModel_Factory implements c_2 {
    private final c_2 savedStateHandleProvider;
    private final c_2 buildUrlWithNonceProvider;

    private WebViewViewModel_Factory(c_2 savedStateHandleProvider, c_2 buildUrlWithNonceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.buildUrlWithNonceProvider = buildUrlWithNonceProvider;
    }

    public static WebViewViewModel_Factory create(c_2 savedStateHandleProvider, c_2 buildUrlWithNonceProvider) {
        return new WebViewViewModel_Factory(savedStateHandleProvider, buildUrlWithNonceProvider);
    }

    /**
     * Builds directly from given dependencies, bypassing the providers.
     */
    public static WebViewViewModel newInstance(SavedStateHandle savedStateHandle, BuildUrlWithNonceUseCase buildUrlWithNonceUseCase) {
        return new WebViewViewModel(savedStateHandle, buildUrlWithNonceUseCase);
    }

    /**
     * Each call pulls fresh dependencies and returns a new view model; nothing is cached.
     */
    @Override
    public WebViewViewModel get() {
        // A provider of the wrong type fails here with ClassCastException.
        SavedStateHandle savedStateHandle = (SavedStateHandle) this.savedStateHandleProvider.get();
        BuildUrlWithNonceUseCase buildUrlWithNonceUseCase = (BuildUrlWithNonceUseCase) this.buildUrlWithNonceProvider.get();
        return newInstance(savedStateHandle, buildUrlWithNonceUseCase);
    }
}
