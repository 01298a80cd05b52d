/*
 * Renders DemoWebViewScreen inside a Surface for the Compose preview, with DemoWebViewModelCompose
 * as its view model.
 */
package se.lanvifen.target.presentation.web.demo

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.material3.Surface

@Preview
@Composable
private fun PreviewDemoWebViewScreen() {
    Surface {
        DemoWebViewScreen(DemoWebViewModelCompose())
    }
}
