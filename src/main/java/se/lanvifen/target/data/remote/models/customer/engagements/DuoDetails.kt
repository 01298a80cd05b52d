/*
 * Groups an optional duo connection, invitation and canInvite flag.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

data class DuoDetails(
    val duoConnection: DuoConnection?,
    val duoInvitation: DuoInvitation?,
    val canInvite: Boolean?
)
