package se.lanvifen.target.presentation.customer.engagement.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.compose.bridge.w0_2

/**
 * Reads the same value as DuoSectionContentColor, so changing one leaves the other.
 */
internal val NetworkSectionContentColor: @Composable () -> Color = {
    w0_2.a.current.q
}
