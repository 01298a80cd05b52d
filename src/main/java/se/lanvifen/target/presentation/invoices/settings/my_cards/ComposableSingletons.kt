/*
 * Shows the my cards screen on a theme-colored surface, building its view model from the current
 * Android context.
 */
package se.lanvifen.target.presentation.invoices.settings.my_cards

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun themedSurfaceContent( ) {
    Surface(
        color = MaterialTheme.colorScheme.surface,
    ) { myCardsScreenContent( ) }
}

@Composable
internal fun myCardsScreenContent( ) {
    // The context comes from the composition, so this only runs inside composable content.
    val context = LocalContext.current
    MyCardsScreen(
        MyCardsViewModelCompose(context),
    )
}
