/*
 * Holds one step of a progress display: only the icon is required, text fields default to null and
 * flags to false.
 */
package se.lanvifen.target.presentation.order.common

import se.lanvifen.target.presentation.base.ui.drawables.Icons

data class ProgressStep(
    val icon: Icons,
    val title: String? = null,
    val description: String? = null,
    val specialInfo: String? = null,
    val created: String? = null,
    val active: Boolean = false,
    val hasTrackingUrl: Boolean = false,
)
