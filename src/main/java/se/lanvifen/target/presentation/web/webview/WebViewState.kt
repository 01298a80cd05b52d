package se.lanvifen.target.presentation.web.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the [WebView] currently shown so that it can be navigated back.
 */
class WebViewState {
    /**
     * Compose state, so readers of webView recompose when a view is attached or cleared.
     */
    private val webViewDelegate: MutableState<WebView?> = mutableStateOf(null)

    var webView: WebView?
        get() = webViewDelegate.value
        internal set(view) {
            webViewDelegate.value = view
        }

    /**
     * False while no view is attached.
     */
    val canGoBack: Boolean get() = webView?.canGoBack() ?: false

    fun goBack() {
        webView?.goBack()
    }
}
