/*
 * Builds the invoice-loaded analytics event as a Flow: init fixes the flow name and sub-flow, then
 * the single factory adds the event name, success flag and error details.
 */
package se.lanvifen.target.analytics.flow.invoice

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.invoice.values.InvoiceEventValues
import se.lanvifen.target.analytics.flow.invoice.values.InvoiceFlowNames
import se.lanvifen.target.analytics.flow.invoice.values.InvoiceSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

class InvoiceFlow private constructor() : Flow() {

    init {
        addParameter(FlowKeys.FLOW_NAME.key, InvoiceFlowNames.INVOICE.value)
        addParameter(FlowKeys.SUB_FLOW.key, InvoiceSubFlowNames.INVOICE_PAYMENT.value)
    }

    companion object {
        /**
         * Success depends only on whether an error is passed: null reports success, and any
         * non-null error reports failure with its details handed to addParameterError.
         */
        fun invoiceLoaded(error: ErrorStatementValues? = null) = InvoiceFlow()
            .also {
                val success = error == null
                it.addParameter(FlowKeys.EVENT_NAME.key, InvoiceEventValues.INVOICE_LOADED.value)
                it.addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                it.addParameterError(error)
            }
    }
}
