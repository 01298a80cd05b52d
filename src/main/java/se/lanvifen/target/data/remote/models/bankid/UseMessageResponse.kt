/*
 * Holds the text, subtext and key of a CollectResponse message, and each may be null.
 */
package se.lanvifen.target.data.remote.models.bankid

data class UseMessageResponse(
    val text: String?,
    val subText: String?,
    val key: String?,
)
