/*
 * Supplies MaterialTheme's primary colour from a composable lambda, read each time it runs.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val SmallButtonLambda1: @Composable () -> Color = { MaterialTheme.colorScheme.primary }
