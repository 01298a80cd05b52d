/*
 * Carries a tooltip's overline and header, with an optional sub-header, its drawable icon and an
 * accessibility label.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import se.lanvifen.target.presentation.base.DrawableData

data class EntryTooltip(
    val overline: String,
    val header: String,
    val subHeader: String? = null,
    val subHeaderIconRes: DrawableData? = null,
    val accessibleLabel: String? = null
)
