/*
 * Renders one header string as full-width title3 text in the onSurface color, cut to two lines
 * with an ellipsis. A preview shows it inside the default theme.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.title3

/**
 * Header text capped at two lines with an ellipsis.
 */
@Composable
internal fun HeaderTextRow(modifier: Modifier = Modifier, header: String) {
    // A header longer than two lines is shortened visually; maxLines and overflow only limit what
    // is drawn.
    Text(
        text = header,
        style = MaterialTheme.typography.title3,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        modifier =
            modifier
                .semantics {
                    // Marks the text as a heading in the semantics tree. The caller's modifier is
                    // applied first, then this heading flag, then the full width.
                    heading()
                }
                .fillMaxWidth(),
    )
}

@Preview
@Composable
fun HeaderTextRowPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Box {
            HeaderTextRow(header = "This is a row")
        }
    }
}
