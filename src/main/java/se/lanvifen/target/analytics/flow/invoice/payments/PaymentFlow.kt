/*
 * Builds payment analytics events as Flow instances. The private constructor limits creation to
 * the companion factories. Init stamps every instance with the invoice flow name and payment
 * sub-flow before a factory's also block adds the event-specific parameters. Four factories follow
 * one pattern: an event name, a success flag derived from whether an error was passed, a status,
 * and the error's non-null fields. clickEvent records only its event name plus click text and
 * type.
 */
package se.lanvifen.target.analytics.flow.invoice.payments

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentEventValues
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentFlowKeys
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentFlowNames
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentSubFlowNames
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentType
import se.lanvifen.target.data.util.extensions.toIntegerValue

class PaymentFlow private constructor() : Flow() {

    init {
        addParameter(FlowKeys.FLOW_NAME.key, PaymentFlowNames.INVOICE.value)
        addParameter(FlowKeys.SUB_FLOW.key, PaymentSubFlowNames.INVOICE_PAYMENT.value)
    }

    companion object {
        /**
         * Status is passed as given, even when null. Each error field is added only if both the
         * error and that field are non-null; for example, an error with only errorCode set adds
         * just ERROR_CODE.
         */
        fun invoiceLoaded(status: String?, error: ErrorStatementValues? = null) =
            PaymentFlow()
                .also {
                    // A null error means success; a non-null error means failure even when all of
                    // its fields are null.
                    val success = error == null
                    it.addParameter(FlowKeys.EVENT_NAME.key, PaymentEventValues.INVOICE_LOADED.value)
                    it.addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                    it.addParameter(FlowKeys.STATUS.key, status)
                    // The safe-call chain makes no addParameter call when either error or this
                    // field is null, unlike status, which is always passed.
                    error?.errorCode?.let { errorCode ->
                        it.addParameter(FlowKeys.ERROR_CODE.key, errorCode)
                    }
                    error?.errorStatus?.let { errorStatus ->
                        it.addParameter(FlowKeys.ERROR_STATUS.key, errorStatus)
                    }
                    error?.errorMessage?.let { errorMessage ->
                        it.addParameter(FlowKeys.ERROR_MESSAGE.key, errorMessage)
                    }
                }

        /**
         * Identical to invoiceLoaded except for the event name it records.
         */
        fun paymentLoaded(status: String?, error: ErrorStatementValues? = null) = PaymentFlow()
            .also {
                val success = error == null
                it.addParameter(FlowKeys.EVENT_NAME.key, PaymentEventValues.PAYMENT_LOADED.value)
                it.addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                it.addParameter(FlowKeys.STATUS.key, status)
                error?.errorCode?.let { errorCode ->
                    it.addParameter(FlowKeys.ERROR_CODE.key, errorCode)
                }
                error?.errorStatus?.let { errorStatus ->
                    it.addParameter(FlowKeys.ERROR_STATUS.key, errorStatus)
                }
                error?.errorMessage?.let { errorMessage ->
                    it.addParameter(FlowKeys.ERROR_MESSAGE.key, errorMessage)
                }
            }

        /**
         * Carries no success, status or error parameters; clickType defaults to "button", so
         * clickEvent("Pay") records click type button.
         */
        fun clickEvent(clickText: String, clickType: String = "button") = PaymentFlow()
            .also {
                it.addParameter(FlowKeys.EVENT_NAME.key, PaymentEventValues.CLICK_EVENT.value)
                it.addParameter(PaymentFlowKeys.CLICK_TEXT.key, clickText)
                it.addParameter(PaymentFlowKeys.CLICK_TYPE.key, clickType)
            }

        fun paymentInitiate(status: String?, paymentType: String?, error: ErrorStatementValues? = null) =
            PaymentFlow()
                .also {
                    val success = error == null
                    it.addParameter(FlowKeys.EVENT_NAME.key, PaymentEventValues.PAYMENT_INITIATE.value)
                    it.addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                    it.addParameter(FlowKeys.STATUS.key, status)
                    // The raw payment type string is mapped through PaymentType.toPaymentType, and
                    // the safe call passes null as the value whenever that mapping returns null.
                    it.addParameter(PaymentFlowKeys.PAYMENT_TYPE.key, PaymentType.toPaymentType(paymentType)?.value)
                    error?.errorCode?.let { errorCode ->
                        it.addParameter(FlowKeys.ERROR_CODE.key, errorCode)
                    }
                    error?.errorStatus?.let { errorStatus ->
                        it.addParameter(FlowKeys.ERROR_STATUS.key, errorStatus)
                    }
                    error?.errorMessage?.let { errorMessage ->
                        it.addParameter(FlowKeys.ERROR_MESSAGE.key, errorMessage)
                    }
                }

        /**
         * Extends paymentInitiate with the amount, which is passed as given even when null. For
         * example, paymentSubmit("ok", 250, type, null) adds the event, success, status, the
         * mapped type and 250, and no error keys.
         */
        fun paymentSubmit(status: String?, amount: Int?, paymentType: String?, error: ErrorStatementValues? = null) =
            PaymentFlow()
                .also {
                    val success = error == null
                    it.addParameter(FlowKeys.EVENT_NAME.key, PaymentEventValues.PAYMENT_SUBMIT.value)
                    it.addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
                    it.addParameter(FlowKeys.STATUS.key, status)
                    it.addParameter(PaymentFlowKeys.PAYMENT_TYPE.key, PaymentType.toPaymentType(paymentType)?.value)
                    it.addParameter(PaymentFlowKeys.AMOUNT.key, amount)
                    error?.errorCode?.let { errorCode ->
                        it.addParameter(FlowKeys.ERROR_CODE.key, errorCode)
                    }
                    error?.errorStatus?.let { errorStatus ->
                        it.addParameter(FlowKeys.ERROR_STATUS.key, errorStatus)
                    }
                    error?.errorMessage?.let { errorMessage ->
                        it.addParameter(FlowKeys.ERROR_MESSAGE.key, errorMessage)
                    }
                }
    }
}
