/*
 * Builds analytics events for the data usage graph on the product detail page. Each companion
 * factory creates a fresh instance, whose init block has already recorded the flow name, and then
 * adds the event name, sub flow, label, a success flag and the error, in that order. Success comes
 * only from whether an error was passed, so callers report a failure by supplying an
 * ErrorStatementValues.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.usages_balances

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.usages_balances.values.UsageBalancesEventValues
import se.lanvifen.target.analytics.flow.product_detail_page.usages_balances.values.UsageBalancesFlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.usages_balances.values.UsageBalancesFlowNames
import se.lanvifen.target.analytics.flow.product_detail_page.usages_balances.values.UsageBalancesSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

/**
 * The private constructor means instances come only from the companion factories, so every event
 * carries the flow name set in init.
 */
class UsageBalancesFlow private constructor(): Flow() {

    init { addParameter(key = FlowKeys.FLOW_NAME.key, value = UsageBalancesFlowNames.DATA_USAGE.value) }

    companion object {

        fun filterClick(label: String, error: ErrorStatementValues? = null): UsageBalancesFlow {
            // Leaving out error gives success true, and passing any error gives false; for
            // example, filterClick("week") is true and filterClick("week", e) is false.
            val success = error == null

            return UsageBalancesFlow().apply {
                addParameter(key = FlowKeys.EVENT_NAME.key, value = UsageBalancesEventValues.DATA_USAGE_FILTER_CLICK.value)
                addParameter(key = FlowKeys.SUB_FLOW.key, value = UsageBalancesSubFlowNames.DATA_USAGE.value)
                addParameter(key = UsageBalancesFlowKeys.LABEL.key, value = label)
                addParameter(key = FlowKeys.SUCCESS.key, value = success.toIntegerValue())
                // The nullable error is passed on unchanged, including null when the event
                // succeeded.
                addParameterError(error = error)
            }
        }

        /**
         * Builds its parameters in the same order as filterClick; only the event name differs.
         */
        fun graphInteract(label: String, error: ErrorStatementValues? = null): UsageBalancesFlow {
            val success = error == null

            return UsageBalancesFlow().apply {
                addParameter(key = FlowKeys.EVENT_NAME.key, value = UsageBalancesEventValues.DATA_USAGE_GRAPH_INTERACT.value)
                addParameter(key = FlowKeys.SUB_FLOW.key, value = UsageBalancesSubFlowNames.DATA_USAGE.value)
                addParameter(key = UsageBalancesFlowKeys.LABEL.key, value = label)
                addParameter(key = FlowKeys.SUCCESS.key, value = success.toIntegerValue())
                addParameterError(error = error)
            }
        }

        /**
         * Builds its parameters in the same order as filterClick; only the event name differs.
         */
        fun graphLoaded(label: String, error: ErrorStatementValues? = null): UsageBalancesFlow {
            val success = error == null

            return UsageBalancesFlow().apply {
                addParameter(key = FlowKeys.EVENT_NAME.key, value = UsageBalancesEventValues.DATA_USAGE_GRAPH_LOADED.value)
                addParameter(key = FlowKeys.SUB_FLOW.key, value = UsageBalancesSubFlowNames.DATA_USAGE.value)
                addParameter(key = UsageBalancesFlowKeys.LABEL.key, value = label)
                addParameter(key = FlowKeys.SUCCESS.key, value = success.toIntegerValue())
                addParameterError(error = error)
            }
        }

    }

}
