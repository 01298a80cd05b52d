/*
 * Shows one body-style text in the theme's onSurface color, limited to two lines with an ellipsis
 * when it overflows, together with a preview of it inside the default theme.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1

@Composable
fun BodyTextRow(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The caller's modifier is passed through unchanged, so the caller decides size and padding;
    // any text after the second line is cut off.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.body1,
    )
}

@Preview
@Composable
fun BodyTextRowPreview() {
    DefaultMaterial3Theme(false, false) {
        // The preview uses a short text, so it shows one line and no ellipsis.
        Box {
            BodyTextRow(text = "Text")
        }
    }
}
