/*
 * Forwards WebView page events and URL-loading decisions to the a_2 presenter and the MiAActivity
 * held in its g field. Each page start calls m(true) on the activity and h(false) on the
 * presenter. Each page finish calls m(false), sends the page markup to a JavaScript hook, then
 * calls presenter.m(). The presenter's a flag carries state from one finished page to the next.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.onetrust.otpublishers.headless.UI.TVUI.datautils.a_2
import eu.nets.mia.webview.MiAActivity

class DelegatingWebViewClient(
    val presenter: a_2,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        (presenter.g as MiAActivity?)?.m(false)

        // Wraps the html element's inner markup in html tags and passes it as one string to
        // window.HTMLInterceptor.showHTML in the page.
        view?.loadUrl(
            "javascript:window.HTMLInterceptor.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');",
        )


        presenter.m()

        // Runs before the flag is set below, so a page with authenticated=false makes l() fire on
        // the next finished page, not this one.
        if (presenter.a) {
            (presenter.g as MiAActivity?)?.l()
        }

        if (url?.contains("authenticated=false") == true) {
            presenter.a = true
        }
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        (presenter.g as MiAActivity?)?.m(true)
        presenter.h(false)
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL reaches presenter.l as null.
        return presenter.l(request?.url?.toString())
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        // Older string-based overload; it gives the same decision as the request-based one.
        return presenter.l(url)
    }
}
