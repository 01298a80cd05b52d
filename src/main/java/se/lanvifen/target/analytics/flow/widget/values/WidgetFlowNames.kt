/*
 * Flow name string that WidgetFlow sets in its init block.
 */
package se.lanvifen.target.analytics.flow.widget.values

enum class WidgetFlowNames(val value: String) {
	WIDGET("widget");

	override fun toString(): String {
		return value
	}
}
