package se.lanvifen.target.analytics

import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.data.util.extensions.sha256

/** Analytics and crash logging, started by the app: after sign-in, Crashlytics' open session holds the customer's hashed id and the opened screen. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsJobTest {
    @Test
    fun signingInGivesCrashlyticsTheCustomersIdAndTheOpenedScreen() {
        val main = AppStart.launch()
        AppStart.signIn()
        // What the Crashlytics SDK writes for its open session, under the app's files.
        fun session(name: String) = File(main.filesDir, ".crashlytics.v3").walkTopDown()
            .firstOrNull { it.isFile && it.name == name && it.length() > 0 }?.let { JSONObject(it.readText()) }
        assertTrue(AppStart.waitUntil(30) { session("user-data")?.optString("userId") == stubs.StandIns.store.ssn.sha256() })
        assertTrue(AppStart.waitUntil(30) { session("keys")?.optString("screen_name") == "overview/product_overview" })
    }
}
