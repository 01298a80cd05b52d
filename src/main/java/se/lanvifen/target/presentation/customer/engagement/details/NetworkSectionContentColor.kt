/*
 * Returns MaterialTheme's onSurface color when invoked; it must be called from composable code.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import androidx.compose.material3.MaterialTheme

internal val NetworkSectionContentColor: @Composable () -> Color = {
    MaterialTheme.colorScheme.onSurface
}
