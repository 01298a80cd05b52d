package se.lanvifen.target.data.remote.models.customer.settings

/**
 * Contains information required to update a customers login information.
 * Updating an email or a password can be done individually. Both properties of this
 * class is therefor nullable.
 *
 * @param email New email that should be set as username
 * @param updatePassword Contains the old and new password.
 */
data class UpdateCustomerLoginProfile(
    val email: String?,
    val updatePassword: UpdatePassword?
)
