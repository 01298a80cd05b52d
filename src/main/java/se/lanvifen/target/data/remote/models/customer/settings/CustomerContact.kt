/*
 * Groups a customer's email, phone numbers and residential, billing and service addresses, each
 * nullable.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class CustomerContact (
    val contactEmail: String?,
    val numbers: CustomerPhoneNumbers?,
    val residentialAddress: Address?,
    val billingAddress: Address?,
    val serviceAddress: Address?
)
