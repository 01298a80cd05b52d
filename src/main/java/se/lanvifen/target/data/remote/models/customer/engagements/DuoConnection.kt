/*
 * Pairs a customer number with an MSISDN; either may be null.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

data class DuoConnection(
    val customerNumber: String?,
    val msisdn: String?
)
