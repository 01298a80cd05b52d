/*
 * Draws a connected-hardware block as icon-and-text rows stacked in the caller's column, with a
 * thin divider between neighbouring rows. It also gives a preview that runs three sample devices
 * through the same code inside the app theme, a padded column and a card. Each row is a pair that
 * is split into its icon and its text, and both are passed on to IconInfoTextRow.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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

/**
 * As a ColumnScope extension it emits straight into the enclosing column, and an empty rows list
 * emits nothing.
 */
@Composable
fun ColumnScope.ConnectedHardware(block: Block.ConnectedHardware) {
    val lastRow = block.rows.lastOrNull()

    for ((index, row) in block.rows.withIndex()) {
        val (icon, text) = row
        IconInfoTextRow(text = text, icon = icon)
        // Rows are compared by position, not value, so only the last row gets no
        // divider below it.
        if (index != block.rows.lastIndex) {
            HorizontalDivider(modifier = Modifier.height(2.dp))
        }
    }
}

@Composable
fun ConnectedHardwarePreview() {
    // These three rows render as three IconInfoTextRows and two dividers.
    val rows = listOf(
        Icons.HardwareMobile.data to "Device 1",
        Icons.HardwareTablet.data to "Device 2",
        Icons.HardwareHeadphones.data to "Device 3",
    )
    val mockedData = Block.ConnectedHardware(
        rows = rows
    )

    DefaultMaterial3Theme {
        Surface(
            modifier = Modifier.background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                T2Card {
                    ConnectedHardware(block = mockedData)
                }
            }
        }
    }
}
