/*
 * Takes the anonymous path to the About page, starts logging and taps share. AppStart.opens
 * returns the Intent for that tap, which the test unwraps from the chooser to the send Intent. It
 * then reads the attached stream through the content resolver and compares it with the log file
 * under filesDir. So the shared URI must resolve to that file's exact contents.
 */
package se.lanvifen.target.presentation.about.logging

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R
import stubs.StandIns

/** Without an account, the About page's logging writes the app's log to a file, which the user shares with another app. */
@RunWith(RobolectricTestRunner::class)
class LogShareTest {
    @Test
    fun theLogIsSharedWithAnotherApp() {
        // The operator's remote configuration shows the More tab's About row and the About page's logging.
        StandIns.store.appFeatures["more"] = mapOf("canEditCards" to true, "about" to mapOf("enabled" to true))
        // Both switches are written before otherOption starts the app, so they are already in the
        // configuration the app reads.
        StandIns.store.appFeatures["about"] = mapOf("loggingEnabled" to true)
        val main = AppStart.otherOption(R.string.login_first_time_button_anonymous)
        AppStart.await(main, main.getString(R.string.tab_more))
        AppStart.click(main, main.getString(R.string.tab_more))
        AppStart.scrollTo(main, main.getString(R.string.more_about_app_title))
        AppStart.click(main, main.getString(R.string.more_about_app_title))
        // Scrolled into view before clicking, as with the About row above.
        AppStart.scrollTo(main, main.getString(R.string.more_about_app_log_show_settings))
        AppStart.click(main, main.getString(R.string.more_about_app_log_show_settings))
        // Logging has to be started before sharing, so that the file holds text when the share
        // reads it.
        AppStart.click(main, main.getString(R.string.more_about_app_log_start))

        val chooser = AppStart.opens(main, main.getString(R.string.more_about_app_log_share))
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val log = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // A content scheme means the receiving app reads the log through the content resolver
        // rather than from a file path.
        assertEquals("content", log.scheme)
        val shared = main.contentResolver.openInputStream(log)!!.reader().readText()
        // Equality with the file on disk alone would also pass for an empty file shared as an
        // empty stream; the next check rules that out.
        assertEquals(main.filesDir.resolve("logging/app_log.txt").readText(), shared)
        assertTrue(shared, shared.isNotEmpty())
    }
}
