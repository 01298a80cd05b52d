/*
 * Holds a fixed spacing scale in dp that steps by eight.
 */
package se.lanvifen.target.presentation.base.ui.themes

import androidx.compose.ui.unit.dp

object Dimensions {
    val SpaceSmall = 8.dp
    val SpaceMedium = 16.dp
    val SpaceLarge = 24.dp
}
