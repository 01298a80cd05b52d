/*
 * Renders a current-duo block as icon-and-text rows separated by 1.dp dividers. It also previews
 * the block with two rows that share the duo icon, inside the theme with dynamicColor set to
 * false, a padded surface and a card.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme

@Composable
fun ColumnScope.CurrentDuoRow(block: Block.CurrentDuo) {
    // This is read once before the loop, and for an empty list it is -1, so nothing is drawn and
    // no divider appears.
    val lastIndex = block.rows.lastIndex
    block.rows.forEachIndexed { index, pair ->
        val (icon, text) = pair
        IconInfoTextRow(text = text, icon = icon)
        // With the two preview rows, index 0 gets a divider and index 1, the last, does not.
        if (index < lastIndex) {
            HorizontalDivider(modifier = Modifier.height(1.dp))
        }
    }
}

@Composable
fun CurrentDuoRowPreview() {
    val icon = Icons.UserDuo
    val mockedData = Block.CurrentDuo(
        listOf(
            icon.data to "Text 1",
            icon.data to "Text 2"
        )
    )

    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
                .padding(16.dp)
        ) {
            T2Card {
                CurrentDuoRow(block = mockedData)
            }
        }
    }
}
