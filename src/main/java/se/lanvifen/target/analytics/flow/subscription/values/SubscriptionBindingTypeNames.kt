/*
 * A single binding type string; toString returns the raw string.
 */
package se.lanvifen.target.analytics.flow.subscription.values

enum class SubscriptionBindingTypeNames(val value: String) {
	SIMO_BINDING("simo_binding");

	override fun toString(): String {
		return value
	}
}
