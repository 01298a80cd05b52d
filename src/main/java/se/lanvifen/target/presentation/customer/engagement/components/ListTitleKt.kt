package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import se.lanvifen.target.presentation.base.ui.themes.material3.title2

/**
 * A section title above a list or card, marked as a heading for screen readers. It takes focus
 * only when the block says so.
 */
@Composable
fun ListTitle(
    padding: PaddingValues? = null,
    block: Block.ListTitle,
) {
    Text(
        text = block.title,
        style = MaterialTheme.typography.title2,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        modifier = Modifier
            .padding(padding ?: PaddingValues())
            .fillMaxWidth()
            .semantics { heading() }
            .then(if (block.isFocusable) Modifier.focusable() else Modifier),
    )
}
