package se.lanvifen.target.data.remote.models.loyalty.duo

/*
"discount": {
    "amountInclVat": 0,
    "amountExclVat": 1
  }
 */
data class DuoPricing(
  val amountInclVat: Double?,
  val amountExclVat: Double?
)
