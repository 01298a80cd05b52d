/*
 * Singleton ExtraDataRequest whose type is "UNKNOWN"; as a data object, its toString is its plain
 * name.
 */
package se.lanvifen.target.data.remote.models.order

data object UnknownExtraDataRequest : ExtraDataRequest {
    override val type: String = "UNKNOWN"
}
