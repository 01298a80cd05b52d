/*
 * Renders MoreScreen backed by a MoreViewModelCompose instance, plus a variant hosted inside a
 * Material 3 Surface.
 */
package se.lanvifen.target.presentation.more.overview

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun moreScreenContent() {
    MoreScreen(
        model = MoreViewModelCompose()
    )
}

@Composable
fun wrappedContent() {
    Surface {
        moreScreenContent()
    }
}
