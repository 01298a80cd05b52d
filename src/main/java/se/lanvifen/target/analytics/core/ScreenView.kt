/*
 * Describes a screen view event and works out its normalized screen value once, at construction.
 */
package se.lanvifen.target.analytics.core

data class ScreenView(
    val name: String?,

    val topLevelName: String?,
) {
    val eventName: String
        get() = "screen_view"
    val screenName: String
        get() = "screen_name"

    /**
     * Name "My Page/Info" with topLevelName "home" gives "home/my_page_info"; topLevelName is not
     * normalized, and a null name gives null.
     */
    val value: String? = name?.let { screen ->
        "${topLevelName?.let { "$it/" }.orEmpty()}${screen.lowercase().replace(" ", "_").replace("/", "_")}"
    }
    val screenValue: String?
        get() = value

    override fun toString(): String = "ScreenView(name = $name, topLevelName: $topLevelName) -> value: $value"

}
