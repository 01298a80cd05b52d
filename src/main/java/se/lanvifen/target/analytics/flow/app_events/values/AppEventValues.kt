package se.lanvifen.target.analytics.flow.app_events.values

/**
 * Event names that AppFlow records under EVENT_NAME. toString returns the raw string.
 */
enum class AppEventValues(
    val value: String
) {
    APP_ON_FOREGROUND("app_on_foreground"),
    APP_ON_BACKGROUND("app_on_background");

    override fun toString(): String {
        return value
    }
}
