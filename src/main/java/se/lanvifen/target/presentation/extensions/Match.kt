/*
 * Holds a checked input value with its error and full-match flags.
 */
package se.lanvifen.target.presentation.extensions

data class Match(val value: String, val error: Boolean, val fullMatch: Boolean)
