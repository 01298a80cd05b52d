/*
 * Carries a customer's social security number, which may be null.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

data class CustomerDetails(
    val customerSsn: String?
)
