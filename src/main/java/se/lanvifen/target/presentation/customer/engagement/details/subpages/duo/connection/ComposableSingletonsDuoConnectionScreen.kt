/*
 * Shows the duo connection screen inside a full-size Surface filled with the theme's surface01
 * color, creating the view model that DuoConnectionScreen receives inside the content composable.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01

internal object ComposableSingletonsDuoConnectionScreen {

    @Composable
    fun duoConnectionScreenContent() {
        val viewModel = DuoConnectionViewModelCompose()
        DuoConnectionScreen(viewModel)
    }

    @Composable
    fun duoConnectionScreenSurface() {
        // fillMaxSize lets the background cover all the space the parent offers.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface01,
        ) {
            duoConnectionScreenContent()
        }
    }
}
