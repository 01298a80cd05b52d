/*
 * Lays out a large value and a smaller caption side by side, such as "5 GB" followed by "of 20 GB"
 * in the preview. The left text uses display1 in the caller's color. The right text uses subdued
 * body2 and is separated from it by 8 dp.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.display1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued

@Composable
fun ColumnScope.UsageTextDoubleRow(
    // Both texts are read by accessibility services as one node
    modifier: Modifier = Modifier.semantics(mergeDescendants = true) {},
    leftText: String,
    rightText: String,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = leftText,
            modifier = Modifier,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.display1,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The color parameter only reaches the left text. This caption is always onSurfaceSubdued
        // and is limited to one line.
        Text(
            text = rightText,
            modifier = Modifier.padding(top = 0.dp, bottom = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
fun UsageTextDoubleRowPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            UsageTextDoubleRow(leftText = "5 GB", rightText = "of 20 GB")
        }
    }
}
