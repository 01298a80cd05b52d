/*
 * Event name strings for the subscription funnel, from viewing an item list through checkout to
 * purchase or transaction error. Overriding toString means a constant can be used anywhere its
 * event string is expected.
 */
package se.lanvifen.target.analytics.flow.subscription.values

enum class SubscriptionEventValues(val value: String) {
	VIEW_ITEM_LIST("view_item_list"),
	SELECT_ITEM("select_item"),
	VIEW_ITEM("view_item"),
	ADD_TO_CART("add_to_cart"),
	CHECKOUT_LOADED("checkout_loaded"),
	BEGIN_CHECKOUT("begin_checkout"),
	CHECKOUT_PURCHASE_SUBMIT("checkout_purchase_submit"),
	PURCHASE("purchase"),
	TRANSACTION_ERROR("transaction_error");

	override fun toString(): String {
		return value
	}
}
