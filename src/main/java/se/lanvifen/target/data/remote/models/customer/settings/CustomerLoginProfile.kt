/*
 * Holds a login profile's name and email, both of which may be null.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class CustomerLoginProfile(
    val name: String?,
    val email:String?
)
