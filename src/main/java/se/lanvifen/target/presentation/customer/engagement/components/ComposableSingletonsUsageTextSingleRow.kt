/*
 * Builds sample content for UsageTextSingleRow with one fixed string, placed in a full-width
 * Column with the theme background.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Width is set first and padding last, so the colour spans the whole width. The text is inset by
 * 16 dp, which leaves 328 dp in a 360 dp parent.
 */
internal val usageTextSingleRowWithRestart: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(16.dp)
    ) {
        UsageTextSingleRow("Sample Text")
    }
}
