/*
 * Hosts an Android WebView inside Compose that loads a start URL and reports loading, title, error
 * and back-availability changes through callbacks. It also routes BankID links to an app event,
 * hands new-window pages to the caller and opens downloaded blobs in a viewer app. The AndroidView
 * factory builds the WebView once and wires in a chrome client, a web client, two JavaScript
 * interfaces and download listeners. onRelease saves the WebView's state into a saveable Bundle,
 * which the next factory run restores instead of loading the start URL. Three state values are
 * shared by the clients: isFirstPageLoaded, firstPageUrl and isJsBridgeInjected.
 */
package se.lanvifen.target.presentation.web.components

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import se.lanvifen.target.data.util.extensions.contains
import se.lanvifen.target.data.util.extensions.findActivity
import se.lanvifen.target.presentation.extensions.addUtmTagsToUriForWebView
import se.lanvifen.target.presentation.util.deviceFontScale
import se.lanvifen.target.presentation.util.removeKindlyChatNode
import se.lanvifen.target.presentation.util.toAutoStartToken
import se.lanvifen.target.presentation.util.toBankIdUri
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.web.utils.WebViewUtil
import se.lanvifen.target.presentation.web.webview.WebViewState
import se.lanvifen.target.presentation.web.webview.rememberWebViewState

/**
 * Wraps history.pushState and listens for popstate, so in-page navigations that never reach
 * onPageFinished still call AndroidWebView.onHistoryUpdate. That name must match the interface
 * registered at 370. onPageFinished injects this once per document, and onPageStarted clears the
 * flag so the next document gets it again.
 */
private const val HISTORY_LISTENER_JS = """
    (function() {
        var originalPushState = history.pushState;
        history.pushState = function() {
            originalPushState.apply(this, arguments);
            // Notify Android that the history has changed
            AndroidWebView.onHistoryUpdate();
        };
        window.addEventListener('popstate', function() {
            AndroidWebView.onHistoryUpdate();
        });
    })();
"""

/**
 * MIME types held as supported; currently only PDF.
 */
internal val SUPPORTED_MIME_TYPES = listOf(
    "application/pdf"
)

/**
 * Callers get onPageLoading(true) for intermediate or unfinished loads and onPageError with an
 * HTTP status, 404 for the unavailable-page title, or null for login pages. onCanGoBackChanged
 * reports whether back should be offered, which is false on the first recorded page. state.webView
 * is refreshed on every update pass.
 */
