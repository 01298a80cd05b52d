/*
 * Draws a page title as text that screen readers treat as a heading and that can take focus. One
 * interaction source is shared between the focus modifier and the background indicator, so the
 * indicator reacts to the same focus events.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.addBackgroundIndicatorIfFocused
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008

@Composable
internal fun TitleHeader(
    title: String
) {
    // Remembered so the same source survives recomposition; focusable emits into it, and
    // addBackgroundIndicatorIfFocused is handed it together with the onSurface008 tint.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = title,
        modifier = Modifier
            .padding(bottom = 12.dp)
            .semantics { heading() }
            .focusable(enabled = true, interactionSource = interactionSource)
            .addBackgroundIndicatorIfFocused(
                interactionSource,
                MaterialTheme.colorScheme.onSurface008
            ),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4
    )
}

@Composable
internal fun TitleHeaderPreview() {
    // Wraps the header in the app theme with dynamicColor = false, because TitleHeader reads its
    // colors and typography from MaterialTheme.
    DefaultMaterial3Theme(dynamicColor = false) {
        TitleHeader("Preview Header")
    }
}
