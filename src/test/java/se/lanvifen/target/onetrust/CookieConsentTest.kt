package se.lanvifen.target.onetrust

import android.app.AlertDialog
import android.content.DialogInterface
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import se.landetor.app.AppStart
import se.lanvifen.target.R
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.local.entities.consent.ConsentType
import se.lanvifen.target.domain.repository.AppConsentRepositoryImpl

/** The first screen's cookie settings: the answer given in the consent dialog is the consent the app then holds. */
@RunWith(RobolectricTestRunner::class)
class CookieConsentTest {
    @Test
    fun acceptingAllInTheConsentDialogGivesTheAnalyticsConsents() {
        val main = AppStart.launch()
        // The app's consents, read as the app reads them.
        val consents = AppConsentRepositoryImpl(TargetPreferences(main))
        val analytics = listOf(ConsentType.FIREBASE_ANALYTICS_STATISTICS, ConsentType.FIREBASE_ANALYTICS_MARKETING)
        // Started without a choice made, the consent SDK gives no consent.
        assertTrue(AppStart.waitUntil(30) { analytics.none(consents::isConsentGiven) })
        AppStart.click(main, main.getString(R.string.login_more_options))
        AppStart.await(main, main.getString(R.string.generic_cookie_settings), 30)
        AppStart.click(main, main.getString(R.string.generic_cookie_settings))
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.waitUntil(10) { analytics.all(consents::isConsentGiven) })
    }
}
