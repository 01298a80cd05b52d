/*
 * Builds analytics events for the product overview. The init block records both the flow name and
 * the sub flow, so each factory only adds the event name and its own fields. click sends the item
 * name and status and no success flag. loaded sets success from whether an error was passed and
 * also adds the widget state.
 */
package se.lanvifen.target.analytics.flow.product_overview

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.core.ecommerce.EcommerceKeys
import se.lanvifen.target.analytics.flow.product_overview.values.ProductOverviewEventValues
import se.lanvifen.target.analytics.flow.product_overview.values.ProductOverviewFlowKeys
import se.lanvifen.target.analytics.flow.product_overview.values.ProductOverviewFlowNames
import se.lanvifen.target.analytics.flow.product_overview.values.ProductOverviewSubFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

/**
 * The private constructor keeps creation inside the companion factories.
 */
class ProductOverviewFlow private constructor(): Flow() {

    init {
        addParameter(key = FlowKeys.FLOW_NAME.key, value = ProductOverviewFlowNames.PRODUCT_OVERVIEW.value)
        addParameter(key = FlowKeys.SUB_FLOW.key, value = ProductOverviewSubFlowNames.PRODUCT_OVERVIEW.value)
    }

    companion object {

        fun click(itemName: String? = null, status: String? = null): ProductOverviewFlow {

            return ProductOverviewFlow().apply {
                addParameter(key = FlowKeys.EVENT_NAME.key, value = ProductOverviewEventValues.PRODUCT_OVERVIEW_CLICK.value)
                // Both arguments default to null and are passed on unchanged.
                addParameter(key = EcommerceKeys.ITEM_NAME.key, value = itemName)
                addParameter(key = FlowKeys.STATUS.key, value = status)
            }
        }

        fun loaded(isWidgetInstalled: Boolean? = null, error: ErrorStatementValues? = null): ProductOverviewFlow {
            // loaded() gives success true, and loaded(error = e) gives false.
            val success = error == null

            return ProductOverviewFlow().apply {
                addParameter(key = FlowKeys.EVENT_NAME.key, value = ProductOverviewEventValues.PRODUCT_OVERVIEW_LOADED.value)

                // The safe call leaves a null isWidgetInstalled as null instead of converting it;
                // true or false goes through toIntegerValue.
                addParameter(key = ProductOverviewFlowKeys.WIDGET_INSTALLED.key, value = isWidgetInstalled?.toIntegerValue())

                addParameter(key = FlowKeys.SUCCESS.key, value = success.toIntegerValue())
                addParameterError(error = error)
            }
        }

    }

}
