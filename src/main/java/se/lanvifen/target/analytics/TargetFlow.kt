/*
 * Builds immutable analytics events through AutoValue; each getter carries the parameter key in
 * TrackParameter. Settings holds one factory per UI action and fills a generated builder in a
 * single chain that ends in build(). ReplaceSimSubmit and ReplaceSimTap map the presentation
 * SimCardType through private helpers into sim type and delivery strings, and ReplaceSimSubmit
 * also turns barrSim into a status string. Events that take an AnalyticsError copy its code,
 * status and message into the error fields.
 */
package se.lanvifen.target.analytics

import com.google.auto.value.AutoValue
import edu.umd.cs.findbugs.annotations.SuppressFBWarnings
import se.lanvifen.target.analytics.constants.Segment
import se.lanvifen.target.presentation.simcard.order.common.SimType as SimCardType

@AutoValue
@SuppressFBWarnings("NM_METHOD_NAMING_CONVENTION")
abstract class TargetFlow {

    /**
     * This is the only getter marked skip = true, and the only one with no TrackParameter key.
     */
    @FB(skip = true)
    abstract fun event(): String

    /**
     * Together with event, this is one of only two non-null properties, so it must be set before
     * build().
     */
    @FB
    @TrackParameter("flow_name")
    abstract fun flowName(): String

    /**
     * A nullable return makes this and every later property optional: build() leaves them null
     * when their setter is never called.
     */
    @FB
    @TrackParameter("sub_flow")
    abstract fun subFlow(): String?

    @FB
    @TrackParameter("sim_type")
    abstract fun simType(): String?

    @FB
    @TrackParameter("msisdn")
    abstract fun msisdn(): String?

    @FB
    @TrackParameter("label")
    abstract fun label(): String?

    @FB
    @TrackParameter("delivery_method")
    abstract fun deliveryMethod(): String?

    @FB
    @TrackParameter("success")
    abstract fun success(): Boolean?

    @FB
    @TrackParameter("status")
    abstract fun status(): String?

    @FB
    @TrackParameter("error_code")
    abstract fun errorCode(): String?

    @FB
    @TrackParameter("error_status")
    abstract fun errorStatus(): String?

    @FB
    @TrackParameter("error_message")
    abstract fun errorMessage(): String?

    @FB
    @TrackParameter("segment")
    abstract fun segment(): String?

    @AutoValue.Builder
    abstract class Builder {

        // AutoValue throws IllegalStateException here if event or flowName was never set.
        abstract fun build(): TargetFlow

        abstract fun event(event: String): Builder

        abstract fun flowName(event: String): Builder

        abstract fun subFlow(subFlow: String): Builder

        abstract fun simType(simType: String): Builder

        abstract fun msisdn(msisdn: String): Builder

        abstract fun label(label: String): Builder

        abstract fun deliveryMethod(deliveryMethod: String): Builder

        // This setter alone accepts null among the non-error setters, so a caller can pass an
        // unknown result straight through.
        abstract fun success(success: Boolean?): Builder

        abstract fun status(status: String): Builder

        abstract fun errorCode(apiStatusCode: String?): Builder

        abstract fun errorStatus(httpStatusCode: String?): Builder

        abstract fun errorMessage(errorMessage: String?): Builder

        abstract fun segment(segment: String): Builder
    }

    /**
     * value holds the lowercase string placed in the event; the constant names themselves are
     * never sent.
     */
    enum class SimType(val value: String) {
        Standard("standard"),
        Esim("esim")
    }

    enum class DeliveryMethod(val value: String) {
        Digital("digital"),
        Postal("postal")
    }

    enum class Status(val value: String) {
        Barred("barred"),
        NotBarred("not_barred")
    }

    companion object {

        /**
         * Shortcut that presets the event on a new builder; ReplaceSimTap starts this way.
         */
        fun event(e: String): Builder = builder().event(e)

        /**
         * Each call returns a separate generated builder, so no state is shared between events.
         */
        fun builder(): Builder = AutoValue_TargetFlow.Builder()
    }

    /**
     * Every factory here sets flowName "sim_handling" and segment Landetor, and varies the event,
     * sub flow and optional fields.
     */
    object Settings {
        /**
         * ESIM_PAPER and the physical cards count as postal. Every other SimCardType, including any added
         * later, counts as digital.
         */
        private fun getDeliveryMethod(simType: SimCardType): String =
            if (simType == SimCardType.ESIM_PAPER || simType == SimCardType.MBB_PHYSICAL || simType == SimCardType.VOICE_PHYSICAL)
                DeliveryMethod.Postal.value
            else
                DeliveryMethod.Digital.value

        /**
         * Only ESIM_DIGITAL and ESIM_PAPER map to "esim". Combined with getDeliveryMethod,
         * ESIM_PAPER gives "esim"/"postal", ESIM_DIGITAL gives "esim"/"digital" and VOICE_PHYSICAL
         * gives "standard"/"postal".
         */
        private fun getSimType(simType: SimCardType): String =
            if (simType == SimCardType.ESIM_DIGITAL || simType == SimCardType.ESIM_PAPER)
                se.lanvifen.target.analytics.TargetFlow.SimType.Esim.value
            else
                se.lanvifen.target.analytics.TargetFlow.SimType.Standard.value

