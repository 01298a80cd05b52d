/*
 * A single second-level category string; toString returns the raw string.
 */
package se.lanvifen.target.analytics.flow.subscription.values

enum class SubscriptionCategory2Names (val value: String) {
	SIM_ONLY("sim_only");

	override fun toString(): String {
		return value
	}
}
