/*
 * Builds the analytics event sent when the SIM handling overview loads. The private constructor
 * forces callers through the companion factory. The init block first stamps the shared
 * sim_handling flow name. The factory then adds the event, the sub-flow, the optional SIM type and
 * category, the status, and a success flag. It finishes by handing the error, if any, to the base
 * class.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingCategoryValues
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingEventValues
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingFlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingFlowNames
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingSimType
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

internal class SimCardFlow private constructor() : Flow() {

    init {
        addParameter(FlowKeys.FLOW_NAME.key, SimHandlingFlowNames.SIM_HANDLING.value)
    }

    companion object {

        fun overviewLoaded(
            simType: SimHandlingSimType?,
            status: String?,
            category: SimHandlingCategoryValues?,
            error: ErrorStatementValues? = null
        ): SimCardFlow {
            // Success means only that no error was given; passing any error value marks the event
            // unsuccessful.
            val success = error == null
            return SimCardFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, SimHandlingEventValues.SIM_HANDLING_OVERVIEW_LOADED.value)
                addParameter(FlowKeys.SUB_FLOW.key, SimHandlingSubFlowNames.SIM_HANDLING_OVERVIEW.value)
                // SIM type and category are nullable; a null argument reaches addParameter as a
                // null value rather than being skipped here.
                addParameter(SimHandlingFlowKeys.SIM_TYPE.key, simType?.value)
                addParameter(SimHandlingFlowKeys.ITEM_CATEGORY.key, category?.value)
                addParameter(FlowKeys.STATUS.key, status)
                addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                addParameterError(error)
            }
        }

    }
}
