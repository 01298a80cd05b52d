/*
 * Builds select-promotion and view-promotion analytics events. Both companion factories create a
 * fresh GlobalPromotionFlow and add the matching event name. They then add the promotion name, the
 * optional creative name and the location id through the inherited addParameter. The two factories
 * differ only in the event name, and with no init block no flow name is set.
 */
package se.lanvifen.target.analytics.flow.global_promotions

import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.flow.global_promotions.values.GlobalPromotionEventValues
import se.lanvifen.target.analytics.flow.global_promotions.values.GlobalPromotionFlowKeys
import se.lanvifen.target.analytics.flow.global_promotions.values.GlobalPromotionLocationId

class GlobalPromotionFlow private constructor() : Flow() {

    companion object {
        /**
         * locationId defaults to FixedNba, so a caller that omits it reports that location.
         * creativeName defaults to null.
         */
        fun selectPromotion(
            promotionName: String,
            creativeName: String? = null,
            locationId: GlobalPromotionLocationId = GlobalPromotionLocationId.FixedNba
        ) = GlobalPromotionFlow().apply {
            addParameter(
                key = FlowKeys.EVENT_NAME.key,
                value = GlobalPromotionEventValues.SELECT_PROMOTION.value
            )
            addParameter(
                key = GlobalPromotionFlowKeys.PROMOTION_NAME.key,
                value = promotionName
            )
            // creativeName is passed to addParameter even when null rather than being left out
            // here.
            addParameter(
                key = GlobalPromotionFlowKeys.CREATIVE_NAME.key,
                value = creativeName
            )
            // The location is sent as the enum's value string, not its constant name.
            addParameter(
                key = GlobalPromotionFlowKeys.LOCATION_ID.key,
                value = locationId.value
            )
        }

        /**
         * Takes the same arguments and defaults and adds the same three parameters in the same
         * order as selectPromotion. This keeps a view and a later select of one promotion
         * reporting matching fields.
         */
        fun viewPromotion(
            promotionName: String,
            creativeName: String? = null,
            locationId: GlobalPromotionLocationId = GlobalPromotionLocationId.FixedNba
        ) = GlobalPromotionFlow().apply {
            addParameter(
                key = FlowKeys.EVENT_NAME.key,
                value = GlobalPromotionEventValues.VIEW_PROMOTION.value
            )
            addParameter(
                key = GlobalPromotionFlowKeys.PROMOTION_NAME.key,
                value = promotionName
            )
            addParameter(
                key = GlobalPromotionFlowKeys.CREATIVE_NAME.key,
                value = creativeName
            )
            addParameter(
                key = GlobalPromotionFlowKeys.LOCATION_ID.key,
                value = locationId.value
            )
        }
    }
}
