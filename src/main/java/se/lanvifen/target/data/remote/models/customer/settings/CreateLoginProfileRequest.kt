/*
 * Carries the username, password and optional verified id for creating a login profile.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class CreateLoginProfileRequest(
    val username: String,
    val verifiedId: String?,
    val password: String
) {
}
