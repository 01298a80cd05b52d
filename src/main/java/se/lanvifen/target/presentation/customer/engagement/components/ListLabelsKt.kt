package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The block's labels side by side, wrapping onto further lines when they don't fit, read by screen
 * readers as one node.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LabelsRow(block: Block.Labels) {
    FlowRow(
        modifier = Modifier.semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        block.labels.forEach { label ->
            label.Compose(block.size)
        }
    }
}
