package app.main

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** The operator's global banner (remote configuration) shows above the first screen. */
@RunWith(RobolectricTestRunner::class)
class GlobalBannerTest {
    @After
    fun takeTheBannerDown() = stubs.StandIns.store.globalBanner.clear()

    @Test
    fun globalBannerFromTheOperatorShowsOnTheMainScreen() {
        stubs.StandIns.store.globalBanner += mapOf(
            "title" to "Planned maintenance tonight",
            "description" to "Between 01 and 03 the app may not answer.",
            "conditions" to listOf(mapOf("platform" to "android")),
        )
        val activity = AppStart.launch()
        // The main view model takes a banner once no newer one has come for a second (an Rx timer, in real time).
        val texts = AppStart.await(activity, "Planned maintenance tonight")
        assertTrue("first screen not in $texts", activity.getString(R.string.login_first_time_header) in texts)
    }
}
