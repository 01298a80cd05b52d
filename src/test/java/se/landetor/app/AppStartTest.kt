package se.landetor.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lanvifen.target.R

/** The app starts as the launcher starts it and shows its first screen: sign-in, nobody signed in yet. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherShowsTheFirstSignInScreen() {
        val activity = AppStart.launch()
        val texts = AppStart.texts(activity)
        val header = activity.getString(R.string.login_first_time_header)
        assertTrue("$header not in $texts", header in texts)
    }
}
