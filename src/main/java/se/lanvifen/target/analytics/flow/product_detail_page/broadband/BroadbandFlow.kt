package se.lanvifen.target.analytics.flow.product_detail_page.broadband

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.broadband.values.BroadbandEventValues
import se.lanvifen.target.analytics.flow.product_detail_page.broadband.values.BroadbandFlowKeys
import se.lanvifen.target.analytics.flow.product_detail_page.broadband.values.BroadbandFlowNames
import se.lanvifen.target.analytics.flow.product_detail_page.broadband.values.BroadbandSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

/**
 *
 * Flow for the broadband, specifically for target analytics
 */

class BroadbandFlow private constructor() : Flow() {

    /**
     * This runs before any factory's apply block, so every instance carries the broadband flow
     * name.
     */
    init {
        addParameter(FlowKeys.FLOW_NAME.key, BroadbandFlowNames.BROADBAND_DETAIL.value)
    }

    companion object {

        /**
         * method for first step of the flow
         * Indicates the broadband product detail has been loaded
         * @param productName a string of the plan's name
         * @param campaignProduct a boolean for if the product is for campaigin or not
         * @param error and optional param, if error occurred won't be null
         * */
        fun detailLoaded(productName: String, campaignProduct: Boolean?, error: ErrorStatementValues? = null) = BroadbandFlow().apply {
            addParameter(FlowKeys.EVENT_NAME.key, BroadbandEventValues.BROADBAND_DETAIL_LOADED.value)
            addParameter(FlowKeys.SUB_FLOW.key, BroadbandSubFlowNames.BROADBAND_DETAIL.value)
            // productName is passed unchanged under the item name key.
            addParameter(BroadbandFlowKeys.ITEM_NAME.key, productName)
            // When campaignProduct is null, null is passed through rather than a default value.
            addParameter(BroadbandFlowKeys.CAMPAIGN_PRODUCT.key, campaignProduct?.toIntegerValue())

            // Success depends only on error being null, so a null error always reports success.
            addParameter(FlowKeys.SUCCESS.key, (error == null).toIntegerValue())
            addParameterError(error)
        }
    }

}
