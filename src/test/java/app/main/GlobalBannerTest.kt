package app.main

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart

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
        val texts = textsOnceShown(activity, "Planned maintenance tonight")
        assertTrue("banner not in $texts", "Planned maintenance tonight" in texts)
    }

    /**
     * The screen's texts once [text] is among them, or after 10 s: the start's calls to the stand-ins
     * run on background threads in real time, and the main view model takes a banner only once no
     * newer one has come for a second (an Rx timer), so frames alone do not bring it.
     */
    private fun textsOnceShown(activity: Activity, text: String): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var texts = AppStart.texts(activity)
        while (text !in texts && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.frames(1)
            texts = AppStart.texts(activity)
        }
        return texts
    }
}
