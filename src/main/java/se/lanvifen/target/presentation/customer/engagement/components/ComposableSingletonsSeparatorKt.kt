/*
 * Shows a single Separator with 8 dp padding inside a plain Column; no state or call order is
 * involved.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun `separatorContent`() {
    Column(Modifier) {
        Separator(modifier = Modifier.padding(8.dp))
    }
}
