/*
 * invoke() returns the same primary theme color as ComposableSingletonsLargeButtonLambda1. The
 * color is read from MaterialTheme.colorScheme at each call.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Color lambda used by LargeButton.
internal object ComposableSingletonsLargeButtonLambda2 {

    @Composable
    operator fun invoke(): Color = MaterialTheme.colorScheme.primary
}
