/*
 * Renders a web page screen driven by a view model. It registers the model's top-bar, event,
 * screen-name and lifecycle hooks, collects its view state, and picks an error view, an in-app web
 * view, an external custom tab or an empty state. Page callbacks from the in-app view flow back
 * into the model, while the model's GoBack effects are applied to the same remembered web view
 * state.
 */
package se.lanvifen.target.presentation.web.webview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import timber.log.Timber
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.OnTopBarActionEvent
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.web.components.T2CustomChromeTab
import se.lanvifen.target.presentation.web.components.T2WebView

@Composable
fun WebViewScreen(
    model: IWebViewViewModel = hiltViewModel<WebViewViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    model.OnTopBarActionEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnScreenNameEvent(onEvent)
    model.OnStart()
    model.OnResume()

    val viewState by model.viewState.collectAsState()
    val url = viewState.url
    val webViewState = rememberWebViewState()

    // Keyed on Unit, so the collector starts once while the screen stays in composition, and
    // collectLatest cancels a still-running handler when a newer effect arrives.
    LaunchedEffect(Unit) {
        model.viewEffect.collectLatest { effect ->
            when (effect) {
                is IWebViewViewModel.WebViewEffect.GoBack -> webViewState.goBack()
            }
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize().imePadding(),
    ) {
        // Runs on every recomposition of the surface content, so it logs each time any state
        // change redraws this block.
        Timber.d("""viewState.isLoading: ${viewState.isLoading}""")
        LoadingBox(
            isLoading = viewState.isLoading,
        ) {
            // Order matters: with showError true the error view wins even when a URL is present,
            // and refresh is the only way out from there.
            when {
                viewState.showError -> {
                    Timber.d("""viewState.showError""")
                    DefaultErrorStateView(isVisible = true, action = { model.refresh() })
                }
                // Covers both a null and an empty URL, so either falls through to the empty state
                // below.
                !url.isNullOrEmpty() -> {
                    when (viewState.openType) {
                        IWebViewViewModel.OpenType.INTERNAL -> {
                            Timber.d("""IWebViewViewModel.OpenType.INTERNAL""")
                            // Receives the same webViewState that the effect collector uses, which
                            // lets a GoBack effect act on the page shown here.
                            T2WebView(
                                state = webViewState,
                                initialPageUrl = url,
                                onPageLoading = model::onPageLoading,
                                onBackPressed = model::onBackPressed,
                                onTitleUpdated = model::onTitleUpdated,
                                pageLoaded = model::onPageLoaded,
                                onPageError = model::onPageError,
                                onCanGoBackChanged = model::onCanGoBackChanged,
                                onNewWindowRequest = model::onNewWindowRequest,
                                onEvent = onEvent,
                            )
                        }
                        IWebViewViewModel.OpenType.EXTERNAL_TAB -> {
                            Timber.d("""IWebViewViewModel.OpenType.EXTERNAL_TAB""")
                            // Gets only the URL, so none of the model's page-loading, title or
                            // error callbacks are wired for this open type.
                            T2CustomChromeTab(url = url)
                        }
                        else -> Timber.d("""IWebViewViewModel.OpenType.UNKNOWN""")
                    }
                }
                else -> {
                    Timber.d("""url.isNullOrEmpty()""")
                    EmptyStateView(Modifier.fillMaxSize(), model = EmptyStateModel.Default)
                }
            }
        }
    }
}
