/*
 * Sealed, so every signature response type lives in this module and exposes a string type.
 */
package se.lanvifen.target.data.remote.models.order

sealed interface SignatureResponse {
    val type: String
}
