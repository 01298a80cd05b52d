package se.lanvifen.target.domain.service

import android.os.Looper
import app.injection.AppComponent
import java.net.HttpURLConnection
import java.net.URI
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.landetor.app.AppStart
import se.landetor.app.LandetorApp
import se.lanvifen.target.data.repository.SessionRepository

/**
 * The token refresh in the background: the app schedules its worker at its start, and while the app is in the
 * background (where the main screen's repeating refresh has stopped) the worker's next run refreshes a token that is due.
 * WorkManager is instrumented, so that its clock is the main looper's, which the test moves on by the worker's period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"])
class BackgroundTokenRefreshTest {
    @Test
    fun theWorkersNextRunRefreshesTheSessionsTokensInTheBackground() {
        // The sign-in server's tokens live 20 s: within the app's 30 s margin, they are due for a refresh as they come.
        (stubs.StandIns.signIn.router as stubs.SignInServer).accessTokenSeconds = 20
        AppStart.signIn()
        val session = ((RuntimeEnvironment.getApplication() as LandetorApp).generatedComponent() as AppComponent)
            .sessionRepository.get() as SessionRepository
        val signedIn = session.token!!
        // The user leaves the app, and the worker's period passes.
        AppStart.controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        assertTrue(AppStart.waitUntil(30) { session.refreshToken != signedIn.refreshToken })
        // The session holds new tokens that the sign-in server issued: it knows the new access token.
        assertNotEquals(signedIn.accessToken, session.accessToken)
        val userInfo = URI(stubs.StandIns.signIn.url).resolve("oauth/v2/oauth-userinfo").toURL().openConnection() as HttpURLConnection
        userInfo.setRequestProperty("Authorization", "Bearer ${session.accessToken}")
        assertEquals(200, userInfo.responseCode)
    }
}
