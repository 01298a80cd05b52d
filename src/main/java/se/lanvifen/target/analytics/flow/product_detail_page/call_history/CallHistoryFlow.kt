/*
 * Builds the analytics flow recorded when call history loads. The private constructor forces
 * callers through the loaded factory. The init block sets the flow name first, and then the
 * factory's apply block adds the event name, the sub-flow, a success flag and any error details.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.call_history

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.call_history.values.CallHistoryEventValues
import se.lanvifen.target.analytics.flow.product_detail_page.call_history.values.CallHistoryFlowNames
import se.lanvifen.target.analytics.flow.product_detail_page.call_history.values.CallHistorySubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

class CallHistoryFlow private constructor(): Flow() {

    init {
        addParameter(FlowKeys.FLOW_NAME.key,CallHistoryFlowNames.CALL_HISTORY.value)
    }

    companion object {
        fun loaded(
            error: ErrorStatementValues? = null
        ): CallHistoryFlow = CallHistoryFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, CallHistoryEventValues.CALL_HISTORY_LOADED.value)
            addParameter(FlowKeys.SUB_FLOW.key, CallHistorySubFlowNames.CALL_HISTORY.value)
            // Success depends only on whether an error was given, so calling loaded() with no
            // argument records a successful load.
            addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
            addParameterError(error)
        }
    }
}
