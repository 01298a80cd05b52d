/*
 * Puts a feedbackUrl in the operator store's brand settings and enters the app without an account.
 * It then opens the More tab and taps the feedback row. The next started activity must be an
 * ACTION_VIEW intent on exactly that URL.
 */
package se.lanvifen.target.presentation.more

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.landetor.app.AppStart
import se.lanvifen.target.R
import stubs.StandIns

/** The More tab's feedback row opens the feedback page that the operator's brand settings name. */
@RunWith(RobolectricTestRunner::class)
class FeedbackLinkTest {
    @Test
    fun giveFeedbackOpensTheBrandsFeedbackPage() {
        StandIns.store.brandSettings["feedbackUrl"] = "https://www.operator.example/feedback"
        val main = AppStart.otherOption(R.string.login_first_time_button_anonymous)
        AppStart.await(main, main.getString(R.string.tab_more))
        AppStart.click(main, main.getString(R.string.tab_more))
        AppStart.scrollTo(main, main.getString(R.string.more_give_feedback))
        AppStart.click(main, main.getString(R.string.more_give_feedback))
        val opened = shadowOf(main).nextStartedActivity
        // Action and data are compared as one pair, so a single failure reports both. If no
        // activity was started, both sides are null and the assertion fails.
        assertEquals(Intent.ACTION_VIEW to "https://www.operator.example/feedback", opened?.action to opened?.dataString)
    }
}
