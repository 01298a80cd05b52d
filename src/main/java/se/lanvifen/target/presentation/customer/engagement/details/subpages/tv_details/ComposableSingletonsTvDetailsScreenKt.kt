/*
 * Holds two composable lambdas: screenContent builds a TvDetailsViewModelCompose from the current
 * LocalContext and shows TvDetailsScreen with it, and surfaceContent wraps that screen in a
 * Material 3 Surface.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Composable content showing the TV details screen inside a surface.
 */
internal object ComposableSingletonsTvDetailsScreenKt {
  val screenContent: @Composable () -> Unit = @Composable {
    TvDetailsScreen(TvDetailsViewModelCompose(LocalContext.current))
  }

  val surfaceContent: @Composable () -> Unit = @Composable {
    Surface { screenContent() }
  }
}
