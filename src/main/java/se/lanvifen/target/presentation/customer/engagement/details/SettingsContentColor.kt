package se.lanvifen.target.presentation.customer.engagement.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.compose.bridge.w0_2

/**
 * Must be invoked from a composable, since it reads w0_2.a.current.
 */
internal val SettingsContentColor: @Composable () -> Color = {
    w0_2.a.current.q
}
