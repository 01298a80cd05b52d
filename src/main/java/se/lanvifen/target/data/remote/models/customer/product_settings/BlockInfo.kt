/*
 * Groups a police reference with a number, contact number and name; every field is non-null.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class BlockInfo(
    val policeRef: String,
    val msisdn: String,
    val contactNumber: String,
    val name: String,
)
