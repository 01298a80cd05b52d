package se.lanvifen.target.data.remote.models.loyalty.duo

/*
"cartId":"1538083c-c066-481e-aee1-f3b5c3e32cf6"
 */
data class DuoInvitationResponse(
  val cartId: String?
)
