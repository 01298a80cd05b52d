/*
 * Previews MessageBanner with a short TextData message, once on its own and once inside a
 * Material3 Surface; the empty clickable modifier makes the banner clickable without any tap
 * action.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.presentation.base.TextData

@Preview
@Composable
private fun messageBannerPreview() {
    MessageBanner(
        text = TextData(text = "A short message here"),
        modifier = Modifier.clickable {}
    )
}

@Preview
@Composable
private fun messageBannerSurfacePreview() {
    Surface {
        messageBannerPreview()
    }
}
