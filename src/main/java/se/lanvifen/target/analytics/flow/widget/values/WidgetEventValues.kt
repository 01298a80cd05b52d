/*
 * The event name string that WidgetFlow.click sets on every widget flow.
 */
package se.lanvifen.target.analytics.flow.widget.values

enum class WidgetEventValues(val value: String) {
	CLICK_EVENT("click_event");

	override fun toString(): String {
		return value
	}
}
