/*
 * Holds one entry's value, percentage and secondary value, with an optional accessibility label,
 * tooltip and date range, unselected by default.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import java.util.Date

data class Entry(
    val value: String,
    val percentage: Float,
    val subValue: String,
    val accessibleLabel: String? = null,
    val toolTip: EntryTooltip? = null,
    val selected: Boolean = false,
    val startDate: Date? = null,
    val endDate: Date? = null
)
