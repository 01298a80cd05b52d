/*
 * Draws ComplementProfileScreen inside a Material 3 Surface for the Compose preview. Its view
 * model always hands back the same values.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ComplementProfileScreenSurfacePreview() {
    Surface {
        ComplementProfileScreen(model = ComplementProfileViewModelCompose(LocalContext.current))
    }
}
