/*
 * Reports a painter's intrinsic size to a callback, in dp and in pixels, each time the painter or
 * the density changes, and returns the same painter so the call can sit inline where the painter
 * is passed.
 */
package se.lanvifen.target.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize

@Composable
fun Painter.onImageSizeChanged(changed: (DpSize, Size) -> Unit = ::ignoreSizeChanged): Painter {
    val painterIntrinsicSizeDp = remember { mutableStateOf(DpSize.Zero) }
    val painterIntrinsicSizePx = remember { mutableStateOf(Size.Zero) }

    val density = LocalDensity.current

    LaunchedEffect(this, density) {
        val painterIntrinsicSzPx = this@onImageSizeChanged.intrinsicSize
        painterIntrinsicSizePx.value = painterIntrinsicSzPx

        // Unspecified marks a painter with no intrinsic size; then the dp state keeps its previous
        // value, zero at first, while pixels are passed as they are.
        if (painterIntrinsicSzPx != Size.Zero && painterIntrinsicSzPx != Size.Unspecified) {
            painterIntrinsicSizeDp.value = with(density) {
                DpSize(
                    painterIntrinsicSzPx.width.toDp(),
                    painterIntrinsicSzPx.height.toDp()
                )
            }
        }
        changed(painterIntrinsicSizeDp.value, painterIntrinsicSizePx.value)
    }

    return this
}

private fun ignoreSizeChanged(dpSize: DpSize, size: Size) {}
