package se.lanvifen.target.data.remote.models.loyalty.duo

import java.util.Date

/*
"invitations":[
        {
          "msisdn":"string",S
          "key":"string",S
          "status" E
          "created":"2019-12-05T09:48:06.470Z",D
          "updated":"2019-12-05T09:48:06.470Z" D
        }
 */
data class DuoInvite(
  val msisdn: String?,
  val key: String?,
  val status: DuoInviteStatus,
  val created: Date?,
  val updated: Date?
)
