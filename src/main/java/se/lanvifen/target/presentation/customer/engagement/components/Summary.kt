/*
 * Shows a text and total pair through BodyTotalTextDoubleRow. The total's tint comes from the
 * block's colour enum: DANGER maps to the theme's danger token, and DEFAULT maps to onSurface. The
 * preview renders both cases in a padded column.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.danger

@Composable
fun Summary(block: Block.Summary) {
    // The tint is read from MaterialTheme at composition time, so it follows whichever theme wraps
    // this composable. Because the when is an expression over the enum, adding a new colour
    // constant won't compile until a branch is added here.
    val totalTint = when (block.totalColor) {
        Block.Summary.Color.DANGER -> MaterialTheme.colorScheme.danger
        Block.Summary.Color.DEFAULT -> MaterialTheme.colorScheme.onSurface
    }
    // Only the total gets the chosen colour; the text and total strings are passed through as they
    // are.
    BodyTotalTextDoubleRow(
        text = block.text,
        total = block.total,
        color = totalTint,
    )
}

@Preview(showBackground = true)
@Composable
fun SummaryPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Both colour variants side by side.
            Box {
                Summary(
                    block = Block.Summary(
                        text = "Text",
                        total = "100",
                        totalColor = Block.Summary.Color.DEFAULT
                    )
                )
            }
            // Same text and total as above, so the only difference between the two previews is the
            // danger tint on "100".
            Box {
                Summary(
                    block = Block.Summary(
                        text = "Text",
                        total = "100",
                        totalColor = Block.Summary.Color.DANGER
                    )
                )
            }
        }
    }
}
