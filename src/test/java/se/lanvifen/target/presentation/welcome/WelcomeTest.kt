package se.lanvifen.target.presentation.welcome

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** A fresh install shows the welcome page at its first start, once: the user goes on to the sign-in, and the next start opens there. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @Test
    fun firstStartShowsTheWelcomePageOnce() {
        val first = AppStart.start()
        AppStart.await(first, first.getString(R.string.welcome_screen_title))
        AppStart.click(first, first.getString(R.string.welcome_screen_button_text))
        AppStart.await(first, first.getString(R.string.login_first_time_header))
        val next = AppStart.start()
        AppStart.await(next, next.getString(R.string.login_first_time_header))
        val welcome = next.getString(R.string.welcome_screen_title)
        assertFalse(AppStart.texts(next).toString(), AppStart.waitUntil(3) { welcome in AppStart.texts(next) })
    }
}
