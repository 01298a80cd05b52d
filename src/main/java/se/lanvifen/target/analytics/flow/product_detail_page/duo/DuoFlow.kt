/*
 * Builds the analytics flows for duo invites and connections. Each companion factory creates a
 * fresh instance through the private constructor, whose init block already sets the flow and
 * sub-flow names. The factory then adds an event name and that event's own fields. Outcome events
 * share one pattern: a success flag derived from whether the error is null, followed by the error
 * details.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.duo

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.core.click_event.Action
import se.lanvifen.target.analytics.core.click_event.ClickType
import se.lanvifen.target.analytics.flow.product_detail_page.duo.values.DuoEventValues
import se.lanvifen.target.analytics.flow.product_detail_page.duo.values.DuoFlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.duo.values.DuoFlowNames
import se.lanvifen.target.analytics.flow.product_detail_page.duo.values.DuoSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

class DuoFlow private constructor() : Flow() {
    init{
        addParameter(FlowKeys.FLOW_NAME.key, DuoFlowNames.DUO.value)
        addParameter(FlowKeys.SUB_FLOW.key, DuoSubFlowNames.DUO.value)
    }

    companion object {
        fun inviteSubmit(
            transactionId: String? = null,
            error: ErrorStatementValues? = null
        ): DuoFlow = DuoFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, DuoEventValues.DUO_INVITE_SUBMIT.value)
            // The transaction id is passed as given, null included, because it defaults to null.
            addParameter(DuoFlowKeys.TRANSACTION_ID.key, transactionId)
            // No error means success; a failed submit passes its error, which flips the flag.
            addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
            addParameterError(error)
        }

        fun cancelInvite(
            error: ErrorStatementValues? = null
        ): DuoFlow = DuoFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, DuoEventValues.DUO_CANCEL_INVITE.value)
            addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
            addParameterError(error)
        }

        /**
         * Initiating an invite carries no outcome, so it adds neither a success flag nor error
         * details.
         */
        fun initiateInvite(): DuoFlow = DuoFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, DuoEventValues.DUO_INITIATE_INVITE.value)
        }

        fun cancelConnection(
            error: ErrorStatementValues? = null
        ): DuoFlow = DuoFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, DuoEventValues.DUO_CANCEL_CONNECTION.value)
            addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
            addParameterError(error)
        }

        /**
         * Click events default to an opening button press, so callers usually need to supply only
         * the visible text.
         */
        fun clickEvent(
            clickText: String,
            clickType: ClickType = ClickType.BUTTON,
            action: Action = Action.OPEN
        ): DuoFlow = DuoFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, DuoEventValues.CLICK_EVENT.value)
            // Click type and action are stored through their value properties rather than as the
            // enum constants themselves.
            addParameter(DuoFlowKeys.CLICK_TYPE.key, clickType.value)
            addParameter(DuoFlowKeys.CLICK_TEXT.key, clickText)
            addParameter(DuoFlowKeys.ACTION.key, action.value)
        }
    }
}
