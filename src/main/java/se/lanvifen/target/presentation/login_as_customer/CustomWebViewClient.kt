/*
 * Intercepts WebView navigation so that any URL containing deepLinkUrl goes to onHandleDeepLink
 * and the WebView does not load it; all other URLs load normally. Both the old and the new
 * override route through shouldHandleUrl.
 */
package se.lanvifen.target.presentation.login_as_customer

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class CustomWebViewClient(
    val deepLinkUrl: String,
    val onHandleDeepLink: (url: String) -> Unit
) : WebViewClient() {

    private var lastShouldOverrideUrl: String? = null

    private fun shouldHandleUrl(url: String?): Boolean {
        lastShouldOverrideUrl = url
        // Matching uses contains, not a prefix check, so the deep link may appear anywhere in the
        // URL; a null URL gives false.
        return if (url?.contains(deepLinkUrl) == true) {
            onHandleDeepLink(url)
            true
        } else {
            false
        }
    }

    /**
     * Older overload kept so both callback forms behave the same.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = shouldHandleUrl(url)

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
        shouldHandleUrl(request?.url.toString())
}
