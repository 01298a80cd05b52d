/*
 * Decides whether the welcome screen counts as seen by comparing the resource version with the
 * stored seen version, and by checking the resource's valid-to date.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.util.extensions.fromSimpleDate
import se.lanvifen.target.data.util.extensions.isAfterNow

class IsWelcomeSeenUseCase(
    private val context: Context,
    private val targetPreferences: TargetPreferences
) {

    operator fun invoke(): Boolean {
        // A missing or non-numeric resource falls back to 0.
        val welcomeScreenVersion = context.getString(R.string.welcome_screen_version).toIntOrNull() ?: 0
        val welcomeScreenVersionSeen = targetPreferences.welcomeScreenVersionSeen
        val welcomeScreenValidTo = context.getString(R.string.welcome_screen_valid_to).fromSimpleDate()
        val isWelcomeScreenVersionUpdated = welcomeScreenVersion > welcomeScreenVersionSeen
        // If fromSimpleDate yields null, the screen never counts as expired.
        val isWelcomeScreenExpired = welcomeScreenValidTo?.isAfterNow() == false
        // Example: version 3, stored 2 and a date not passed gives false (show it); stored 3 gives
        // true.
        return isWelcomeScreenExpired || !isWelcomeScreenVersionUpdated
    }

}
