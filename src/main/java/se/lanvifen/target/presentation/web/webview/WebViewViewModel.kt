/*
 * Drives a web view screen from navigation arguments held in the SavedStateHandle, deciding
 * whether the page can load directly or must first be given a nonce URL from
 * BuildUrlWithNonceUseCase. Init sets the starting state, then onStart calls loadNonceUrl, whose
 * result becomes the state's url. Page callbacks from the view then update the loading and error
 * flags. Back presses either emit a GoBack effect to the web view or post a back event. Refresh
 * resets the nonce and first-page tracking so the same flow can run again.
 */
package se.lanvifen.target.presentation.web.webview

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.lanvifen.target.data.local.entities.config.applyFlags
import se.lanvifen.target.data.local.entities.config.isAuthenticated
import se.lanvifen.target.data.local.entities.config.toAppLink
import se.lanvifen.target.domain.use_case.deeplink.BuildUrlWithNonceUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class WebViewViewModel(
    savedStateHandle: SavedStateHandle,
    private val buildUrlWithNonce: BuildUrlWithNonceUseCase
) : BaseViewModel(), IWebViewViewModel {

    /**
     * Missing string arguments become empty strings, and each boolean flag is false unless stored
     * as true.
     */
    private val _screenName = savedStateHandle.get<String>("screenName").orEmpty()
    private val _updateScreenName = savedStateHandle.get<Boolean>("updateScreenName") == true
    private val _urlEncoded = savedStateHandle.get<String>("url").orEmpty()
    private val _url = Uri.decode(_urlEncoded)
    /**
     * A nonce is needed when the argument asks for one or when the decoded URL counts as
     * authenticated.
     */
    private val _nonceRequired = (savedStateHandle.get<Boolean>("nonceRequired") == true) || _url.isAuthenticated()
    private val _backButtonEnabled = savedStateHandle.get<Boolean>("backButtonEnabled") == true
    private val _copySourceAttributes = savedStateHandle.get<Boolean>("copySourceAttributes") == true

    private var isNonceUrlLoaded = false
    private var nonceUrl: String? = null
    private var isFirstPageLoaded = false

    private val _viewState = MutableStateFlow(IWebViewViewModel.ViewState())
    override val viewState
        get() = _viewState.asStateFlow()

    /**
     * This flow has no replay, so an effect emitted while nothing collects is lost.
     */
    private val _viewEffect = MutableSharedFlow<IWebViewViewModel.WebViewEffect>()
    override val viewEffect = _viewEffect.asSharedFlow()

    private val _canWebViewGoBack = MutableStateFlow(false)
    override val canWebViewGoBack = _canWebViewGoBack.asStateFlow()

    init {
        setScreenName(_screenName)

        setTopAppBarActions(
            TopBarActions(
                backButtonAction = {
                    Timber.d("Consuming back button action")
                    consumeBackPress()
                },
                closeButtonEnabled = !_backButtonEnabled
            )
        )

        // Example: with a nonce needed, url is null and isLoading false, so the guard in
        // loadNonceUrl passes on start; without one, appUrl loads at once with isLoading true.
        _viewState.apply {
            update {
                it.copy(
                    url = if (_nonceRequired) null else appUrl,
                    isLoading = !_nonceRequired
                )
            }
        }
    }

    /**
     * Returns true only when history navigation is enabled and the web view reports it can go
     * back; in that case GoBack is emitted instead of leaving the screen.
     */
    private fun consumeBackPress(): Boolean {
        return when {
            _backButtonEnabled && _canWebViewGoBack.value -> {
                viewModelScope.launch { _viewEffect.emit(IWebViewViewModel.WebViewEffect.GoBack) }
                true
            }
            else -> false
        }
    }

    private fun loadNonceUrl(lifecycleState: LifecycleState = LifecycleState.ON_START) {
        // Because isLoading must be false, a second call while a fetch is running is skipped,
        // since doOnSubscribe has already set loading.
        if (_nonceRequired && nonceUrl.isNullOrEmpty() && !_viewState.value.isLoading) {
            addDisposable(
                buildUrlWithNonce(appUrl).defaultSchedulers()
                    .doOnSubscribe { _viewState.update { it.copy(isLoading = true, showError = false) } }
                    .subscribe(
                        { url ->
                            nonceUrl = url
                            isNonceUrlLoaded = true
                            _viewState.update { state -> state.copy(url = url) }
                        },
                        { error ->
                            Timber.e(error, "Failed to load nonce url")
                            // On failure the nonce stays null, so a later start or refresh fetches
                            // again.
                            _viewState.update { state -> state.copy(isLoading = false, showError = true) }
                        }
                    ),
                lifecycleState
            )
        }
    }

    override fun onBackPressed() {
        Timber.d("onBackPressed")
        if (!consumeBackPress()) {
            postOnBackEvent()
        }
    }

    override fun onCanGoBackChanged(canGoBack: Boolean) {
        Timber.d("updateWebViewCanGoBack: canGoBack = $canGoBack")
        _canWebViewGoBack.value = canGoBack
    }

    override fun onNewWindowRequest(url: String) {
        Timber.d("onNewWindowRequest: url = $url")
        var destinationUrl = url
        if (_copySourceAttributes) {
            destinationUrl = destinationUrl.applyFlags(_url)
        }
        postEvent(UiEvent.Navigate(IWebViewViewModel.Navigation.WebView(destinationUrl)))
    }

    /**
     * Marking the first page as handled makes onPageLoaded keep the error shown.
     */
    override fun onPageError(status: Int?) {
        Timber.d("onPageError: status = $status")
        isFirstPageLoaded = true
        _viewState.update { it.copy(isLoading = false, showError = true) }
    }

    override fun onPageLoaded() {
        Timber.d("onPageLoaded")
        // After an error, a later load does not clear it until refresh resets isFirstPageLoaded.
        if (!isFirstPageLoaded || _viewState.value.showError.not()) {
            isFirstPageLoaded = true
            _viewState.update {
                it.copy(
                    isLoading = _nonceRequired && nonceUrl.isNullOrEmpty(),
                    showError = false
                )
            }
        }
    }

    override fun onPageLoading(loading: Boolean) {
        _viewState.update { it.copy(isLoading = loading, showError = false) }
    }

    override fun onStart() {
        super.onStart()
        loadNonceUrl()
    }

    override fun onTitleUpdated(title: String?) {
        Timber.d("onTitleUpdated($title)")
        if (_updateScreenName) {
            setScreenName(title ?: _screenName)
        }
    }

    override fun refresh() {
        // Clearing the nonce lets loadNonceUrl fetch again. Resetting isFirstPageLoaded lets the
        // next page load clear the error. Without a nonce, the page loads again as at init.
        nonceUrl = null
        isFirstPageLoaded = false
        // Skipped when a nonce is needed, because loadNonceUrl only runs while isLoading is false
        // and sets loading itself.
        if (!_nonceRequired) _viewState.update { it.copy(isLoading = true, showError = false) }
        loadNonceUrl()
    }

    /**
     * Recomputed on each read; a URL that toAppLink cannot convert gives an empty string.
     */
    private val appUrl: String
        get() = _url.toAppLink() ?: ""
}
