/*
 * Result of linkProduct; every field is nullable, so callers must handle missing values.
 */
package se.lanvifen.target.data.remote.models.product_linker

data class UserProductResponse(
        val id: String?,
        val userId: String?,
        val msisdn: String?,
        val linkedCustomerNumber: String?
)
