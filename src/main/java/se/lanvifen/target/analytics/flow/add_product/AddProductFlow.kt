/*
 * Builds analytics events for the connect-product flow. Each companion factory creates a fresh
 * AddProductFlow, whose init block records the flow name first. The factory then adds the event
 * name and its own parameters through the inherited Flow methods. Success is the integer form of
 * whether no error was passed, and the error's fields are handed to addParameterError.
 */
package se.lanvifen.target.analytics.flow.add_product

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.add_product.values.AddProductEventValues
import se.lanvifen.target.analytics.flow.add_product.values.AddProductFlowKeys
import se.lanvifen.target.analytics.flow.add_product.values.AddProductFlowNames
import se.lanvifen.target.analytics.flow.add_product.values.AddProductStatusValues
import se.lanvifen.target.data.util.extensions.toIntegerValue

/**
 * The private constructor means instances only come from the companion factories, so each one
 * carries both a flow name and an event name.
 */
class AddProductFlow private constructor() : Flow() {

    /**
     * Runs before each factory's apply block, so the flow name is added ahead of every
     * event-specific parameter.
     */
    init {
        addParameter(
            key = FlowKeys.FLOW_NAME.key,
            value = AddProductFlowNames.CONNECT_PRODUCT.value
        )
    }

    companion object {
        fun clickEvent(
            error: ErrorStatementValues? = null
        ) = AddProductFlow().apply {
            addParameter(
                key = FlowKeys.EVENT_NAME.key,
                value = AddProductEventValues.CLICK_EVENT.value
            )
            // Click type, text and action are fixed literals, so every click event reports the
            // same three values whatever the caller passes.
            addParameter(
                key = AddProductFlowKeys.CLICK_TYPE.key,
                value = "link"
            )
            addParameter(
                key = AddProductFlowKeys.CLICK_TEXT.key,
                value = "Tanka nu"
            )
            addParameter(
                key = AddProductFlowKeys.ACTION.key,
                value = "open"
            )
            // Passing no error gives (true).toIntegerValue(); passing any ErrorStatementValues
            // gives the false form, even if its fields are all null.
            addParameter(
                key = FlowKeys.SUCCESS.key,
                value = (error == null).toIntegerValue()
            )
            addParameterError(error)
        }

        fun codeFetch(
            status: AddProductStatusValues?,
            error: ErrorStatementValues? = null
        ) = AddProductFlow().apply {
            addParameter(
                key = FlowKeys.EVENT_NAME.key,
                value = AddProductEventValues.CONNECT_PRODUCT_CODE_FETCH.value
            )
            // status is nullable, and a null status is passed on as a null value under the shared
            // STATUS key rather than being skipped here.
            addParameter(
                key = FlowKeys.STATUS.key,
                value = status?.value
            )
            addParameter(
                key = FlowKeys.SUCCESS.key,
                value = (error == null).toIntegerValue()
            )
            addParameterError(error)
        }

        /**
         * Carries only the event name, success flag and error, with no status, unlike codeFetch.
         */
        fun codeValidation(
            error: ErrorStatementValues? = null
        ) = AddProductFlow().apply {
            addParameter(
                key = FlowKeys.EVENT_NAME.key,
                value = AddProductEventValues.CONNECT_PRODUCT_CODE_VALIDATION.value
            )
            addParameter(
                key = FlowKeys.SUCCESS.key,
                value = (error == null).toIntegerValue()
            )
            addParameterError(error)
        }
    }
}
