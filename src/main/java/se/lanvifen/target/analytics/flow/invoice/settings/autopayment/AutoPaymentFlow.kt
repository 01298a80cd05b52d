/*
 * Builds analytics parameter sets for automatic invoice payment events, in the same shape as
 * InvoiceSettingsFlow. Each factory makes a new instance, whose init adds the flow name and the
 * autopay sub-flow, and then the factory adds its event name. The card events and the autopay
 * events each come as a pair. The start event carries only the event name, and the submit event
 * also records success and the error.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.autopayment

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.invoice.settings.autopayment.values.AutoPaymentEventValues
import se.lanvifen.target.analytics.flow.invoice.settings.autopayment.values.AutoPaymentFlowNames
import se.lanvifen.target.analytics.flow.invoice.settings.autopayment.values.AutoPaymentSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

class AutoPaymentFlow private constructor() : Flow() {

    companion object {

        fun cardAdd(): AutoPaymentFlow {
            return AutoPaymentFlow().apply {
                addParameter(
                    key = FlowKeys.EVENT_NAME.key,
                    value = AutoPaymentEventValues.INVOICE_PAYMENT_CARD_ADD.value
                )
            }
        }

        /**
         * (error == null).toIntegerValue() turns the outcome into the success value; cardSubmit()
         * with no argument counts as success.
         */
        fun cardSubmit(error: ErrorStatementValues? = null): AutoPaymentFlow {
            return AutoPaymentFlow().apply {
                addParameter(
                    key = FlowKeys.EVENT_NAME.key,
                    value = AutoPaymentEventValues.INVOICE_PAYMENT_CARD_SUBMIT.value
                )
                addParameter(
                    key = FlowKeys.SUCCESS.key,
                    value = (error == null).toIntegerValue()
                )
                addParameterError(error = error)
            }
        }

        /**
         * Carries no outcome; only submit reports success and error.
         */
        fun initiate(): AutoPaymentFlow {
            return AutoPaymentFlow().apply {
                addParameter(
                    key = FlowKeys.EVENT_NAME.key,
                    value = AutoPaymentEventValues.INVOICE_PAYMENT_AUTOPAY_INITIATE.value
                )
            }
        }

        /**
         * Follows the same order as cardSubmit: event name, then success from the error's absence,
         * then the error itself.
         */
        fun submit(error: ErrorStatementValues? = null): AutoPaymentFlow {
            return AutoPaymentFlow().apply {
                addParameter(
                    key = FlowKeys.EVENT_NAME.key,
                    value = AutoPaymentEventValues.INVOICE_PAYMENT_AUTOPAY_SUBMIT.value
                )
                addParameter(
                    key = FlowKeys.SUCCESS.key,
                    value = (error == null).toIntegerValue()
                )
                addParameterError(error = error)
            }
        }

    }

    /**
     * Placed in init so that every factory's result carries the flow name and autopay sub-flow
     * before its event name.
     */
    init {
        addParameter(
            key = FlowKeys.FLOW_NAME.key,
            value = AutoPaymentFlowNames.INVOICE.value
        )
        addParameter(
            key = FlowKeys.SUB_FLOW.key,
            value = AutoPaymentSubFlowNames.INVOICE_PAYMENT_AUTOPAY.value
        )
    }

}
