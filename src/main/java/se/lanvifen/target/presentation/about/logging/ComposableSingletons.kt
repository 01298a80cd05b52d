/*
 * Composable entry points that build LoggingScreen around a new LoggingViewModelCompose, one of
 * them inside a Material 3 Surface.
 */
package se.lanvifen.target.presentation.about.logging

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun placeholderContent() {
    Surface {
        loggingScreenContent()
    }
}

@Composable
fun loggingScreenContent() = LoggingScreen(
    model = LoggingViewModelCompose()
)
