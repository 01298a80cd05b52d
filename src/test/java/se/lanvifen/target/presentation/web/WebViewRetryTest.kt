/*
 * Stands in for the browser behind the app's web view: it points the feedback setting at a page,
 * opens that page from the More tab without signing in, reports a 503 to the app's own web view
 * client, and checks that retry clears the error and loads the same address again.
 */
package se.lanvifen.target.presentation.web

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.landetor.app.AppStart
import se.lanvifen.target.R
import stubs.StandIns

/**
 * The More tab's feedback page, which the brand settings mark to open in the app, fails to load; the user taps
 * the error's retry button and the page loads again.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewRetryTest {
    @Test
    fun aPageThatFailedLoadsAgainOnRetry() {
        val page = "https://www.operator.example/feedback"
        StandIns.store.brandSettings["feedbackUrl"] = "$page|isEmbedded"
        val main = AppStart.otherOption(R.string.login_first_time_button_anonymous)
        AppStart.await(main, main.getString(R.string.tab_more))
        AppStart.click(main, main.getString(R.string.tab_more))
        AppStart.scrollTo(main, main.getString(R.string.more_give_feedback))
        AppStart.click(main, main.getString(R.string.more_give_feedback))

        // Robolectric's web view loads nothing: the test is its browser, and the page answers 503.
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        lateinit var web: WebView
        // waitUntil returns whether its condition came true, so check fails the test if no web
        // view appears or it never loads the page; the view it finds is kept in web for the error
        // call.
        check(AppStart.waitUntil { webView(main.window.decorView)?.also { web = it }?.let { shadowOf(it).lastLoadedUrl } == page })
        // The request is marked as the main frame, so the error concerns the page itself, not an
        // image or script on it.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf("Accept" to "text/html")
        }
        // The error goes straight to the client the app set on the web view, with a response that
        // has no body stream.
        web.webViewClient.onReceivedHttpError(web, request, WebResourceResponse("text/html", "utf-8", 503, "Service Unavailable", emptyMap(), null))
        val retry = main.getString(R.string.error_unable_to_load_button)
        AppStart.await(main, retry)

        AppStart.click(main, retry)
        check(AppStart.waitUntil { main.getString(R.string.error_unable_to_load_title) !in AppStart.texts(main) }) { "the error stays: ${AppStart.texts(main)}" }
        // The web view is looked up again instead of reusing web, so this holds even if retry
        // replaced the view.
        assertEquals(page, webView(main.window.decorView)?.let { shadowOf(it).lastLoadedUrl })
    }
}
