/*
 * Holds the parts of a customer engagement address, each of which may be null.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

data class Address(
        val city: String?,
        val street: String?,
        val postalCode: String?,
        val apartmentNumber: String?,
        val realEstateSpaceId: String?
)
