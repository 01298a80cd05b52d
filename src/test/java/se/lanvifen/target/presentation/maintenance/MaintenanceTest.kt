package se.lanvifen.target.presentation.maintenance

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * The operator's remote configuration announces maintenance for Android: once the app has loaded
 * it and comes back to the foreground, it shows the maintenance page instead of the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    @Test
    fun maintenanceFromTheRemoteConfigurationShowsItsPage() {
        stubs.StandIns.store.maintenance.putAll(mapOf("title" to "Closed for maintenance", "description" to "Back at noon",
            "conditions" to listOf(mapOf("platform" to "Android"))))
        val activity = AppStart.launch()
        AppStart.comeBack()
        AppStart.await(activity, "Closed for maintenance")
        // The first screen goes once the graph's move to the maintenance page has ended.
        val sign = activity.getString(R.string.login_more_options)
        assertTrue(AppStart.texts(activity).toString(), AppStart.waitUntil(5) { sign !in AppStart.texts(activity) })
    }
}
