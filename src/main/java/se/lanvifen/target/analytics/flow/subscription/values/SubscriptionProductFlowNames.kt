/*
 * A single product flow string; toString returns the raw string.
 */
package se.lanvifen.target.analytics.flow.subscription.values

enum class SubscriptionProductFlowNames(val value: String) {
	SIM_ONLY_CHANGE_SUBSCRIPTION("sim_only_change_subscription");

	override fun toString(): String {
		return value
	}
}
