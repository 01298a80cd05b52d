/*
 * Builds analytics events for the refill flow, each a fresh RefillFlow filled with key/value
 * parameters through the inherited addParameter. The constructor is private, so callers go through
 * the companion factories. Each instance first gets the flow name and the default refill sub-flow
 * from init. The factory then adds the event name, may switch the sub-flow to the overview value,
 * and appends its own fields. Each call builds its own instance, so calls share no state.
 */
package se.lanvifen.target.analytics.flow.refill

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.core.ecommerce.Cart
import se.lanvifen.target.analytics.core.ecommerce.EcommerceKeys
import se.lanvifen.target.analytics.core.ecommerce.PurchaseOrder
import se.lanvifen.target.analytics.core.ecommerce.ViewItemList
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentFlowKeys
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentType
import se.lanvifen.target.analytics.flow.refill.values.RefillActionLevel1Names
import se.lanvifen.target.analytics.flow.refill.values.RefillCategoryValues
import se.lanvifen.target.analytics.flow.refill.values.RefillEventValues
import se.lanvifen.target.analytics.flow.refill.values.RefillFlowKeys
import se.lanvifen.target.analytics.flow.refill.values.RefillFlowNames
import se.lanvifen.target.analytics.flow.refill.values.RefillProductFlow
import se.lanvifen.target.analytics.flow.refill.values.RefillStatus
import se.lanvifen.target.analytics.flow.refill.values.RefillSubFlowNames
import se.lanvifen.target.analytics.flow.refill.values.RefillSubscriptionType
import se.lanvifen.target.data.util.extensions.toIntegerValue

class RefillFlow private constructor(): Flow() {

    /**
     * Each factory calls this after construction, so the overview sub-flow is added under the same
     * SUB_FLOW key after init's default. Comparing with true treats both null and false as not
     * overview, which leaves the init value untouched.
     */
    private fun setOverviewSubFlow(isOverview: Boolean?) {
        if (isOverview == true) {
            addParameter(FlowKeys.SUB_FLOW.key, RefillSubFlowNames.OVERVIEW_REFILL.value)
        }
    }

    /**
     * Runs on every construction before any factory adds fields, so every event starts with the
     * flow name and the default refill sub-flow.
     */
    init {
        addParameter(FlowKeys.FLOW_NAME.key, RefillFlowNames.REFILL.value)
        addParameter(FlowKeys.SUB_FLOW.key, RefillSubFlowNames.REFILL_REFILL.value)
    }

