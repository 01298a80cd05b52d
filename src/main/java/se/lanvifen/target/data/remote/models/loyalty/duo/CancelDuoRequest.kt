package se.lanvifen.target.data.remote.models.loyalty.duo

/*
{
  "reason": The customers choice to cancel the existing duo agreement "DUO_DELETED_BY_CUSTOMER_CHOICE"
}
 */
data class CancelDuoRequest(
  val reason: DuoCancellationReasons
)
