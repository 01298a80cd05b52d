/*
 * Switch state that defaults to enabled and unchecked, with an optional change callback.
 */
package se.lanvifen.target.presentation.base

data class SwitchData(
    val enabled: Boolean = true,
    val checked: Boolean = false,
    val onCheckedChange: ((Boolean) -> Unit)? = null
)
