/*
 * Draws the engagement widget's empty state: a header with no update time and no icon, a small
 * vertical gap, then one bold, start-aligned line of text in a padded box. The flag only decides
 * which string resource fills that line, and everything else is fixed. The preview shows the
 * default product-choice variant under the app's Glance theme.
 */
package se.lanvifen.target.widget.engagement.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoHeader
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem
import se.lanvifen.target.widget.ui.DefaultGlanceTheme

@Composable
fun EmptyEngagementWidgetUi(
    modifier: GlanceModifier = GlanceModifier,
    showProductChoice: Boolean = true,
) {
    // Resources come from the Glance LocalContext of the widget being composed.
    val resources = LocalContext.current.resources

    Box(modifier = modifier.padding(12.dp)) {
        Column(modifier = GlanceModifier) {
            // A null update time and a false icon flag give a header with no timestamp, as there
            // is no item to date.
            ProductInfoHeader(
                item = ProductInfoCardItem.HeaderItem(
                    updated = null,
                    showIcon = false,
                )
            )
            Spacer(
                modifier = GlanceModifier.height(Spacing.sm.value)
            )
            Box(
                modifier = GlanceModifier.padding(Spacing.sideToSide.value),
                contentAlignment = Alignment.CenterStart
            ) {
                // True, the default, shows the product-choice prompt, and false shows the
                // logged-out prompt.
                Text(
                    text = resources.getString(
                        if (showProductChoice) R.string.widget_product_choice_info
                        else R.string.widget_logged_out_info
                    ),
                    style = TextStyle(
                        color = GlanceTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun EmptyEngagementWidgetUiPreview() {
    // The theme wrapper supplies the GlanceTheme.colors used for the text colour.
    DefaultGlanceTheme {
        EmptyEngagementWidgetUi()
    }
}
