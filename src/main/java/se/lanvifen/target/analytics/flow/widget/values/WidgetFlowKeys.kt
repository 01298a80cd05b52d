/*
 * Parameter keys that WidgetFlow.click fills; toString yields the key.
 */
package se.lanvifen.target.analytics.flow.widget.values

enum class WidgetFlowKeys(val key: String) {
	CLICK_TEXT("click_text"),
	CLICK_TYPE("click_type"),
	ACTION("action");

	override fun toString(): String {
		return key
	}
}
