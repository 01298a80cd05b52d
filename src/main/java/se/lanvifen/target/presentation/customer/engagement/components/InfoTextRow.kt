/*
 * Renders a string passed through parseBold as subdued body2 text, cut to two lines with an
 * ellipsis. The preview's sample uses a <b> tag.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued

/** A row that only contains a text. */
@Composable
internal fun InfoTextRow(
    text: String,
    modifier: Modifier =
        Modifier.semantics(mergeDescendants = true) {
            // The default modifier merges descendants and sets the semantics text from parseBold()
            // with no color argument, unlike the displayed text. Passing any other modifier drops
            // both the merging and this text.
            this.text = text.parseBold()
        },
    emphasized: Boolean = true,
) {
    // emphasized picks the color handed to parseBold: onSurface when true, which is the default,
    // and Color.Unspecified when false. The Text's own color stays onSurfaceSubdued either way.
    Text(
        text = text.parseBold(if (emphasized) MaterialTheme.colorScheme.onSurface else Color.Unspecified),
        style = MaterialTheme.typography.body2,
        color = MaterialTheme.colorScheme.onSurfaceSubdued,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        modifier = modifier,
    )
}

@Preview
@Composable
fun InfoTextRowPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Box {
            InfoTextRow(
                text = "This is a <b>text</b> row",
            )
        }
    }
}
