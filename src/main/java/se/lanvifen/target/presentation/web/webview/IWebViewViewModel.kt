/*
 * Defines the contract between a web view screen and its view model. The screen reports page
 * events through the on-prefixed callbacks. The view model publishes persistent screen state in
 * viewState, one-off effects in viewEffect, and whether the page can navigate back in
 * canWebViewGoBack. Navigation.WebView is a Route carrying a non-null url, which matches the url
 * that onNewWindowRequest receives.
 */
package se.lanvifen.target.presentation.web.webview

import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.base.events.Route

interface IWebViewViewModel :
    ILifecycleViewModel,
    IEventViewModel,
    IRefreshableViewModel,
    IScreenViewModel,
    IViewStateFlowViewModel<IWebViewViewModel.ViewState> {
    override val viewState: StateFlow<IWebViewViewModel.ViewState>


    /**
     * One-off effects such as GoBack travel here rather than in viewState, so they are not kept as
     * part of the screen state.
     */
    val viewEffect: SharedFlow<WebViewEffect>
    val canWebViewGoBack: StateFlow<Boolean>

    fun onCanGoBackChanged(canGoBack: Boolean)
    fun onTitleUpdated(title: String?)
    fun onBackPressed()
    fun onPageLoading(loading: Boolean)
    fun onPageLoaded()
    /**
     * The status is nullable, so an implementation must also handle errors that arrive without a
     * code.
     */
    fun onPageError(status: Int?)

    /**
     * The url is non-null, as Navigation.WebView takes it.
     */
    fun onNewWindowRequest(url: String)

    /**
     * The defaults describe an idle page with no error and no url, opened inside the app.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val showError: Boolean = false,
        val url: String? = null,
        val openType: OpenType = OpenType.INTERNAL
    )

    enum class OpenType {
        INTERNAL, EXTERNAL_TAB, EXTERNAL_BROWSER
    }

    sealed class Navigation : Route {
        data class WebView(val url: String) : Navigation()
    }

    sealed class WebViewEffect {
        object GoBack : WebViewEffect()
    }

}
