package se.lanvifen.target.presentation.more

import android.content.ClipboardManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R
import stubs.StandIns

/** The More tab, reached without an account: the About page copies what it shows. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    @Test
    fun theAboutPageCopiesThePhoneModelItShows() {
        // The operator's remote configuration shows the More tab's About row.
        val features = StandIns.store.appFeatures
        val before = features["more"]
        features["more"] = mapOf("canEditCards" to true, "about" to mapOf("enabled" to true))
        try {
            // The first screen's other options, then going on without an account.
            val main = AppStart.otherOption(R.string.login_first_time_button_anonymous)
            AppStart.await(main, main.getString(R.string.tab_more))
            AppStart.click(main, main.getString(R.string.tab_more))
            AppStart.scrollTo(main, main.getString(R.string.more_about_app_title))
            AppStart.click(main, main.getString(R.string.more_about_app_title))
            val header = main.getString(R.string.more_about_app_phone_model)
            val texts = AppStart.await(main, header)
            AppStart.click(main, header)
            val copied = main.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()
            val shown = texts.dropWhile { it != header }.first { it != header }
            assertEquals(shown, copied)
        } finally {
            features["more"] = before
        }
    }
}
