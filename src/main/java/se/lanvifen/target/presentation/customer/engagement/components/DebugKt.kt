/*
 * Shows each key/value pair of a Block.Debug as a row in the enclosing column, passing the key as
 * text and the value as subtitle to BodyTextDoubleRow, both in the small label style. Rows
 * alternate between two surface colours and are separated by a thin spacer. The preview wraps four
 * sample pairs in the theme, a surface, a T2Card and a Column.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03

@Composable
fun ColumnScope.Debug(debug: Block.Debug) {
    // Each element is destructured as a pair, so key is its first value and value its second; an
    // empty list draws nothing.
    debug.data.forEachIndexed { index, (key, value) ->
        // Alternate row backgrounds
        val backgroundColor = when (index % 2 == 0) {
            // Index 0 gets surface01, 1 gets surface03, 2 gets surface01 again, and so on.
            true -> MaterialTheme.colorScheme.surface01
            false -> MaterialTheme.colorScheme.surface03
        }

        BodyTextDoubleRow(
            modifier = Modifier
                .background(backgroundColor, RectangleShape),
            text = key,
            subtitle = value,
            titleStyle = MaterialTheme.typography.labelSmall,
            subtitleStyle = MaterialTheme.typography.labelSmall,
        )

        // Small gap between rows, none after the last one
        if (index < debug.data.lastIndex) {
            // With four rows lastIndex is 3, so spacers follow rows 0, 1 and 2 only.
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

@Preview
@Composable
private fun DebugPreview() {
    val items = listOf(
        Pair(
            first = "Balance 1",
            second = "100"
        ),
        Pair(
            first = "Balance 2",
            second = "200"
        ),
        Pair(
            first = "Balance 3",
            second = "300"
        ),
        Pair(
            first = "Balance 4",
            second = "400"
        )
    )

    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            T2Card {
                Column {
                    // Debug is an extension on ColumnScope, so it can only be called inside a
                    // Column like this one.
                    Debug(Block.Debug(items))
                }
            }
        }
    }
}
