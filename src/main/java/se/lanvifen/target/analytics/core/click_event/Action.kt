package se.lanvifen.target.analytics.core.click_event

/**
 * Different possible actions when clicking an interactive element
 *
 * @property value The value of the action as a string
 */
enum class Action(val value: String) {
    OPEN("open"), CLOSE("close"), ENABLED("enabled"), DISABLED("disabled"), SELECTED("selected");

    /**
     * Returns the lowercase value, so string templates print "open" rather than "OPEN".
     */
    override fun toString(): String = value
}
