/*
 * Pairs a named, possibly null URL value with a callback receiving the edit.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

internal data class UpdateUrl(val name: String, val value: String?, val action: (String?) -> Unit)
