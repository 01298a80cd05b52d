/*
 * Exposes a composable lambda with the same body, reading the current MaterialTheme primary colour
 * when called.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsMediumButtonKt2 {

    val primaryColor: @Composable () -> Color = {
        MaterialTheme.colorScheme.primary
    }
}
