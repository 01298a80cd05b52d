/*
 * Holds a composable lambda returning MaterialTheme's primary colour, the same body as
 * SmallButtonLambda1.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val SmallButtonLambda2: @Composable () -> Color = { MaterialTheme.colorScheme.primary }