        /**
         * true maps to "barred" and false to "not_barred".
         */
        private fun getStatus(barrSim: Boolean): String =
            if (barrSim)
                se.lanvifen.target.analytics.TargetFlow.Status.Barred.value
            else
                se.lanvifen.target.analytics.TargetFlow.Status.NotBarred.value

        /**
         * open only chooses between the accordion open and close event names; all other fields are
         * fixed eSIM digital values.
         */
        fun ActivateESimManuallyTap(open: Boolean): TargetFlow {
            val event =
                if (open) "sim_handling_activate_accordion_open" else "sim_handling_activate_accordion_close"
            return TargetFlow.builder()
                .event(event)
                .flowName("sim_handling")
                .subFlow("sim_handling_activate")
                .simType(SimType.Esim.value)
                .deliveryMethod(DeliveryMethod.Digital.value)
                .segment(Segment.Landetor.value)
                .build()
        }

        /**
         * With a null error, the three error fields stay null even when success is false, so a
         * failure with no error object is reported without code, status or message.
         */
        fun ActivateSimConfirm(success: Boolean, error: AnalyticsError?): TargetFlow {
            return TargetFlow.builder()
                .event("sim_handling_activate_confirm")
                .flowName("sim_handling")
                .subFlow("sim_handling_activate")
                .simType(SimType.Esim.value)
                .deliveryMethod(DeliveryMethod.Digital.value)
                .success(success)
                .errorCode(error?.code)
                .errorStatus(error?.status)
                .errorMessage(error?.message)
                .segment(Segment.Landetor.value)
                .build()
        }

        /**
         * Carries no success or error fields, unlike the other activation events.
         */
        fun OpenActivateESimTap(): TargetFlow {
            return TargetFlow.builder()
                .event("sim_handling_activate_open")
                .flowName("sim_handling")
                .subFlow("sim_handling_activate")
                .simType(SimType.Esim.value)
                .deliveryMethod(DeliveryMethod.Digital.value)
                .segment(Segment.Landetor.value)
                .build()
        }

        /**
         * Same fields as ActivateSimConfirm, with a different event name.
         */
        fun OpenActivateEsimAnotherDeviceTap(success: Boolean, error: AnalyticsError?): TargetFlow {
            return TargetFlow.builder()
                .event("sim_handling_activate_on_another_device")
                .flowName("sim_handling")
                .subFlow("sim_handling_activate")
                .simType(SimType.Esim.value)
                .deliveryMethod(DeliveryMethod.Digital.value)
                .success(success)
                .errorCode(error?.code)
                .errorStatus(error?.status)
                .errorMessage(error?.message)
                .segment(Segment.Landetor.value)
                .build()
        }

        /**
         * Same fields as ActivateSimConfirm, with a different event name.
         */
        fun OpenActivateEsimThisDeviceTap(success: Boolean, error: AnalyticsError?): TargetFlow {
            return TargetFlow.builder()
                .event("sim_handling_activate_on_this_device")
                .flowName("sim_handling")
                .subFlow("sim_handling_activate")
                .simType(SimType.Esim.value)
                .deliveryMethod(DeliveryMethod.Digital.value)
                .success(success)
                .errorCode(error?.code)
                .errorStatus(error?.status)
                .errorMessage(error?.message)
                .segment(Segment.Landetor.value)
                .build()
        }

        /**
         * Sets no sim type, delivery method or success, so the event holds only its name, flow,
         * sub flow and segment.
         */
        fun OrderSimTap(): TargetFlow {
            return TargetFlow.builder()
                .event("sim_handling_order_open")
                .flowName("sim_handling")
                .subFlow("sim_handling_order")
                .segment(Segment.Landetor.value)
                .build()
        }

        /**
         * Unlike the activation events, sim type, delivery method and status are derived from the
         * arguments. For example, ESIM_PAPER with barrSim true gives "esim", "postal" and
         * "barred".
         */
        fun ReplaceSimSubmit(
            success: Boolean,
            simType: SimCardType,
            barrSim: Boolean,
            error: AnalyticsError?
        ): TargetFlow {
            // simType is passed to both helpers, so the reported sim type and delivery method
            // always come from the same card type.
            val simTypeMapped = getSimType(simType)
            val deliveryMethod = getDeliveryMethod(simType)
            val status = getStatus(barrSim)
            return TargetFlow.builder()
                .event("sim_handling_order_submit")
                .flowName("sim_handling")
                .subFlow("sim_handling_order")
                .success(success)
                .simType(simTypeMapped)
                .deliveryMethod(deliveryMethod)
                .status(status)
                .segment(Segment.Landetor.value)
                .errorCode(error?.code)
                .errorStatus(error?.status)
                .errorMessage(error?.message)
                .build()
        }

        fun ReplaceSimTap(
            simType: SimCardType,
            success: Boolean
        ): TargetFlow {
            // This event sets no status or error fields, only the selection and its success flag.
            return TargetFlow.event("sim_handling_order_select_sim_type")
                .flowName("sim_handling")
                .subFlow("sim_handling_order")
                .segment(Segment.Landetor.value)
                .simType(getSimType(simType))
                .deliveryMethod(getDeliveryMethod(simType))
                .success(success)
                .build()
        }
    }
}
