/*
 * Creates a RefillOtherNumberViewModelCompose from the current Android context and passes it, with
 * an empty Modifier, to RefillOtherNumberScreen; the surface variant wraps that content in a
 * Material 3 Surface.
 */
package se.lanvifen.target.presentation.refill.other_number

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
public fun RefillOtherNumberScreenContent() {
    val context = LocalContext.current
    val model: RefillOtherNumberViewModelCompose = RefillOtherNumberViewModelCompose(context)
    RefillOtherNumberScreen(Modifier, model)
}

@Composable
public fun RefillOtherNumberScreenSurface() {
    Surface(content = { RefillOtherNumberScreenContent() })
}
