/*
 * Composable lambda that returns the current theme's onSurface color, read from MaterialTheme each
 * time it is invoked.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import androidx.compose.material3.MaterialTheme

internal val DuoSectionContentColor: @Composable () -> Color = {
    MaterialTheme.colorScheme.onSurface
}
