package se.lanvifen.target.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * The given length in pixels at the current screen density.
 */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/**
 * The given length in pixels as dp at the current screen density.
 */
@Composable
fun pxToDp(px: Float): Float = with(LocalDensity.current) { px.toDp().value }
