package se.lanvifen.target.presentation.web.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.WebView

import timber.log.Timber

/*
 * A custom DownloadListener for the WebView. Blob URLs of supported MIME types are fetched through
 * injected JavaScript; other URLs of supported MIME types are opened in an external app. Anything
 * else is only logged.
 */
class T2WebViewDownloadListener(
    private val getContext: () -> Context,
    private val getWebView: () -> WebView,
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        val context = getContext()
        val webViewToInject = getWebView()

        // A blob: URL only resolves inside the page that created it, so the page's own JavaScript
        // has to read it.
        if (url?.startsWith("blob:") == true) {
            if (mimetype in SUPPORTED_MIME_TYPES) {
                val jsCode = getBlobFetchToDataUriJs(blobUrl = url, mimeType = mimetype ?: "")
                // The result callback is null. The data comes back through processBase64Blob
                // instead.
                webViewToInject.evaluateJavascript(jsCode, null)
            } else {
                Timber.d("Unsupported MIME type: $mimetype")
            }
            // Blob URLs never reach the external-viewer branch, whatever their type.
            return
        }

        // For other URLs, open supported MIME types in an external viewer.
        if (url != null && url.isNotEmpty() && mimetype in SUPPORTED_MIME_TYPES) {
            Timber.d("Attempting to open supported external URL: $url with MIME type $mimetype")
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(Uri.parse(url), mimetype)
                    // NEW_TASK lets startActivity work when the context is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(intent)
                Timber.d("Successfully launched external viewer for $mimetype")
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "Could not open external viewer for $mimetype. Falling back to system download."
                )
            }
        } else {
            Timber.d("Unsupported MIME type: $mimetype")
        }
    }
}
