package se.lanvifen.target.data.remote.models.customer.settings

/**
 * @param oldPassword The old password
 * @param newPassword The new password that should be set.
 */
data class UpdatePassword(
    val oldPassword: String,
    val newPassword: String
)