    companion object {

        /**
         * Records the start of checkout. Items come from the cart as a bundle array, currency and
         * value pass straight through, and the product flow is always refill.
         */
        fun beginCheckout(
            isOverview: Boolean? = false,
            cart: Cart,
            currency: String,
            value: Int
        ): RefillFlow {
            val refillFlow = RefillFlow()
            refillFlow.addParameter(FlowKeys.EVENT_NAME.key, RefillEventValues.BEGIN_CHECKOUT.value)
            refillFlow.setOverviewSubFlow(isOverview)
            refillFlow.addParameter(EcommerceKeys.ITEMS.key, cart.itemsAsBundleArray)
            refillFlow.addParameter(RefillFlowKeys.CURRENCY.key, currency, true)
            refillFlow.addParameter(RefillFlowKeys.VALUE.key, value)
            refillFlow.addParameter(RefillFlowKeys.PRODUCT_FLOW.key, RefillProductFlow.REFILL.value)
            return refillFlow
        }

        /**
         * Records a completed purchase. Items and transaction id come from the purchase order.
         * Because of the safe call, the payment type is the order's payment type value, or null
         * when the order has none. The nullable arguments are passed to addParameter as given and
         * are not filtered here.
         */
        fun purchase(
            isOverview: Boolean? = false,
            purchaseOrder: PurchaseOrder,
            currency: String?,
            value: Int?,
            tax: Int?,
            activationType: String?,
            transactionCategory: String?,
        ): RefillFlow {
            val refillFlow = RefillFlow()
            refillFlow.addParameter(FlowKeys.EVENT_NAME.key, RefillEventValues.PURCHASE.value)
            refillFlow.setOverviewSubFlow(isOverview)
            refillFlow.addParameter(EcommerceKeys.ITEMS.key, purchaseOrder.items)
            refillFlow.addParameter(RefillFlowKeys.CURRENCY.key, currency, true)
            refillFlow.addParameter(RefillFlowKeys.VALUE.key, value)
            refillFlow.addParameter(PaymentFlowKeys.PAYMENT_TYPE.key, purchaseOrder.paymentType?.value)
            refillFlow.addParameter(RefillFlowKeys.ACTIVATION_LEVEL_1.key, RefillActionLevel1Names.REFILL.value)
            refillFlow.addParameter(RefillFlowKeys.TAX.key, tax)
            refillFlow.addParameter(RefillFlowKeys.TRANSACTION_ID.key, purchaseOrder.transactionId)
            refillFlow.addParameter(RefillFlowKeys.PRODUCT_FLOW.key, RefillProductFlow.REFILL.value)
            refillFlow.addParameter(EcommerceKeys.ACTIVATION_TYPE.key, activationType)
            refillFlow.addParameter(EcommerceKeys.TRANSACTION_CATEGORY.key, transactionCategory)
            return refillFlow
        }

        /**
         * Records submission of the number to refill. The status is required, while a missing
         * subscription type sends null as its category value.
         */
        fun refillNumberSubmit(
            isOverview: Boolean? = false,
            subscriptionType: RefillSubscriptionType?,
            refillStatus: RefillStatus,
            error: ErrorStatementValues? = null
        ): RefillFlow {
            // Success is true exactly when no error is given. For example, a call with only
            // subscriptionType and refillStatus leaves error at its default null, so success is
            // true. Passing any error makes success false, and that error also goes to
            // addParameterError.
            val success = error == null
            val refillFlow = RefillFlow()
            refillFlow.addParameter(FlowKeys.EVENT_NAME.key, RefillEventValues.REFILL_NUMBER_SUBMIT.value)
            refillFlow.setOverviewSubFlow(isOverview)
            refillFlow.addParameter(RefillFlowKeys.ITEM_CATEGORY.key, RefillCategoryValues.REFILL.value)
            refillFlow.addParameter(RefillFlowKeys.ITEM_CATEGORY_2.key, subscriptionType?.value)
            refillFlow.addParameter(RefillFlowKeys.PRODUCT_FLOW.key, RefillProductFlow.REFILL.value)
            refillFlow.addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
            refillFlow.addParameter(FlowKeys.STATUS.key, refillStatus.value)
            refillFlow.addParameterError(error)
            return refillFlow
        }

        /**
         * Records the payment step and fills three item category levels: the fixed refill
         * category, the subscription type value and the product name.
         */
        fun refillPaymentSubmit(
            isOverview: Boolean? = false,
            subscriptionType: RefillSubscriptionType?,
            productName: String?,
            paymentType: PaymentType?,
            error: ErrorStatementValues? = null
        ): RefillFlow {
            val success = error == null
            val refillFlow = RefillFlow()
            refillFlow.addParameter(FlowKeys.EVENT_NAME.key, RefillEventValues.REFILL_PAYMENT_SUBMIT.value)
            refillFlow.setOverviewSubFlow(isOverview)
            refillFlow.addParameter(RefillFlowKeys.ITEM_CATEGORY.key, RefillCategoryValues.REFILL.value)
            refillFlow.addParameter(RefillFlowKeys.ITEM_CATEGORY_2.key, subscriptionType?.value)
            refillFlow.addParameter(RefillFlowKeys.ITEM_CATEGORY_3.key, productName)
            refillFlow.addParameter(PaymentFlowKeys.PAYMENT_TYPE.key, paymentType?.value)
            refillFlow.addParameter(RefillFlowKeys.PRODUCT_FLOW.key, RefillProductFlow.REFILL.value)
            refillFlow.addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
            refillFlow.addParameterError(error)
            return refillFlow
        }

        /**
         * Records selection of an item. Without a list, the event carries no list id, list name or
         * items.
         */
        fun selectItem(
            isOverview: Boolean? = false,
            viewItemList: ViewItemList? = null,
        ): RefillFlow {
            val refillFlow = RefillFlow()
            refillFlow.addParameter(FlowKeys.EVENT_NAME.key, RefillEventValues.SELECT_ITEM.value)
            refillFlow.setOverviewSubFlow(isOverview)
            // The let block adds the three list fields together or skips all of them, so they are
            // never partly set.
            viewItemList?.let {
                refillFlow.addParameter(EcommerceKeys.ITEM_LIST_ID.key, it.itemListId)
                refillFlow.addParameter(EcommerceKeys.ITEM_LIST_NAME.key, it.itemListName)
                refillFlow.addParameter(EcommerceKeys.ITEMS.key, it.itemsAsBundleArray)
            }
            refillFlow.addParameter(RefillFlowKeys.PRODUCT_FLOW.key, RefillProductFlow.REFILL.value)
            return refillFlow
        }

        /**
         * Records display of an item list. It is the one list event that also reports success and
         * an optional error.
         */
        fun viewItemList(
            isOverview: Boolean? = false,
            viewItemList: ViewItemList? = null,
            error: ErrorStatementValues? = null
        ): RefillFlow {
            val success = error == null
            val refillFlow = RefillFlow()
            refillFlow.addParameter(FlowKeys.EVENT_NAME.key, RefillEventValues.VIEW_ITEM_LIST.value)
            refillFlow.setOverviewSubFlow(isOverview)
            viewItemList?.let {
                refillFlow.addParameter(EcommerceKeys.ITEM_LIST_ID.key, it.itemListId)
                refillFlow.addParameter(EcommerceKeys.ITEM_LIST_NAME.key, it.itemListName)
                refillFlow.addParameter(EcommerceKeys.ITEMS.key, it.itemsAsBundleArray)
            }
            refillFlow.addParameter(RefillFlowKeys.PRODUCT_FLOW.key, RefillProductFlow.REFILL.value)
            // Comes after the optional list block, so success is reported even when no list was
            // passed, such as a failed load that has only an error.
            refillFlow.addParameter(FlowKeys.SUCCESS.key, success.toIntegerValue())
            refillFlow.addParameterError(error)
            return refillFlow
        }
    }

}
