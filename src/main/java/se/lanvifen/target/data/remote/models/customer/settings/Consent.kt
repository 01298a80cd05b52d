/*
 * Holds one consent item: id, texts, a handling flag and a non-null enabled flag.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class Consent(
    val id: Int?,
    val displayName: String?,
    val description: String?,
    val allowedToHandle: Boolean?,
    val enabled: Boolean) {

    /**
     * True exactly when enabled is false.
     */
    fun isToggleEnabled(): Boolean = !enabled

}
