/*
 * A single product type string; toString returns the raw string.
 */
package se.lanvifen.target.analytics.flow.subscription.values

enum class SubscriptionProductTypeNames (val value: String) {
	BASE_SUBSCRIPTION("base_subscription");

	override fun toString(): String {
		return value
	}
}
