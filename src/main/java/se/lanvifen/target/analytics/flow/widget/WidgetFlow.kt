/*
 * Builds analytics flows for widget clicks on top of Flow. The private constructor means instances
 * come only from click. Each instance gets flow name and sub-flow "widget" in init, and click then
 * adds the event name, click type, click text and action as parameters.
 */
package se.lanvifen.target.analytics.flow.widget

import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.core.click_event.Action
import se.lanvifen.target.analytics.core.click_event.ClickType
import se.lanvifen.target.analytics.flow.widget.values.WidgetClickTextValues
import se.lanvifen.target.analytics.flow.widget.values.WidgetEventValues
import se.lanvifen.target.analytics.flow.widget.values.WidgetFlowKeys
import se.lanvifen.target.analytics.flow.widget.values.WidgetFlowNames
import se.lanvifen.target.analytics.flow.widget.values.WidgetSubFlowNames

class WidgetFlow private constructor(): Flow() {

	init {
		addParameter(FlowKeys.FLOW_NAME.key, WidgetFlowNames.WIDGET.value)
		addParameter(FlowKeys.SUB_FLOW.key, WidgetSubFlowNames.WIDGET.value)
	}

	companion object {
		/**
		 * clickType defaults to BUTTON. When clickText or action is null, null is passed to
		 * addParameter for that key rather than the key being skipped.
		 */
		fun click(
			clickText: WidgetClickTextValues?,
			clickType: ClickType = ClickType.BUTTON,
			action: Action? = null,
		): WidgetFlow {
			val widgetFlow = WidgetFlow()
			widgetFlow.addParameter(FlowKeys.EVENT_NAME.key, WidgetEventValues.CLICK_EVENT.value)
			widgetFlow.addParameter(WidgetFlowKeys.CLICK_TYPE.key, clickType.value)
			widgetFlow.addParameter(WidgetFlowKeys.CLICK_TEXT.key, clickText?.value)
			widgetFlow.addParameter(WidgetFlowKeys.ACTION.key, action?.value)
			return widgetFlow
		}
	}

}
