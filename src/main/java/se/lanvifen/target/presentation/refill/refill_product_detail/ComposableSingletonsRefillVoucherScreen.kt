package se.lanvifen.target.presentation.refill.refill_product_detail

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Preview content: the voucher screen with the preview view model, inside a Surface.
internal val refillVoucherScreenContent: @Composable () -> Unit = {
    Surface {
        // This preview view model takes no context, unlike the product detail one.
        RefillVoucherScreen(RefillVoucherViewModelCompose())
    }
}
