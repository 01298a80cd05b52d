/*
 * Lets page JavaScript report history updates by running the callback passed in at construction.
 */
package se.lanvifen.target.presentation.web.components

import android.webkit.JavascriptInterface

class WebAppInterface(
    private val onHistoryUpdateCallback: (() -> Unit),
) {
    @JavascriptInterface
    fun onHistoryUpdate() {
        onHistoryUpdateCallback()
    }
}
