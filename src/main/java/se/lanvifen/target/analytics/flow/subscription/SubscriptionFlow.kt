/*
 * Builds analytics event objects for the subscription-change flow. Each companion function creates
 * a new SubscriptionFlow, which the init block tags with the product flow. The function then adds
 * the event name and its own parameters through the inherited addParameter and addParameterError.
 * The private constructor means instances come only from these factories. Item payloads come from
 * the ecommerce objects as bundle arrays, except in purchase, which passes the order's items as
 * they are.
 */
package se.lanvifen.target.analytics.flow.subscription

import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.core.ecommerce.AddToCart
import se.lanvifen.target.analytics.core.ecommerce.Cart
import se.lanvifen.target.analytics.core.ecommerce.EcommerceKeys
import se.lanvifen.target.analytics.core.ecommerce.PurchaseOrder
import se.lanvifen.target.analytics.core.ecommerce.SelectItem
import se.lanvifen.target.analytics.core.ecommerce.ViewItem
import se.lanvifen.target.analytics.core.ecommerce.ViewItemList
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentFlowKeys
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionEventValues
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionFlowKeys
import se.lanvifen.target.analytics.flow.subscription.values.SubscriptionProductFlowNames
import se.lanvifen.target.data.util.extensions.toIntegerValue

class SubscriptionFlow private constructor() : Flow() {

    /**
     * This block runs during construction, before any factory's apply block. As a result, every
     * event built here carries the product flow parameter ahead of its event name.
     */
    init {
        addParameter(
            key = SubscriptionFlowKeys.PRODUCT_FLOW.key,
            value = SubscriptionProductFlowNames.SIM_ONLY_CHANGE_SUBSCRIPTION.value
        )
    }

