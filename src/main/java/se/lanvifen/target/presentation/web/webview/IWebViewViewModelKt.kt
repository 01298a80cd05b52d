/*
 * Keeps one WebViewState per composition, created on first composition and reused across
 * recompositions.
 */
package se.lanvifen.target.presentation.web.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberWebViewState(): WebViewState = remember {
    WebViewState()
}
