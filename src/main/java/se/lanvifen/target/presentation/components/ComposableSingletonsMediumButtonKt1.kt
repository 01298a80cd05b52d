/*
 * Holds a composable lambda that returns the primary colour from the current MaterialTheme colour
 * scheme.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsMediumButtonKt1 {

    val primaryColor: @Composable () -> Color = {
        MaterialTheme.colorScheme.primary
    }
}
