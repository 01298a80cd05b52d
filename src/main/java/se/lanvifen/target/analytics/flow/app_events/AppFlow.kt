/*
 * Builds analytics events for the app moving to the background or foreground. Each companion
 * factory creates a new AppFlow carrying a single event-name parameter.
 */
package se.lanvifen.target.analytics.flow.app_events

import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.app_events.values.AppEventValues

/**
 * There is no init block here, so unlike AddProductFlow these events carry no flow name, success
 * flag or error fields.
 */
class AppFlow private constructor() : Flow() {

    companion object {
        fun onBackground() = AppFlow().apply {
            addParameter(
                key = FlowKeys.EVENT_NAME.key,
                value = AppEventValues.APP_ON_BACKGROUND.value
            )
        }

        fun onForeground() = AppFlow().apply {
            addParameter(
                key = FlowKeys.EVENT_NAME.key,
                value = AppEventValues.APP_ON_FOREGROUND.value
            )
        }
    }
}
