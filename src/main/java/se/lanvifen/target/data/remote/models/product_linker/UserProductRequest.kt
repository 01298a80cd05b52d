/*
 * Body for linkProduct, carrying an SMS challenge code and its msisdn.
 */
package se.lanvifen.target.data.remote.models.product_linker

data class UserProductRequest(
        val smsChallengeCode: String,
        val msisdn: String,
)
