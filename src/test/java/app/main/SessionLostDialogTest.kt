package app.main

import app.injection.AppComponent
import java.net.HttpURLConnection
import java.net.URI
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.landetor.app.AppStart
import se.landetor.app.LandetorApp
import se.lanvifen.target.R
import se.lanvifen.target.data.repository.SessionRepository

/** The main screen's "session ended" dialog: none after a sign-in; shown once the sign-in server has ended the session. */
@RunWith(RobolectricTestRunner::class)
class SessionLostDialogTest {
    @Test
    fun sessionEndedAtTheServerShowsTheDialogAndASignInDoesNot() {
        val activity = AppStart.signIn()
        val title = activity.getString(R.string.login_session_lost_title)
        AppStart.waitUntil(3) { title in AppStart.texts(activity) }
        assertFalse("the dialog shows after a sign-in", title in AppStart.texts(activity))

        // The session ends at the sign-in server (revoked there, as from another device): its tokens are refused.
        val session = ((RuntimeEnvironment.getApplication() as LandetorApp).generatedComponent() as AppComponent)
            .sessionRepository.get() as SessionRepository
        for (token in listOf(session.refreshToken!!, session.accessToken!!)) {
            val revoke = URI(stubs.StandIns.signIn.url).resolve("oauth/v2/oauth-revoke").toURL().openConnection() as HttpURLConnection
            revoke.requestMethod = "POST"
            revoke.doOutput = true
            revoke.outputStream.use { it.write("token=$token".toByteArray()) }
            check(revoke.responseCode == 200)
        }
        // The user comes back to the app: it loads again, the APIs refuse the token, and the refresh fails.
        AppStart.comeBack()
        AppStart.await(activity, title)
    }
}
