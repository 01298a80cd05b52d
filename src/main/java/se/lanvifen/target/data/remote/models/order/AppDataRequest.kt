/*
 * Carries nullable app and device details as extra request data, typed "APP_DATA" by default.
 */
package se.lanvifen.target.data.remote.models.order

data class AppDataRequest(
    override val type: String = "APP_DATA",
    val appIdentifier: String?,
    val deviceIdentifier: String?,
    val deviceOS: String?,
    val deviceModelName: String?
) : ExtraDataRequest
