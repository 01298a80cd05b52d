/*
 * Wraps one nullable IP address string in a single-field data class.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

data class IpEntity(
    val ip: String?
)
