/*
 * Decides whether a config entry applies, by platform, app version and validity window, and
 * reports how long until it expires.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonClass

import java.util.Date

import se.lanvifen.target.data.util.extensions.difference
import se.lanvifen.target.data.util.extensions.isAfterNow
import se.lanvifen.target.data.util.extensions.isBeforeNow
import se.lanvifen.target.data.util.extensions.isLessThanOrEqualTo

@JsonClass(generateAdapter = true)
data class Condition(
    val platform: String?,
    val versionName: String?,
    val validFrom: Date?,
    val validTo: Date?
) {
    /**
     * Each null field passes its own check, and all four checks must pass. Example: platform
     * "ANDROID" matches case-insensitively, but a set versionName with a null currentVersionName
     * makes the condition inactive.
     */
    fun isActive(currentVersionName: String?): Boolean {
        val platformValue = platform
        val isValidPlatform = platformValue == null || platformValue.equals(PLATFORM_ANDROID, ignoreCase = true)

        val versionValue = versionName
        val isValidVersion = versionValue == null || (currentVersionName != null &&
                currentVersionName.isLessThanOrEqualTo(versionValue))

        val from = validFrom
        val isPastFrom = from == null || from.isBeforeNow()

        val to = validTo
        val isFutureTo = to == null || to.isAfterNow()

        return isValidPlatform && isValidVersion && isPastFrom && isFutureTo
    }

    /**
     * Null when validTo is null; otherwise the result of difference() on validTo.
     */
    val expiresIn: Long?
        get() = validTo?.difference()

    companion object {
        private const val PLATFORM_ANDROID = "Android"
        // Its validFrom is captured once, when the companion is initialized, not on each use.
        val NOW = Condition(null, null, Date(), null)
    }
}
