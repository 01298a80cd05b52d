/*
 * Builds the analytics event objects for the mobile subscription detail page. The private
 * constructor means instances come only from the three companion factories. Each factory creates a
 * new flow that its init block has already tagged with the detail flow name. The factory then adds
 * the event name, the detail sub-flow, the SIM type and campaign flag, and a success flag. That
 * flag depends only on whether an error was passed, and the error itself then goes to
 * addParameterError.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values.MobileEventValues
import se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values.MobileFlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values.MobileFlowNames
import se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values.MobileSimType
import se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values.MobileSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

/**
 * Private, so every instance passes through init and carries the flow name parameter.
 */
class MobileSubscriptionFlow private constructor(): Flow() {

    /**
     * Runs before any factory's apply block, so the flow name is added ahead of the event-specific
     * parameters.
     */
    init {
        addParameter(FlowKeys.FLOW_NAME.key, MobileFlowNames.MOBILE_SUBSCRIPTION_DETAIL.value)
    }

    companion object {

        /**
         * The only factory here that records the product name, and the only one whose first three
         * parameters have no defaults, so callers must pass them, even as null.
         */
        fun detailLoaded(
            simType: MobileSimType?,
            productName: String?,
            campaignProduct: Boolean?,
            error: ErrorStatementValues? = null
        ): MobileSubscriptionFlow {
            return MobileSubscriptionFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, MobileEventValues.MOBILE_SUBSCRIPTION_DETAIL_LOADED.value)
                addParameter(FlowKeys.SUB_FLOW.key, MobileSubFlowNames.MOBILE_SUBSCRIPTION_DETAIL.value)
                // Reduces the enum to its string value, and a null simType passes null straight on
                // to addParameter.
                addParameter(MobileFlowKeys.SIM_TYPE.key, simType?.value)
                addParameter(MobileFlowKeys.ITEM_NAME.key, productName)
                // The safe call keeps a null campaign flag as null instead of converting it with
                // toIntegerValue.
                addParameter(MobileFlowKeys.CAMPAIGN_PRODUCT.key, campaignProduct?.toIntegerValue())
                // Derived rather than passed. For example, detailLoaded(MobileSimType.ESIM, name,
                // true) with no error records (true).toIntegerValue(), and any non-null error
                // records false converted.
                addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
                addParameterError(error)
            }

        }

        /**
         * Same parameters as refillClicked except the event name, and no item name is recorded.
         */
        fun infoClicked(
            simType: MobileSimType? = null,
            campaignProduct: Boolean? = null,
            error: ErrorStatementValues? = null
        ): MobileSubscriptionFlow {
            return MobileSubscriptionFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, MobileEventValues.MOBILE_SUBSCRIPTION_DETAIL_INFO_CLICK.value)
                addParameter(FlowKeys.SUB_FLOW.key, MobileSubFlowNames.MOBILE_SUBSCRIPTION_DETAIL.value)
                addParameter(MobileFlowKeys.SIM_TYPE.key, simType?.value)
                addParameter(MobileFlowKeys.CAMPAIGN_PRODUCT.key, campaignProduct?.toIntegerValue())
                addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
                addParameterError(error)
            }
        }

        fun refillClicked(
            simType: MobileSimType? = null,
            campaignProduct: Boolean? = null,
            error: ErrorStatementValues? = null
        ): MobileSubscriptionFlow {
            return MobileSubscriptionFlow().apply {
                addParameter(FlowKeys.EVENT_NAME.key, MobileEventValues.MOBILE_SUBSCRIPTION_DETAIL_REFILL_CLICK.value)
                addParameter(FlowKeys.SUB_FLOW.key, MobileSubFlowNames.MOBILE_SUBSCRIPTION_DETAIL.value)
                addParameter(MobileFlowKeys.SIM_TYPE.key, simType?.value)
                addParameter(MobileFlowKeys.CAMPAIGN_PRODUCT.key, campaignProduct?.toIntegerValue())
                addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
                addParameterError(error)
            }
        }
    }
}
