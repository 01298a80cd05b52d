/*
 * Builds sample content for UsageTextDoubleRow with fixed left and right text, inside a full-width
 * Column that has the theme background and 16 dp of padding.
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
 * The modifier order sets the row's width. In a 360 dp wide parent, the background covers all 360
 * dp and the row gets 328 dp after padding on both sides.
 */
internal val usageTextDoubleRowWithRestart: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(16.dp)
    ) {
        // the first and the last parameter keep their defaults
        UsageTextDoubleRow(
            leftText = "Left Text Example",
            rightText = "Right Text Example"
        )
    }
}
