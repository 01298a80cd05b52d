package se.lanvifen.target.presentation.refill.refill_product_detail

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

// Preview content: the product detail screen with the preview view model, inside a Surface.
internal val refillProductDetailScreenContent: @Composable () -> Unit = {
    Surface {
        // The preview view model is built from the composition's current context.
        RefillProductDetailScreen(RefillProductDetailViewModelCompose(LocalContext.current))
    }
}
