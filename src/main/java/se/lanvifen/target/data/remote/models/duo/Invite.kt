/*
 * Describes one invitation between a sender and a recipient number, with its dates, price, reason
 * and a status; every field may be null.
 */
package se.lanvifen.target.data.remote.models.duo

import java.util.Date
import se.lanvifen.target.data.di.Default

data class Invite(
    val toMsisdn: String?,
    val fromMsisdn: String?,

    val invitationDate: Date?,
    val status: Status?,
    val reason: String?,
    val owner: String?,
    val name: String?,

    val price: Long?,
    val updated: Date?
) {
    enum class Status {
        SENT,
        RECEIVED,
        DECLINED,
        ACCEPTED,
        CANCELLED,
        @Default UNKNOWN
    }
}
