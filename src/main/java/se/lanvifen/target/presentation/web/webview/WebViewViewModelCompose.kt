/*
 * Implements IWebViewViewModel with no behaviour. Every callback is empty, and every property
 * getter builds a fresh default state or flow on each read. As a result, values are never kept
 * between reads, and no event, effect or state change ever reaches a collector.
 */
package se.lanvifen.target.presentation.web.webview

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

class WebViewViewModelCompose : IWebViewViewModel {
    override val screenName
        get() = mutableStateOf("")
    override val eventFlow
        get() = MutableSharedFlow<UiEvent>()
    override val topBarActions
        get() = mutableStateOf(TopBarActions())
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}

    override fun onBackPressed() {}

    override fun onCanGoBackChanged(canGoBack: Boolean) {}

    /**
     * A new flow on every access, so a collector never receives anything from it.
     */
    override val viewEffect: SharedFlow<IWebViewViewModel.WebViewEffect>
        get() = MutableSharedFlow()

    override val viewState: StateFlow<IWebViewViewModel.ViewState>
        get() = MutableStateFlow(IWebViewViewModel.ViewState())

    override val canWebViewGoBack: StateFlow<Boolean>
        get() = MutableStateFlow(false)

    override fun onNewWindowRequest(url: String) {}
    override fun onPageError(status: Int?) {}
    override fun onPageLoaded() {}
    override fun onPageLoading(loading: Boolean) {}
    override fun onTitleUpdated(title: String?) {}
    override fun refresh() {}
}
