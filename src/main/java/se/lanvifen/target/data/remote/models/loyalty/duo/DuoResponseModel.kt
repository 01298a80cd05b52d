package se.lanvifen.target.data.remote.models.loyalty.duo

import com.google.gson.annotations.JsonAdapter
import se.lanvifen.target.data.net.deserialize.AsStringTypeAdapter

/*
{
    "assetId":"string",
    "msisdn":"string",
    "canInvite": BOOL
        "connectedCustomer": {
            "assetId":"string",      N
            "customerId":"string",   N
            "type":"INVITER",        E
            "msisdn":"string",       MSISDN
            "referenceId":"string"   N
        },
        "discount": {
            "amountInclVat": N,
            "amountExclVat": N
        },
        "invitations":[
            {
                "msisdn":"string",S
                "key":"string",S
                "status" E
                "created":"2019-12-05T09:48:06.470Z",D
                "updated":"2019-12-05T09:48:06.470Z" D
            }
        ]
}
 */

data class DuoResponseModel(
  @field:JsonAdapter(AsStringTypeAdapter::class)
  val assetId: String?,
  val msisdn: String?,
  val canInvite: Boolean?, //TODO might be int
  val connectedCustomer: DuoCustomer?,
  val discount: DuoPricing?,
  val invitations: List<DuoInvite>?
) {

  /*
    the most recently updated invitation that is still in SENT status; invitations without an update date come last
   */
  val sentInvitation:DuoInvite?
    get() = invitations?.filter {
      // Null invitations or no SENT entry makes sentInvitation null.
      it.status == DuoInviteStatus.SENT
    }?.sortedByDescending{
      // Kotlin compares null as lower than any Date, so a descending sort places null last. The
      // sort is stable, so equal dates keep the server's list order.
      it.updated
    }?.firstOrNull()
}
