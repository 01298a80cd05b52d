/*
 * Shows a single value in display1 with a caller-chosen color. By default it exposes only that
 * plain text to accessibility services.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.display1

@Composable
fun ColumnScope.UsageTextSingleRow(
    text: String,
    // Replaces the semantics with the plain text only
    modifier: Modifier = Modifier.clearAndSetSemantics { this.text = AnnotatedString(text) },
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    // No maxLines or overflow is set, so long text wraps freely.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.display1,
    )
}

@Composable
fun UsageTextSingleRowPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
            UsageTextSingleRow(text = "5 GB")
        }
    }
}
