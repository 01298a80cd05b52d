/*
 * A single SIM type string; toString returns the raw string.
 */
package se.lanvifen.target.analytics.flow.subscription.values

enum class SubscriptionSimTypeNames(val value: String) {
	NO_SIM("no_sim");

	override fun toString(): String {
		return value
	}
}
