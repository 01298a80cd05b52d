/*
 * Holds preview content for the boxed-corner drawing. It makes a 200 dp square Box, inset by the
 * side-to-side spacing token, that shows the four corner strokes at a 3 dp width. A second lambda
 * wraps the same content in a Material Surface so it sits on a themed background.
 */
package se.lanvifen.target.presentation.components.box

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.util.dpToPx

object ComposableSingletons {
    internal val boxedCornersSample: @Composable () -> Unit = {
        Box(
            modifier = Modifier.padding(Spacing.sideToSide.value).size(200.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            DrawBoxedCorners(
                width = dpToPx(3.dp),
            )
        }
    }

    /**
     * Passes boxedCornersSample itself as the Surface content, so any change to that sample shows
     * up in both previews.
     */
    internal val surfacedBoxedCornersSample: @Composable () -> Unit = {
        Surface(content = boxedCornersSample)
    }
}
