/*
 * Builds the analytics event sent when a hardware product detail page loads, as a Flow of
 * key-value parameters. The private constructor leaves the companion factory as the only way to
 * get an instance. The init block adds the flow name first, and then detailLoaded adds the event
 * name, sub-flow, installment period, item name, success flag and error details to the same
 * object.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.hardware

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.values.HardwareEventValues
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.values.HardwareFlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.values.HardwareFlowNames
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.values.HardwareSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

class HardwareFlow private constructor() : Flow() {

    init {
        addParameter(FlowKeys.FLOW_NAME.key, HardwareFlowNames.HARDWARE_DETAIL.value)
    }

    companion object {
        fun detailLoaded(
            installmentPeriod: Int?,
            productName: String?,
            error: ErrorStatementValues? = null
        ): HardwareFlow {
            // Success depends only on whether an error was given: the default null counts as a
            // success, and any error value counts as a failure.
            val success = error == null

            return HardwareFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, HardwareEventValues.HARDWARE_DETAIL_LOADED.value)
                addParameter(FlowKeys.SUB_FLOW.key, HardwareSubFlowNames.HARDWARE_DETAIL.value)
                // Installment period and product name go in unchanged, even when null; what
                // happens to a null value is up to addParameter.
                addParameter(HardwareFlowKeys.INSTALLMENT_PERIOD.key, installmentPeriod)
                addParameter(HardwareFlowKeys.ITEM_NAME.key, productName)
                // The Boolean is converted with toIntegerValue before it is stored under the
                // shared success key.
                addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                addParameterError(error)
            }
        }
    }
}
