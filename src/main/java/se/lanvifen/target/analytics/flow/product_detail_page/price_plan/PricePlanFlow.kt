/*
 * Builds the analytics event recorded when the price plan detail page loads. Because the
 * constructor is private, the companion's detailLoaded is the only way to create one. The init
 * block adds the flow name first. detailLoaded then adds the event name, the sub-flow and a
 * success flag derived from whether error is null. Finally it hands the error, which may be null,
 * to addParameterError.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.price_plan

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.price_plan.values.PricePlanEventValues
import se.lanvifen.target.analytics.flow.product_detail_page.price_plan.values.PricePlanFlowNames
import se.lanvifen.target.analytics.flow.product_detail_page.price_plan.values.PricePlanSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

class PricePlanFlow private constructor(): Flow() {

    init {
        addParameter(FlowKeys.FLOW_NAME.key, PricePlanFlowNames.PRICEPLAN_DETAILS.value)
    }

    companion object {

        fun detailLoaded(
            error: ErrorStatementValues? = null
        ): PricePlanFlow {
            return PricePlanFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, PricePlanEventValues.PRICEPLAN_DETAILS_LOADED.value)
                addParameter(FlowKeys.SUB_FLOW.key, PricePlanSubFlowNames.PRICEPLAN_DETAILS.value)
                addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
                addParameterError(error)
            }
        }
    }
}
