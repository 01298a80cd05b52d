/*
 * Base for extra data requests; Moshi picks the subtype by type.
 */
package se.lanvifen.target.data.remote.models.order

sealed interface ExtraDataRequest {
    val type: String
}
