/*
 * Holds only the msisdn to invite, which is non-null unlike other duo models.
 */
package se.lanvifen.target.data.remote.models.loyalty.duo

data class DuoInviteRequest(
  val msisdn: String
)
