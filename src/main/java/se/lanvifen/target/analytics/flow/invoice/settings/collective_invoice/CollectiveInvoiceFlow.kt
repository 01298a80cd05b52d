/*
 * Builds analytics event objects for collective-invoice events. Each factory in the companion
 * creates a fresh instance whose init block has already stamped the flow and sub-flow names, then
 * adds the event name and that event's own parameters. Parameter keys and values are always taken
 * from the string fields of the enums in the values package. With the constructor private and the
 * class final, instances come only from initiate, loaded and submit.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values.CollectiveInvoiceEventValues
import se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values.CollectiveInvoiceFlowKeys
import se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values.CollectiveInvoiceFlowNames
import se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values.CollectiveInvoiceSubFlowNames
import se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values.InvoiceDetailsValues
import se.lanvifen.target.data.util.extensions.toIntegerValue

class CollectiveInvoiceFlow private constructor() : Flow() {

    /**
     * Runs before each factory's apply block, so the flow and sub-flow parameters are added ahead
     * of the event name.
     */
    init {
        addParameter(FlowKeys.FLOW_NAME.key, CollectiveInvoiceFlowNames.INVOICE.value)
        addParameter(FlowKeys.SUB_FLOW.key, CollectiveInvoiceSubFlowNames.COLLECTIVE_INVOICE.value)
    }

    companion object {

        fun initiate(invoiceDetails: InvoiceDetailsValues): CollectiveInvoiceFlow {
            return CollectiveInvoiceFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, CollectiveInvoiceEventValues.COLLECTIVE_INVOICE_INITIATE.value)
                addParameter(CollectiveInvoiceFlowKeys.INVOICE_DETAILS.key, invoiceDetails.value)
            }
        }

        fun loaded(error: ErrorStatementValues? = null): CollectiveInvoiceFlow {
            return CollectiveInvoiceFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, CollectiveInvoiceEventValues.COLLECTIVE_INVOICE_LOADED.value)
                // Success depends only on error: loaded() has error == null, which is true, and
                // toIntegerValue converts it; loaded(someError) gives false.
                addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
                addParameterError(error)
            }
        }

        /**
         * Records the chosen invoice-details option together with the outcome; error goes to
         * addParameterError exactly as passed, null included.
         */
        fun submit(invoiceDetails: InvoiceDetailsValues, error: ErrorStatementValues? = null): CollectiveInvoiceFlow {
            return CollectiveInvoiceFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, CollectiveInvoiceEventValues.COLLECTIVE_INVOICE_SUBMIT.value)
                addParameter(CollectiveInvoiceFlowKeys.INVOICE_DETAILS.key, invoiceDetails.value)
                addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
                addParameterError(error)
            }
        }
    }

}
