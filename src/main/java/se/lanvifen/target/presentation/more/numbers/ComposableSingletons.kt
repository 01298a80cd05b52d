/*
 * Composable wrappers that place the numbers screen inside a Material 3 Surface and show InfoView
 * as a lazy-list item.
 */
package se.lanvifen.target.presentation.more.numbers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun LazyItemScope.infoViewItem() {
    InfoView()
}

@Composable
fun surfaceContent() {
    Surface {
        numbersScreenContent()
    }
}

@Composable
fun numbersScreenContent() {
    // The view model is not remembered, so a new one is built from the current context on every
    // recomposition.
    val screen = NumbersViewModelCompose(LocalContext.current)
    NumbersScreen(
        viewModel = screen
    )
}
