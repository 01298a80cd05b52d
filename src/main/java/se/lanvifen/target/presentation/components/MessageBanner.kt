/*
 * Draws a notice strip with a fixed exclamation-circle icon followed by the caller's text. Both
 * are tinted with the theme's onMessageBanner colour over a messageBanner background. The caller
 * supplies only the text and an optional outer modifier. Icon, colours, spacing and typography all
 * come from theme tokens. A preview renders the strip with a default-constructed TextData.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.messageBanner
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onMessageBanner

@Composable
fun MessageBanner(
    modifier: Modifier = Modifier,
    text: TextData
) {
    // The caller's modifier comes first, so its size or placement settings wrap everything added
    // here. Background is applied before padding, so the banner colour also fills the padded area
    // around the icon and text.
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.messageBanner, RectangleShape)
            .padding(horizontal = Spacing.sideToSide.value, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 24dp and centred vertically by the Row, so with multi-line text it
        // sits at the middle of the text rather than at its top.
        Icon(
            painter = Icons.CircleExclamation.painter(),
            contentDescription = Icons.CircleExclamation.contentDescription(),
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onMessageBanner
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text all the width left after the 24dp icon and the 8dp gap, so
        // long text wraps inside the row instead of pushing past its end.
        Text(
            text = text.text(),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onMessageBanner,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
internal fun MessageBannerPreview() {
    // The theme wrapper is needed because messageBanner, onMessageBanner and body2 are all read
    // from MaterialTheme.
    DefaultMaterial3Theme {
        MessageBanner(text = TextData())
    }
}
