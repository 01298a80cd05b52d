/*
 * Shows a label and a total as a two-line row by passing them to BodyTextDoubleRow, with the label
 * in title3 and the total in display2 in the chosen color. The preview shows a label that wraps
 * and a short one, using the default theme with dynamic color off.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.display2
import se.lanvifen.target.presentation.base.ui.themes.material3.title3

/**
 * The default modifier merges the children's semantics, so accessibility services read the label
 * and total as one node. A modifier passed in by the caller replaces it, so that merge is lost
 * unless the caller adds it again.
 */
@Composable
public fun BodyTotalTextDoubleRow(
    modifier: Modifier = Modifier.semantics(mergeDescendants = true) {},
    text: String,
    total: String,
    color: Color = MaterialTheme.colorScheme.onSurface
) {
    val typography = MaterialTheme.typography
    // The total is set in the larger display style so it stands out from the label.
    BodyTextDoubleRow(
        modifier = modifier,
        text = text,
        subtitle = total,
        titleStyle = typography.title3,
        subtitleStyle = typography.display2,
        subtitleColor = color,
    )
}

@Preview
@Composable
private fun BodyTotalTextDoubleRowPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            BodyTotalTextDoubleRow(text = "Sample long text that might wrap to 2 rows", total = "12 345 em")
            BodyTotalTextDoubleRow(text = "Sample short text", total = "45 em")
        }
    }
}
