/*
 * Composable color provider that reads the theme's onSurface color each time it is called, inside
 * a composition.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import androidx.compose.material3.MaterialTheme

internal val SettingsContentColor: @Composable () -> Color = {
    MaterialTheme.colorScheme.onSurface
}
