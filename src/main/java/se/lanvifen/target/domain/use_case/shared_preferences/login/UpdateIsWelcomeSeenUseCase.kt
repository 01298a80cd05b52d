/*
 * Stores the welcome-screen version that IsWelcomeSeenUseCase compares against: seen() stores the
 * current resource version and reset() stores 0.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.local.TargetPreferences

class UpdateIsWelcomeSeenUseCase(
    private val context: Context,
    private val targetPreferences: TargetPreferences
) {

    operator fun invoke(welcomeSeen: Boolean) {
        val welcomeScreenVersion = context.getString(R.string.welcome_screen_version).toIntOrNull() ?: 0
        if (welcomeSeen) {
            targetPreferences.welcomeScreenVersionSeen = welcomeScreenVersion
        } else {
            // After a reset the screen is due again only when the resource version is above 0.
            // With 0 or non-numeric text, 0 > 0 is false and it still counts as seen.
            targetPreferences.welcomeScreenVersionSeen = 0
        }
    }

    fun seen() = invoke(true)

    fun reset() = invoke(false)
}
