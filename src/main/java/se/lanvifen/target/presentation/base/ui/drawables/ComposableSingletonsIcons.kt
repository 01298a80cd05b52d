/*
 * Four preview composables each render DrawIconsPreview once, differing only in arguments:
 * defaults, filled style, or a tint.
 */
package se.lanvifen.target.presentation.base.ui.drawables

import androidx.compose.runtime.Composable
import app.compose.bridge.w0_2
import z1.q_2

@Composable
fun previewIcons() {
    DrawIconsPreview()
}

@Composable
fun previewFilledIcons() {
    DrawIconsPreview(
        isFilled = true
    )
}

@Composable
fun previewIconsWithColor() {
    DrawIconsPreview(
        tint = q_2(q_2.g)
    )
}

@Composable
fun previewIconsWithThemeColor() {
    // Unlike the fixed tint above, this tint is read through current each time the preview
    // composes.
    DrawIconsPreview(
        tint = q_2(w0_2.a.current.q)
    )
}
