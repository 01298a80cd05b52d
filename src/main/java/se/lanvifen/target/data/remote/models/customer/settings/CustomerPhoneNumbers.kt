/*
 * Carries a customer's mobile and other phone number, either possibly null.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class CustomerPhoneNumbers(
    val mobileNumber: String?,
    val phoneNumber: String?
)
