package se.lanvifen.target.data.remote.models.loyalty.duo

import com.google.gson.annotations.JsonAdapter
import se.lanvifen.target.data.net.deserialize.AsStringTypeAdapter

/*
{
 "assetId":"string",      N
 "customerId":"string",   N
 "type":"INVITER",        E
 "msisdn":"string",       MSISDN
 "referenceId":"string"
 }
 */
data class DuoCustomer(
  @field:JsonAdapter(AsStringTypeAdapter::class)
  val assetId: String?,
  val customerId: Int?,
  val type: DuoCustomerType,
  val msisdn: String?,
  val referenceId: String?
)
