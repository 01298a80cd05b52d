/*
 * Pairs a form field's current text with whether that field shows an error.
 */
package se.lanvifen.target.presentation.more.common

data class InputText(
    val text: String = "",
    val isError: Boolean = false
)