@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
@Composable
fun T2WebView(
    state: WebViewState = rememberWebViewState(),
    initialPageUrl: String,
    onPageLoading: (Boolean) -> Unit,
    onBackPressed: () -> Unit,
    onTitleUpdated: (String?) -> Unit,
    pageLoaded: () -> Unit,
    onPageError: (Int?) -> Unit,
    onCanGoBackChanged: (Boolean) -> Unit,
    onNewWindowRequest: (String) -> Unit,
    onEvent: (UiEvent) -> Unit,
) {
    Timber.d("T2WebView: $initialPageUrl")
    // The clients are created only once, in the factory, so these wrappers make them call the
    // newest lambdas passed in. onPageLoading and onEvent are captured directly, so the clients
    // keep the instances from the first composition.
    val currentOnBackPressed by rememberUpdatedState(onBackPressed)
    val currentOnTitleUpdated by rememberUpdatedState(onTitleUpdated)
    val currentPageLoaded by rememberUpdatedState(pageLoaded)
    val currentOnPageError by rememberUpdatedState(onPageError)
    val currentOnCanGoBackChanged by rememberUpdatedState(onCanGoBackChanged)
    val currentOnNewWindowRequest by rememberUpdatedState(onNewWindowRequest)
    // Held with plain remember, so it resets to false whenever this composable is recreated.
    var isJsBridgeInjected by remember { mutableStateOf(false) }
    var webView by remember { mutableStateOf<WebView?>(null) }
    // A non-null value makes the factory restore history instead of loading initialPageUrl, and it
    // also stops update from reloading.
    var savedBundle by rememberSaveable { mutableStateOf<Bundle?>(null) }
    // Until this is true, onReceivedTitle does not forward titles. It is set at 279 once the first
    // full page's HTML callback runs.
    var isFirstPageLoaded by rememberSaveable { mutableStateOf(false) }
    // The first fully loaded URL. It is treated as the bottom of the back stack: when the current
    // URL equals it, back is reported as unavailable.
    var firstPageUrl by rememberSaveable { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // Turned into textZoom at 358. For example, a scale of 1.3 gives 130.
    val deviceFontScale = deviceFontScale()
    // A new instance is built on every recomposition, but only the one from the first factory run
    // is registered with the WebView at 361.
    val blobDownloadInterface = BlobDownloaderInterface(
        onBlobDownloaded = { data, mimeType, fileName ->
            val localFileName = "${fileName ?: "downloaded_file"}.${if (mimeType.contains("pdf")) "pdf" else "dat"}"
            val localFile = File(context.cacheDir, localFileName)

            try {
                // The file name comes from page script. Canonical paths resolve segments such as
                // "../x" to the real location, and anything that doesn't sit directly inside
                // cacheDir plus the separator is dropped before any bytes are written.
                val cacheDirPath = context.cacheDir.canonicalPath
                if (!localFile.canonicalPath.startsWith(cacheDirPath + File.separator)) {
                    Timber.e("Download file name resolves outside the cache directory")
                    return@BlobDownloaderInterface
                }

                // 1. Save the bytes to the local file
                FileOutputStream(localFile).use { it.write(data) }

                // 2. Generate the secure URI
                val authority = "${context.packageName}.fileprovider"
                // The authority must match a FileProvider declared for the app that covers the
                // cache directory. Otherwise getUriForFile throws IllegalArgumentException, which
                // is caught at 122.
                val contentUri =
                    FileProvider.getUriForFile(context, authority, localFile)

                // 3. Create the viewing Intent
                val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(contentUri, mimeType)
                    // The read grant lets the receiving app open the content URI. NEW_TASK allows
                    // the start to work even when the context is not an Activity.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // Throws ActivityNotFoundException when no app handles the MIME type; the catch
                // below only logs it.
                context.startActivity(viewIntent)

            } catch (e: Exception) {
                Timber.e(e, "Error saving or viewing file")
            }
        }
    )

    // The factory runs when the view is attached, update runs on each recomposition, and onRelease
    // saves state when the view is removed.
    AndroidView(
        factory = { context ->
            val activity = context.findActivity() ?: return@AndroidView View(context)
            val view = WebView(activity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webChromeClient = @SuppressLint("SourceLockedOrientationActivity")
                object : WebChromeClient() {
                    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
                        super.getVisitedHistory(callback)
                        Timber.d("getVisitedHistory")
                    }

                    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                        // Routes page console output to Timber and keeps the default handling.
                        Timber.d("onConsoleMessage: ${consoleMessage?.message()}")
                        return super.onConsoleMessage(consoleMessage)
                    }

                    // Reached for target=_blank and window.open because multiple windows are
                    // enabled at 357. A throwaway WebView is handed over through the transport.
                    // When its page finishes fully, the URL goes to onNewWindowRequest instead of
                    // being shown here. Returning true tells WebView that a window was created.
                    override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message?
                    ): Boolean {

                        // Returning false tells WebView that no window was opened, so the request
                        // is dropped.
                        if (view == null || resultMsg == null) {
                            Timber.e("onCreateWindow: View or Message is null. Blocking new window request.")
                            return false
                        }

                        val transport = resultMsg.obj as? WebView.WebViewTransport

                        return if (transport != null) {
                            // **OPTIMISTIC TRANSPORT ATTEMPT:**
                            try {
                                // 1. Create a temporary WebView instance
                                val tempWebView = WebView(view.context)

                                tempWebView.webViewClient = object : WebViewClient() {
                                    override fun onPageFinished(
                                        view: WebView?,
                                        url: String?
                                    ) {
                                        super.onPageFinished(view, url)
                                        // Fires only on a full load with a URL whose UTM-tagged
                                        // form is non-empty. The callback receives the untagged
                                        // url, and the temporary WebView is then destroyed.
                                        if (view?.progress == 100 && url?.addUtmTagsToUriForWebView()?.toString()
                                                .isNullOrEmpty().not()) {
                                            Timber.d(
                                                "onCreateWindow: Intercepted new window URL: $url"
                                            )
                                            currentOnNewWindowRequest(url)
                                            view.destroy()
                                        }
                                    }
                                }
                                // Lets downloads started from the new-window page use the same
                                // download handling as the main view.
                                tempWebView.setDownloadListener(
                                    T2WebViewDownloadListener(
                                        { context },
                                        { tempWebView }
                                    )
                                )

                                // 2. Set the temporary WebView into the transport
                                transport.webView = tempWebView

                                // 3. Send the message back to the system
                                resultMsg.sendToTarget()

                                // 4. Success: Return true
                                true
                            } catch (e: Exception) {
                                Timber.e(e, "onCreateWindow: Unrecoverable error during new window setup.")
                                false // Fallback
                            }
                        } else {
                            Timber.e("onCreateWindow: resultMsg object is not a WebViewTransport. Blocking new window.")
                            false
                        }
                    }

                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        Timber.d(
                            "onReceivedTitle: $title, $isFirstPageLoaded",
                        )
                        // Logic to detect 404 via title
                        if (listOf("Webbsidan är inte tillgänglig").contains(title)) {
                            currentOnPageError(404)
                        } else {
                            // Titles seen before the first full page finishes, such as those from
                            // redirect pages, are not forwarded.
                            if (isFirstPageLoaded) {
                                currentOnTitleUpdated(title)
                            }
                        }
                    }
                }
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        val targetUrls = listOf(
                            "nonce-handler",
                            "nonce-callback",
                            "authentication"
                        )
                        if (targetUrls.contains(url?.split("?")?.firstOrNull()?.split("/")?.lastOrNull())) {
                            Timber.d(
                                "onPageFinished: url includes nonce-handler or nonce-callback\nUrl: $url",
                            )
                            onPageLoading(true)
                            return
                        } else if (url?.contains("logga-in") == true) {
                            Timber.d(
                                "onPageFinished: url contains logga-in\nUrl: $url"
                            )
                            currentOnPageError(null)
                            return
                        } else {
                            Timber.d(
                                "onPageFinished: url does not include nonce-handler or nonce-callback\nUrl: $url",
                            )
                        }

                        // Only a load at progress 100 is handled as finished; anything lower is
                        // reported as still loading.
                        if (view?.progress == 100) {
                            if (!isJsBridgeInjected) {
                                view.evaluateJavascript(HISTORY_LISTENER_JS, null)
                                isJsBridgeInjected = true
                            }
                            // The callback runs asynchronously, after the canPop check at 281 has
                            // already executed for this same load. Its result is JSON-encoded
                            // text.
                            view.evaluateJavascript(
                                "javascript:document.documentElement.outerHTML"
                            ) { htmlContent ->
                                Timber.d(
                                    "onPageFinished: initialPageUrl = $initialPageUrl \nonPageFinished: url = $url",
                                )
                                Timber.d("onPageFinished: Received HTML content length: ${htmlContent?.length}")
                                val is404Content =
                                    htmlContent?.contains(
                                        listOf("PageNotFound", "Page Not Found", "Vi kan inte hitta det du söker")
                                    ) == true

                                if (is404Content) {
                                    Timber.d("onPageFinished: Page not found in html")
                                }
                                // Runs once: the first full page's URL is recorded, and history is
                                // cleared so that page becomes the bottom of the stack. Because
                                // firstPageUrl is saveable, a restored view does not repeat this.
                                if (isFirstPageLoaded.not()) {
                                    if (firstPageUrl.isNullOrEmpty()) {
                                        Timber.d("First Page is Loaded: ${view.url}")
                                        firstPageUrl = view.url
                                        this@apply.clearHistory()
                                    }
                                }
                                view.removeKindlyChatNode()
                                currentOnTitleUpdated(view.title)
                                currentPageLoaded()
                                // From now on, onReceivedTitle forwards every title change.
                                isFirstPageLoaded = true
                            }
                            // Back is offered only when WebView has history and the page is not
                            // the recorded first page. For example, after a redirect back to the
                            // first URL, this is false even if entries exist.
                            val canPop = view.canGoBack()
                                .and(
                                    view.url != firstPageUrl
                                )
                            currentOnCanGoBackChanged(canPop)
                        } else {
                            Timber.d(
                                "onPageFinished: view.progress is not 100",
                            )
                            onPageLoading(true)
                        }

                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // Navigation replaces the page's JavaScript context, so the history hooks
                        // must be injected again after the next full load.
                        isJsBridgeInjected = false
                    }

                    // Override this method to detect HTTP errors
                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)
                        // Check if the main frame request failed or the response is a 404
                        if ((request?.isForMainFrame == true) || (errorResponse?.statusCode == 404)) {
                            // Only report errors for HTML documents
                            if (request?.requestHeaders?.get("Accept")?.contains("text/html") == true) {
                                currentOnPageError(errorResponse?.statusCode)
                            }
                        }
                    }

                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        Timber.d("onReceivedSslError")
                        // Every certificate error cancels the load. There is no path that
                        // proceeds.
                        handler?.cancel()
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // A null request or a null view returns false, which leaves the URL to
                        // WebView's default loading.
                        request?.url?.let { uri ->
                            view ?: return false
                            val url = uri.toString()
                            // BankID URLs are always consumed so the page does not navigate. The
                            // event is sent only when an auto-start token can be extracted.
                            if (WebViewUtil.isBankIDUrl(url)) {
                                url
                                    .toBankIdUri()
                                    .toAutoStartToken()
                                    ?.let { token ->
                                        onEvent(UiEvent.BankId(token, "null"))
                                    }
                                return true
                            } else {
                                // If tagging changes the URL, the tagged URL is loaded and the
                                // original is cancelled. That load passes through here again and
                                // proceeds only once tagging leaves the URL unchanged.
                                val modifiedUri = uri.addUtmTagsToUriForWebView()
                                if (uri.toString() != modifiedUri.toString()) {
                                    view.loadUrl(modifiedUri.toString())
                                    return true
                                }
                            }
                            return false
                        }
                        return false
                    }
                }

                settings.apply {
                    javaScriptEnabled = true
                    databaseEnabled = true
                    domStorageEnabled = true
                    // Required for onCreateWindow to be called; without it, new-window links open
                    // in this same view.
                    setSupportMultipleWindows(true)
                    textZoom = (100 * deviceFontScale).toInt()
                }

                // The name must match the object called by the script from
                // getBlobFetchToDataUriJs.
                addJavascriptInterface(blobDownloadInterface, "AndroidBlobDownloader")

                // Here context is the factory's parameter, not the LocalContext read at 90.
                setDownloadListener(
                    T2WebViewDownloadListener(
                        { context },
                        { this@apply }
                    )
                )

                // JavaScript interface methods run on a WebView background thread. The callback
                // therefore posts to the view's UI thread before it reads url or canGoBack.
                addJavascriptInterface(
                    WebAppInterface(
                        onHistoryUpdateCallback = {
                            post {
                                Timber.d("AndroidWebView.onHistoryUpdate")
                                Timber.d("url: ${this.url}")
                                val canPop = this.canGoBack().and(
                                    this.url != firstPageUrl
                                )
                                Timber.d("canGoBack: $canPop")
                                currentOnCanGoBackChanged(canPop)
                            }
                        }
                    ),
                    "AndroidWebView"
                )
                // Check if saved state exists
                if (savedBundle != null) {
                    // restoreState brings back the history list, and reload then fetches the
                    // current entry again. A restored view also skips the first-page clearHistory,
                    // because firstPageUrl was saved.
                    restoreState(savedBundle!!)
                    reload()
                } else {
                    loadUrl(initialPageUrl)
                }
                // Kept in composable state, which is separate from state.webView set during
                // update.
                webView = this
            }
            view
        },
        onRelease = {
            val view = it as? WebView
            val bundle = Bundle()
            view?.saveState(bundle)
            savedBundle = bundle
        },
        update = {
            val view = it as? WebView
            if (savedBundle == null && view?.originalUrl != initialPageUrl) {
                // Runs on every update pass when there is no saved state. originalUrl is the
                // pre-redirect URL, so a redirect does not trigger this, but a new initialPageUrl
                // does. First-page tracking is reset so the new start page becomes the back-stack
                // bottom.
                isFirstPageLoaded = false
                firstPageUrl = null
                view?.loadUrl(initialPageUrl)
            }
            state.webView = view
        }
    )

    // System back is always consumed here and forwarded; this composable never calls goBack
    // itself.
    BackHandler {
        currentOnBackPressed()
    }
}

/**
 * Builds script that fetches a blob URL, reads it as a data URL and passes the result, MIME type
 * and file name to AndroidBlobDownloader.processBase64Blob. Both values are placed inside
 * single-quoted JavaScript literals. A failed fetch is only logged to the page console.
 */
internal fun getBlobFetchToDataUriJs(blobUrl: String, mimeType: String): String {
    val filename = blobUrl.substringAfterLast("/")
    return """
        (function() {
            fetch('$blobUrl')
                .then(response => response.blob())
                .then(blob => {
                    const reader = new FileReader();
                    reader.onloadend = function() {
                        // Call the Kotlin function with the Base64 data and MIME type
                        AndroidBlobDownloader.processBase64Blob(reader.result, '$mimeType', '$filename');
                    };
                    // Read the blob data as a Data URL (which is Base64 encoded)
                    reader.readAsDataURL(blob);
                })
                .catch(e => {
                    // Log the error to the console (accessible in Android Studio logs)
                    console.error('Blob download failed: ' + e.message);
                });
        })();
    """.trimIndent()
}
