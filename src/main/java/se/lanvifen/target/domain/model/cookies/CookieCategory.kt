/*
 * Lists the cookie categories, each paired with a display label that can be mapped back to its
 * category.
 */
package se.lanvifen.target.domain.model.cookies

enum class CookieCategory(val displayName: String) {
    STRICTLY_NECESSARY("Strictly Necessary"),
    PERFORMANCE_ANALYTICS("Performance/Analytics"),
    FUNCTIONALITY("Functionality"),
    MARKETING_ADVERTISING("Marketing/Advertising");

    companion object {
        fun fromDisplayName(displayName: String): CookieCategory? {
            // The match is exact and case-sensitive, and an unknown label gives null.
            return entries.find { it.displayName == displayName }
        }
    }
}
