/*
 * Maps OneTrust consent category ids to the app's own cookie categories, and turns an id string
 * back into an entry.
 */
package se.lanvifen.target.onetrust

import se.lanvifen.target.domain.model.cookies.CookieCategory

internal enum class ConsentCategory(
    val id: String
) {
    STRICTLY_NECESSARY("C0001"),
    STATISTICS("C0002"), // performance and analytics
    FUNCTIONAL("C0003"),
    MARKETING("C0004"), // advertising
    SOCIAL_MEDIA("C0005");

    /**
     * SOCIAL_MEDIA has no app category, so it maps to null and callers must handle that.
     */
    fun toCookieCategory(): CookieCategory? = when (this) {
        STRICTLY_NECESSARY -> CookieCategory.STRICTLY_NECESSARY
        STATISTICS -> CookieCategory.PERFORMANCE_ANALYTICS
        FUNCTIONAL -> CookieCategory.FUNCTIONALITY
        MARKETING -> CookieCategory.MARKETING_ADVERTISING
        SOCIAL_MEDIA -> null
    }

    companion object {

        /**
         * Matching is exact and case-sensitive, and a null or unknown key yields null instead of
         * throwing.
         */
        fun fromKey(key: String?) = enumValues<ConsentCategory>().firstOrNull { it.id == key }
    }
}
