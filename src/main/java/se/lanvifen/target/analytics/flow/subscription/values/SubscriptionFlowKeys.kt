/*
 * Parameter key strings for subscription analytics events; toString yields the key itself rather
 * than the constant name.
 */
package se.lanvifen.target.analytics.flow.subscription.values

enum class SubscriptionFlowKeys(val key: String) {
	ITEM_CATEGORY("item_category"),
	/**
	 * The key has no underscore before the digit, unlike the constant name; the same holds for
	 * item_category3.
	 */
	ITEM_CATEGORY_2("item_category2"),
	ITEM_CATEGORY_3("item_category3"),
	CURRENCY("currency"),
	VALUE("value"),
	PRODUCT_FLOW("product_flow"),
	ACTIVATION_TYPE("activation_type"),
	TAX("tax"),
	TRANSACTION_ID("transaction_id");

	override fun toString(): String {
		return key
	}
}
