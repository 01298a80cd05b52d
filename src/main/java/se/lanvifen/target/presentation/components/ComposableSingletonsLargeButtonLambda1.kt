/*
 * invoke() returns the primary color from the current MaterialTheme color scheme. Being
 * @Composable, it can only be called during composition.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Color lambda used by LargeButton.
internal object ComposableSingletonsLargeButtonLambda1 {

    @Composable
    operator fun invoke(): Color = MaterialTheme.colorScheme.primary
}
