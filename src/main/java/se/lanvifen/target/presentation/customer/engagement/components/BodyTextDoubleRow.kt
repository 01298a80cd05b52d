/*
 * Shows a title on the left and an optional subtitle on the right, with an optional label placed
 * after the title. The title column takes whatever width is left, and inside it a FlowRow lets the
 * label drop to a new line when it does not fit beside the title. When a subtitle is given, it
 * follows a spacer and is end-aligned, with its width capped using the maxWidth from
 * BoxWithConstraints. Each text's accessibility description comes from convertToAccessibleUnits
 * applied to its raw string, while the visible text is shown unchanged.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.data.util.extensions.convertToAccessibleUnits
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing

@Composable
fun BodyTextDoubleRow(
    modifier: Modifier = Modifier,
    text: String,
    label: Label? = null,
    subtitle: String?,
    titleStyle: TextStyle = MaterialTheme.typography.body1,
    subtitleStyle: TextStyle = MaterialTheme.typography.body1,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface,
    titleFontWeight: FontWeight = FontWeight.Normal,
    subtitleFontWeight: FontWeight = FontWeight.Normal,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    // BoxWithConstraints provides maxWidth for the subtitle cap; for example, with 360dp available
    // the subtitle may use at most 180dp.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = verticalAlignment,
        ) {
            // Because of weight(1f), this column is measured after the unweighted spacer and
            // subtitle, so a long title wraps instead of pushing the subtitle out of the row.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                // Spacing.xs sets the vertical gap between lines only when the label wraps below
                // the title.
                FlowRow(
                    horizontalArrangement = Arrangement.Start,
                    verticalArrangement = Arrangement.spacedBy(Spacing.xs.value),
                    itemVerticalAlignment = Alignment.CenterVertically,
                ) {
                    val accessibleText = text.convertToAccessibleUnits()
                    Text(
                        text = text,
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            contentDescription = accessibleText
                        },
                        color = titleColor,
                        fontWeight = titleFontWeight,
                        style = titleStyle,
                    )
                    // With a null label, neither the label nor its 8dp spacer is emitted, so the
                    // title has no trailing gap.
                    label?.let {
                        Spacer(modifier = Modifier.width(8.dp))
                        it.Compose(Label.Size.Default)
                    }
                }
            }
            // Without a subtitle, no spacer or column is added, and the weighted title column
            // fills the whole row.
            if (subtitle != null) {
                Spacer(modifier = Modifier.width(Spacing.lg.value))
                // The subtitle takes at most half of the available width
                Column(
                    modifier = Modifier
                        .alignByBaseline()
                        .widthIn(max = this@BoxWithConstraints.maxWidth * 0.5f),
                ) {
                    val accessibleSubtitle = subtitle.convertToAccessibleUnits()
                    // TextAlign.End keeps a wrapped subtitle flush with the row's end edge inside
                    // its capped column.
                    Text(
                        text = subtitle,
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            contentDescription = accessibleSubtitle
                        },
                        color = subtitleColor,
                        fontWeight = subtitleFontWeight,
                        textAlign = TextAlign.End,
                        style = subtitleStyle,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun BodyTextDoubleRowPreview() {
    // The theme wrapper lets the MaterialTheme defaults for style and color resolve; the preview
    // passes no label, so only the title and subtitle appear.
    DefaultMaterial3Theme(false, false) {
        Box {
            BodyTextDoubleRow(
                text = "Text",
                subtitle = "Subtitle",
            )
        }
    }
}
