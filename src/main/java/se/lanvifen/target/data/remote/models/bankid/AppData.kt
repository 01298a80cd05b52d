package se.lanvifen.target.data.remote.models.bankid

/**
 * AppData in the BankID service API.
 */
data class AppData(
    val appIdentifier: String,
    val deviceOS: String,
    val deviceModelName: String,
    val deviceIdentifier: String
)
