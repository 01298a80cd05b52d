/*
 * Singleton SignatureResponse with type "UNKNOWN"; a plain object, so its toString includes a
 * hash.
 */
package se.lanvifen.target.data.remote.models.order

object UnknownSignatureResponse : SignatureResponse {
    override val type: String = "UNKNOWN"
}
