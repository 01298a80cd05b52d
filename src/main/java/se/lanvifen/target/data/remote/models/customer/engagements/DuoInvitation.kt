/*
 * Records an invitation's MSISDN, DuoInviteStatus and creation date, each possibly null.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInviteStatus
import java.util.Date

data class DuoInvitation(
    val msisdn: String?,
    val status: DuoInviteStatus?,
    val created: Date?
)
