/*
 * Singleton SignatureRequest whose type is the string "UNKNOWN"; as a data object, equality and
 * toString are name-based.
 */
package se.lanvifen.target.data.remote.models.order

data object UnknownSignatureRequest : SignatureRequest {
    override val type: String = "UNKNOWN"
}
