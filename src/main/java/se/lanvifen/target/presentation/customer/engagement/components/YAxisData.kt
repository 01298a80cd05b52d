/*
 * Data class wrapping one name, so equality and copy depend only on it.
 */
package se.lanvifen.target.presentation.customer.engagement.components

data class YAxisData(val name: String)
