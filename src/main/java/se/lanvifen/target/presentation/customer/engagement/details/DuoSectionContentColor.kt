package se.lanvifen.target.presentation.customer.engagement.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.compose.bridge.w0_2

/**
 * Composable, so it reads the CompositionLocal and must be called during composition.
 */
internal val DuoSectionContentColor: @Composable () -> Color = {
    w0_2.a.current.q
}