    companion object {
        /**
         * The success flag comes from whether error is null. The error is passed to
         * addParameterError even when it is null.
         */
        fun checkoutLoaded(error: ErrorStatementValues? = null) = SubscriptionFlow().apply {
            addParameter(key = FlowKeys.EVENT_NAME.key, value = SubscriptionEventValues.CHECKOUT_LOADED.value)
            addParameter(key = FlowKeys.SUCCESS.key, value = (error == null).toIntegerValue())
            addParameterError(error = error)
        }

        /**
         * Currency and value are forwarded exactly as given, nulls included.
         */
        fun addToCart(addToCart: AddToCart, currency: String?, value: Int?) = SubscriptionFlow().apply {
            addParameter(key = FlowKeys.EVENT_NAME.key, value = SubscriptionEventValues.ADD_TO_CART.value)
            addParameter(key = EcommerceKeys.ITEMS.key, value = addToCart.itemsAsBundleArray)
            addParameter(key = SubscriptionFlowKeys.CURRENCY.key, value = currency)
            addParameter(key = SubscriptionFlowKeys.VALUE.key, value = value)
        }

        /**
         * Adds the same parameter set as addToCart, but the items come from the Cart and the event
         * name marks the start of checkout.
         */
        fun beginCheckout(cart: Cart, currency: String?, value: Int?) = SubscriptionFlow().apply {
            addParameter(key = FlowKeys.EVENT_NAME.key, value = SubscriptionEventValues.BEGIN_CHECKOUT.value)
            addParameter(key = EcommerceKeys.ITEMS.key, value = cart.itemsAsBundleArray)
            addParameter(key = SubscriptionFlowKeys.CURRENCY.key, value = currency)
            addParameter(key = SubscriptionFlowKeys.VALUE.key, value = value)
        }

        fun checkoutPurchaseSubmit() = SubscriptionFlow().apply {
            addParameter(key = FlowKeys.EVENT_NAME.key, value = SubscriptionEventValues.CHECKOUT_PURCHASE_SUBMIT.value)
            // Success is always the literal string "1", and no error parameter is added, unlike
            // checkoutLoaded and viewItemList.
            addParameter(key = FlowKeys.SUCCESS.key, value = "1")
        }

        /**
         * The transaction ID and payment type come from the PurchaseOrder. The amounts, tax,
         * activation type and transaction category each map to one parameter.
         */
        fun purchase(
            purchaseOrder: PurchaseOrder,
            currency: String?,
            value: Int?,
            tax: Int?,
            activationType: String?,
            transactionCategory: String?
        ) = SubscriptionFlow().apply {
            addParameter(key = FlowKeys.EVENT_NAME.key, value = SubscriptionEventValues.PURCHASE.value)
            // Items are passed as purchaseOrder.items directly, not through itemsAsBundleArray as in
            // the other events.
            addParameter(key = EcommerceKeys.ITEMS.key, value = purchaseOrder.items)
            addParameter(key = SubscriptionFlowKeys.CURRENCY.key, value = currency)
            addParameter(key = SubscriptionFlowKeys.VALUE.key, value = value)
            // This key comes from the invoice payment flow keys. A null paymentType gives a null
            // value here rather than a failure.
            addParameter(key = PaymentFlowKeys.PAYMENT_TYPE.key, value = purchaseOrder.paymentType?.value)
            addParameter(key = SubscriptionFlowKeys.TRANSACTION_ID.key, value = purchaseOrder.transactionId)
            addParameter(key = SubscriptionFlowKeys.TAX.key, value = tax)
            addParameter(key = EcommerceKeys.ACTIVATION_TYPE.key, value = activationType)
            addParameter(key = EcommerceKeys.TRANSACTION_CATEGORY.key, value = transactionCategory)
        }

        /**
         * Records the list ID and list name the item was picked from, together with its items.
         */
        fun selectItem(selectItem: SelectItem) = SubscriptionFlow().apply {
            addParameter(key = FlowKeys.EVENT_NAME.key, value = SubscriptionEventValues.SELECT_ITEM.value)
            addParameter(key = EcommerceKeys.ITEM_LIST_ID.key, value = selectItem.itemListId)
            addParameter(key = EcommerceKeys.ITEM_LIST_NAME.key, value = selectItem.itemListName)
            addParameter(key = EcommerceKeys.ITEMS.key, value = selectItem.itemsAsBundleArray)
        }

        /**
         * The error is required here, and no success parameter is added.
         */
        fun transactionError(error: ErrorStatementValues) = SubscriptionFlow().apply {
            addParameter(key = FlowKeys.EVENT_NAME.key, value = SubscriptionEventValues.TRANSACTION_ERROR.value)
            addParameterError(error = error)
        }

        /**
         * Adds only the event name and the items, with no list identifiers and no success flag.
         */
        fun viewItem(viewItem: ViewItem) = SubscriptionFlow().apply {
            addParameter(key = FlowKeys.EVENT_NAME.key, value = SubscriptionEventValues.VIEW_ITEM.value)
            addParameter(key = EcommerceKeys.ITEMS.key, value = viewItem.itemsAsBundleArray)
        }

        /**
         * Both arguments are optional. Calling viewItemList() with neither adds only the product
         * flow, the event name, a success flag derived from the null error, and that null error.
         */
        fun viewItemList(viewItemList: ViewItemList? = null, error: ErrorStatementValues? = null) =
            SubscriptionFlow().apply {
                addParameter(key = FlowKeys.EVENT_NAME.key, value = SubscriptionEventValues.VIEW_ITEM_LIST.value)
                // The list fields are added only when a list is supplied, so a call with only an
                // error still reports the event.
                if (viewItemList != null) {
                    addParameter(key = EcommerceKeys.ITEM_LIST_ID.key, value = viewItemList.itemListId)
                    addParameter(key = EcommerceKeys.ITEM_LIST_NAME.key, value = viewItemList.itemListName)
                    addParameter(key = EcommerceKeys.ITEMS.key, value = viewItemList.itemsAsBundleArray)
                }
                addParameter(key = FlowKeys.SUCCESS.key, value = (error == null).toIntegerValue())
                addParameterError(error = error)
            }
    }
}
