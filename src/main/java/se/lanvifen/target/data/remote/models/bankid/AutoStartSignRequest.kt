package se.lanvifen.target.data.remote.models.bankid

/**
 * Request for `auto-start/sign`
 */
data class AutoStartSignRequest(
    val endUserIp: String,
    val userVisibleData: String,
    val userVisibleDataFormat: UserVisibleDataFormat?,
    val risk: AcceptableRisk,
    val returnUrl: String,
    val app: AppData,
    val personalNumberRequirement: String? = null
)
