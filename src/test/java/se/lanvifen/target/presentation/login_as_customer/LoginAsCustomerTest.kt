package se.lanvifen.target.presentation.login_as_customer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * Log in as customer, which the developer settings switch on (the flag they store): the customer's personal
 * number opens the sign-in server's authorization in the web view, which sends the browser back to the app
 * with a code; the app redeems it and shows that customer's products.
 */
@RunWith(RobolectricTestRunner::class)
class LoginAsCustomerTest {
    private val store = stubs.StandIns.store

    @Test
    fun agentSignsInAsTheCustomerOfThePersonalNumber() {
        RuntimeEnvironment.getApplication().getSharedPreferences("prefsDevice", Context.MODE_PRIVATE).edit()
            .putBoolean("debug_feature_flag_LOGIN_AS_CUSTOMER", true).commit()
        val activity = AppStart.otherOption(R.string.login_as_customer_title)
        AppStart.await(activity, activity.getString(R.string.login_as_customer_ssn_description))
        AppStart.type(activity, 0, store.ssn)
        AppStart.click(activity, activity.getString(R.string.generic_action_login))

        // Robolectric's web view loads nothing: the test is its browser, which follows the server's redirect.
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        lateinit var web: WebView
        check(AppStart.waitUntil { webView(activity.window.decorView)?.also { web = it }?.let { shadowOf(it).lastLoadedUrl } != null })
        val browser = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        browser.instanceFollowRedirects = false
        @Suppress("DEPRECATION")
        web.webViewClient.shouldOverrideUrlLoading(web, browser.getHeaderField("Location"))

        AppStart.await(activity, activity.getString(R.string.tab_overview))
        AppStart.await(activity, store.products.getValue("MOB-1").name)
    }
}
