/*
 * Builds analytics events for SIM activation and SIM ordering under the shared sim_handling flow
 * name. Each companion factory creates a fresh instance through the private constructor. The init
 * block sets the flow name before the factory adds its event name, sub-flow and event-specific
 * fields. Every factory derives a success flag from whether an error was supplied and then
 * forwards that error to the base class. Callers therefore report a failure by passing an error,
 * not a flag.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingDeliveryMethod
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingEventValues
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingFlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingFlowNames
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingLabel
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingSimType
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingStatus
import se.lanvifen.target.analytics.flow.product_detail_page.simcard.values.SimHandlingSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

internal class SimHandlingFlow private constructor() : Flow() {

    init {
        addParameter(FlowKeys.FLOW_NAME.key, SimHandlingFlowNames.SIM_HANDLING.value)
    }

    companion object {

        /**
         * Reports activation on this device; the status here is fixed to the default activation
         * value, never the manual one.
         */
        fun activateThisDevice(
            error: ErrorStatementValues? = null
        ): SimHandlingFlow {
            val success = error == null
            return SimHandlingFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, SimHandlingEventValues.SIM_HANDLING_ACTIVATE_THIS_DEVICE.value)
                addParameter(FlowKeys.SUB_FLOW.key, SimHandlingSubFlowNames.SIM_HANDLING_ACTIVATE.value)
                addParameter(SimHandlingFlowKeys.STATUS.key, SimHandlingStatus.ACTIVATE_DEFAULT.value)
                addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                addParameterError(error)
            }
        }

        /**
         * Reports that the activation view was shown; unlike activateThisDevice, it sends no
         * status field.
         */
        fun activateView(
            error: ErrorStatementValues? = null
        ): SimHandlingFlow {
            val success = error == null
            return SimHandlingFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, SimHandlingEventValues.SIM_HANDLING_ACTIVATE_VIEW.value)
                addParameter(FlowKeys.SUB_FLOW.key, SimHandlingSubFlowNames.SIM_HANDLING_ACTIVATE.value)
                addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                addParameterError(error)
            }
        }

        /**
         * Reports an order submission; every descriptive argument is non-null, so each field
         * always carries a value, unlike the overview event.
         */
        fun orderSubmit(
            deliveryMethod: SimHandlingDeliveryMethod,
            isBarred: Boolean,
            simType: SimHandlingSimType,
            label: SimHandlingLabel,
            error: ErrorStatementValues? = null
        ): SimHandlingFlow {
            // For example, orderSubmit(POSTAL, false, ESIM, NEW_DELIVERY_ADDRESS) with no error
            // yields delivery_method postal, status not_barred, sim_type esim, label
            // new_delivery_address and a success flag built from true.
            val success = error == null
            return SimHandlingFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, SimHandlingEventValues.SIM_HANDLING_ORDER_SUBMIT.value)
                addParameter(FlowKeys.SUB_FLOW.key, SimHandlingSubFlowNames.SIM_HANDLING_ORDER.value)
                addParameter(SimHandlingFlowKeys.DELIVERY_METHOD.key, deliveryMethod.value)
                // The barred flag picks the status: true sends barred and false sends not_barred,
                // under the same status key that activation uses.
                addParameter(
                    SimHandlingFlowKeys.STATUS.key,
                    if (isBarred) {
                        SimHandlingStatus.ORDER_BARRED.value
                    } else {
                        SimHandlingStatus.ORDER_NOT_BARRED.value
                    }
                )
                addParameter(SimHandlingFlowKeys.SIM_TYPE.key, simType.value)
                addParameter(SimHandlingFlowKeys.LABEL.key, label.value)
                addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                addParameterError(error)
            }
        }

    }
}
