package app.main

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart

/** The operator's global banner (remote configuration) shows above the first screen. */
@RunWith(RobolectricTestRunner::class)
class GlobalBannerTest {
    @Test
    fun globalBannerFromTheOperatorShowsOnTheMainScreen() {
        stubs.StandIns.store.globalBanner += mapOf(
            "title" to "Planned maintenance tonight",
            "description" to "Between 01 and 03 the app may not answer.",
            "conditions" to listOf(mapOf("platform" to "android")),
        )
        val activity = AppStart.launch()
        // The main view model takes a banner once no newer one has come for a second.
        Thread.sleep(1500)
        AppStart.frames(60)
        val texts = AppStart.texts(activity)
        assertTrue("banner not in $texts", "Planned maintenance tonight" in texts)
    }
}
