/*
 * Draws a thin full-width horizontal line in the theme's outlineVariant colour, 0.5dp thick,
 * centred inside a Box. The Box takes the caller's modifier, so the caller can add padding or
 * other layout. The preview shows one separator inside a padded column.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme

@Composable
fun Separator(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and fillMaxWidth(1f) is chained after it, so the Box
    // always claims the full width left after any caller padding.
    Box(
        modifier = modifier
            .fillMaxWidth(1f),
        contentAlignment = Alignment.Center,
    ) {
        HorizontalDivider(thickness = 0.5.dp, color = MaterialTheme.colorScheme.outlineVariant)
    }
}

@Preview(showBackground = true)
@Composable
fun SeparatorPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The extra Box wrapper mirrors how the other previews wrap each item.
            Box { Separator() }
        }
    }
}
