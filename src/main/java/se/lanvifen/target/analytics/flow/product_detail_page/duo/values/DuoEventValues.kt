/*
 * Enumerates the duo flow's event-name strings; toString returns the raw string, so templates and
 * concatenation produce it directly.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.duo.values

enum class DuoEventValues(val value: String) {
    DUO_INITIATE_INVITE("duo_initiate_invite"),
    DUO_INVITE_SUBMIT("duo_invite_submit"),
    DUO_CANCEL_INVITE("duo_cancel_invite"),
    DUO_CANCEL_CONNECTION("duo_cancel_connection"),
    CLICK_EVENT("click_event");

    override fun toString(): String = value
}
