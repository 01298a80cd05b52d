/*
 * Builds the analytics event sent when the hardware barr form is submitted, as a Flow of key-value
 * parameters. The private constructor leaves the companion factory as the only way to get an
 * instance. The init block adds the flow name, and then submit adds the event name, sub-flow, form
 * name, success flag and error details.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.hardware.barr

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.barr.values.HardwareBarrEventValues
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.barr.values.HardwareBarrFlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.barr.values.HardwareBarrFlowNames
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.barr.values.HardwareBarrFormNames
import se.lanvifen.target.analytics.flow.product_detail_page.hardware.barr.values.HardwareBarrSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

class HardwareBarrFlow private constructor() : Flow() {

    init {
        addParameter(FlowKeys.FLOW_NAME.key, HardwareBarrFlowNames.HARDWARE_BARR.value)
    }

    companion object {
        fun submit(error: ErrorStatementValues? = null): HardwareBarrFlow {
            // Calling submit() with no argument reports a success; passing any error reports a
            // failure and attaches that error.
            val success = error == null

            return HardwareBarrFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, HardwareBarrEventValues.HARDWARE_BARR_SUBMIT.value)
                addParameter(FlowKeys.SUB_FLOW.key, HardwareBarrSubFlowNames.HARDWARE_BARR.value)
                // The form name comes from its own enum, although its string matches the flow and
                // sub-flow names.
                addParameter(HardwareBarrFlowKeys.FORM_NAME.key, HardwareBarrFormNames.HARDWARE_BARR.value)
                addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                addParameterError(error)
            }
        }
    }
}
