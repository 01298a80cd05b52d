package se.lanvifen.target.analytics.core.click_event

/**
 * Different types of clickable elements
 *
 * @property value The value of the click type as a string
 */
enum class ClickType(val value: String) {
    BUTTON("button"),
    LINK("link"),
    INPUT_FIELD("input_field"),
    ACCORDION("accordion"),
    TOGGLE("toggle"),
    TAB("tab"),
    CHECKBOX("checkbox"),
    INFO_MODAL("info_modal"),
    RADIO("radio");

    /**
     * Returns the lowercase value, so string templates print "input_field" rather than
     * "INPUT_FIELD".
     */
    override fun toString(): String = value
}
