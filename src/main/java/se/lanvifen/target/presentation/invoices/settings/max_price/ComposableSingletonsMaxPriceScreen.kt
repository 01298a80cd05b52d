/*
 * Holds two composable lambdas, one passed as the other's content, that show MaxPriceScreen with a
 * MaxPriceViewModelCompose built without arguments.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$MaxPriceScreenKt` {
    internal val `lambda$-1766234820`: @Composable () -> Unit = {
        MaxPriceScreen(MaxPriceViewModelCompose())
    }
    /**
     * This Surface sets no size modifier, unlike the products variant, so it takes the size of its
     * content.
     */
    internal val `lambda$109473761`: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = `lambda$-1766234820`
        )
    }
}
