/*
 * Request body holding a single enabled flag for an addon.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class UpdateAddon(
    val enabled: Boolean
)
