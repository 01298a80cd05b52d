/*
 * Body for updateCustomerContact, where the numbers, the billing address or the email may each be
 * null.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class UpdateCustomerContact(
    val numbers: CustomerPhoneNumbers?,
    val billingAddress: Address?,
    val contactEmail: String?
)
