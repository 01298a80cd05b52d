/*
 * Holds two composable lambdas. One wraps the other in a full-size Surface in the theme's surface
 * colour, so the products screen draws on that background.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

internal object `ComposableSingletons$MaxPriceProductsScreenKt` {
    /**
     * Builds the view model from the current composition's Context and passes it to the screen.
     */
    internal val `lambda$-922566242`: @Composable () -> Unit = {
        MaxPriceProductsScreen(MaxPriceProductsViewModelCompose(LocalContext.current))
    }
    internal val `lambda$678978393`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface,
            content = `lambda$-922566242`
        )
    }
}
