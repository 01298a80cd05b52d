/*
 * Draws a 20 dp icon, a spacer and subdued body2 text in a vertically centered row. By default the
 * row merges its children's semantics into one node, so the icon and text are handled as a unit.
 * The preview renders it with an info drawable in the default theme.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued

/** A row that combines text and an icon. */
@Composable
internal fun IconInfoTextRow(
    modifier: Modifier = Modifier.semantics(mergeDescendants = true) {},
    text: String,
    icon: DrawableData,
) {
    // A caller-supplied modifier replaces the default one, so the semantic merging is lost unless
    // the caller adds it again.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // The icon has no content description, so accessibility services skip it and only the text
        // is read.
        Icon(
            modifier = Modifier.size(20.dp),
            painter = icon.painter(),
            tint = icon.tint(MaterialTheme.colorScheme.onSurfaceSubdued),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(Spacing.xs.value))

        // Because it is placed after the fixed-size icon and spacer, fillMaxWidth takes only the
        // width left in the row.
        Text(
            text = text,
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview
@Composable
fun IconInfoTextRowPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        IconInfoTextRow(
            text = "This is a text row",
            icon =
                DrawableData(
                    resourceId = R.drawable.ic_circle_info,
                ),
        )
    }
}
