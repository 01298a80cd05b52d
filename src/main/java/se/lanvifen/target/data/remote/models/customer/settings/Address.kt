/*
 * Holds one address and can render it as a single line of text.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class Address (
    val city: String?,
    val streetName: String?,
    val zipCode:String?,
    val addressId: String?
){
    fun asText(): String {
        // Missing parts become empty strings, so an address with only city Lund gives ",  Lund".
        return "${this.streetName ?: ""}, ${this.zipCode ?: ""} ${this.city ?: ""}"
    }
}
