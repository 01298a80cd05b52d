/*
 * One refill item: a required msisdn and a nullable refillId.
 */
package se.lanvifen.target.data.remote.models.refill

data class RefillItemRequest(
    val msisdn: String,
    val refillId: String?
)
