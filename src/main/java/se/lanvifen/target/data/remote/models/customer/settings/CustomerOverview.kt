/*
 * Holds the customer's settings overview, with login profile, subscriptions, consents and
 * accounts, each possibly absent.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class CustomerOverview(
    val loginProfile: CustomerLoginProfile?,
    val subscriptions: List<Subscription>?,
    val consents: List<Consent>?,
    val accounts: List<CustomerOverviewAccount>?
)
