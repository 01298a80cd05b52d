/*
 * Compose tooling preview that renders ChangeProductScreen inside a Material3 Surface, driven by a
 * ChangeProductViewModelCompose built from the preview's LocalContext.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ChangeProductScreenPreview() {
    Surface {
        ChangeProductScreen(viewModel = ChangeProductViewModelCompose(context = LocalContext.current))
    }
}
