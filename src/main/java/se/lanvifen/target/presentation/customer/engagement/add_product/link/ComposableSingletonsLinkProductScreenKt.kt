/*
 * Builds the link-product screen around a new LinkProductViewModelCompose created from the current
 * Compose context, and wraps that screen in a Surface for preview use.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun linkProductScreenContent() {
    val context = LocalContext.current
    LinkProductScreen(LinkProductViewModelCompose(context))
}

@Composable
fun linkProductPreviewContent() {
    Surface {
        linkProductScreenContent()
    }
}
