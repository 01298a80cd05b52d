/*
 * Builds analytics parameter sets for invoice settings events. Each companion factory creates a
 * new instance. Its init block adds the flow name and sub-flow first, and then the factory adds
 * the event name and any event-specific parameters. The private constructor means instances come
 * only from these factories. Events that can fail add a success parameter based on whether an
 * error was passed, then call addParameterError with that same error, which may be null.
 */
package se.lanvifen.target.analytics.flow.invoice.settings

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.data.util.extensions.sha256
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.invoice.settings.values.InvoiceSettingsEventValues
import se.lanvifen.target.analytics.flow.invoice.settings.values.InvoiceSettingsFlowKeys
import se.lanvifen.target.analytics.flow.invoice.settings.values.InvoiceSettingsFlowNames
import se.lanvifen.target.analytics.flow.invoice.settings.values.InvoiceSettingsSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

class InvoiceSettingsFlow private constructor() : Flow() {

    companion object {

        /**
         * Records only the event name, with no success or error parameters.
         */
        fun cardAdd(): InvoiceSettingsFlow {
            return InvoiceSettingsFlow().apply {
                addParameter(
                    key = FlowKeys.EVENT_NAME.key,
                    value = InvoiceSettingsEventValues.INVOICE_SETTINGS_CARD_ADD.value
                )
            }
        }

        /**
         * Calling cardSubmit() with no argument counts as success, but the null error is still
         * passed to addParameterError.
         */
        fun cardSubmit(error: ErrorStatementValues? = null): InvoiceSettingsFlow {
            return InvoiceSettingsFlow().apply {
                addParameter(
                    key = FlowKeys.EVENT_NAME.key,
                    value = InvoiceSettingsEventValues.INVOICE_SETTINGS_CARD_SUBMIT.value
                )
                addParameter(
                    key = FlowKeys.SUCCESS.key,
                    value = (error == null).toIntegerValue()
                )
                addParameterError(error = error)
            }
        }

        /**
         * Unlike save, edit takes no error and records no success parameter.
         */
        fun edit(label: String): InvoiceSettingsFlow {
            return InvoiceSettingsFlow().apply {
                addParameter(
                    key = FlowKeys.EVENT_NAME.key,
                    value = InvoiceSettingsEventValues.INVOICE_SETTINGS_EDIT.value
                )
                // The label is added as its sha256 hash here and in save. Keep both in step so
                // the same value is handled alike in both events.
                addParameter(
                    key = InvoiceSettingsFlowKeys.LABEL.key,
                    value = label.sha256()
                )
            }
        }

        fun save(
            label: String,
            error: ErrorStatementValues? = null
        ): InvoiceSettingsFlow {
            return InvoiceSettingsFlow().apply {
                addParameter(
                    key = FlowKeys.EVENT_NAME.key,
                    value = InvoiceSettingsEventValues.INVOICE_SETTINGS_SAVE.value
                )
                addParameter(
                    key = InvoiceSettingsFlowKeys.LABEL.key,
                    value = label.sha256()
                )
                // Success comes from the error alone: save(label) evaluates error == null as true,
                // while save(label, someError) gives false.
                addParameter(
                    key = FlowKeys.SUCCESS.key,
                    value = (error == null).toIntegerValue()
                )
                // This call must stay after the success parameter so that both describe the same
                // error argument.
                addParameterError(error = error)
            }
        }

    }

    /**
     * Runs before any factory's apply block, so flow name and sub-flow are always added ahead of
     * the event name.
     */
    init {
        addParameter(
            key = FlowKeys.FLOW_NAME.key,
            value = InvoiceSettingsFlowNames.INVOICE.value
        )
        addParameter(
            key = FlowKeys.SUB_FLOW.key,
            value = InvoiceSettingsSubFlowNames.INVOICE_SETTINGS.value
        )
    }

}
