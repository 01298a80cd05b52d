/*
 * Reroutes PDF links through a viewer prefix taken from presenter.b and otherwise mirrors the
 * usual start and finish calls. At page start, a URL ending in ".pdf" that does not already
 * contain the prefix is stored in pdfUrl. The stored URL is then reloaded as the prefix followed
 * by pdfUrl. At page finish, the page markup is sent to JavaScript, and the cache and history are
 * cleared.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.onetrust.otpublishers.headless.UI.TVUI.datautils.a_2
import eu.nets.mia.webview.MiAActivity

class PdfWebViewClient(val presenter: a_2) : WebViewClient() {

    var pdfUrl: String? = null
    var pdfDetected: Boolean? = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (presenter.g as MiAActivity?)?.m(false)

        view?.loadUrl(
            "javascript:window.HTMLInterceptor.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');",
        )

        view?.clearCache(true)
        // Clears the back/forward list after every finished page, so a back or forward click has
        // nothing to move to.
        view?.clearHistory()
        presenter.m()
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        val pdfViewerServiceUrl = presenter.b
        (presenter.g as MiAActivity?)?.m(true)
        presenter.h(false)

        // The !! throws if url is null. With a prefix of V and a url of D.pdf, the reload goes to
        // VD.pdf. That load's start contains V, so it is not detected again.
        if (!url!!.contains(pdfViewerServiceUrl) && url.endsWith(".pdf")) {
            pdfUrl = url
            pdfDetected = true
        }
        // Load the detected PDF through the viewer URL
        if (pdfUrl != null && (pdfDetected ?: true)) {
            view?.loadUrl("${pdfViewerServiceUrl}$pdfUrl")
            // Resetting the flag stops the reload from repeating when the viewer page starts.
            pdfDetected = false
        }
        if (url == "about:blank") {
            // pdfUrl keeps its old value, but it is reloaded only after a new detection sets the
            // flag again.
            pdfDetected = false
        }
    }
}
