/*
 * Holds a list of YAxisData, empty by default, and compares instances by that list.
 */
package se.lanvifen.target.presentation.customer.engagement.components

data class YAxisLevels(val data: List<YAxisData> = emptyList())
