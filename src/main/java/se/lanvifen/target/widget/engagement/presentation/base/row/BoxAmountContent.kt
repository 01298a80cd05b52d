/*
 * Renders an amount box for a Glance widget row, with a large bold title above a smaller subdued
 * description. The column fills the row height and takes a weighted share of the row width. The
 * nullable overload maps an amount item onto the plain overload, so both draw the same layout.
 */
package se.lanvifen.target.widget.engagement.presentation.base.row

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import se.lanvifen.target.presentation.util.orDash
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem
import se.lanvifen.target.widget.ui.tokens.danger
import se.lanvifen.target.widget.ui.tokens.onSurfaceSubdued

/**
 * A null item, or a null name or value, goes through orDash() before display. Danger is true only
 * when the item exists and its flag is exactly true.
 */
@Composable
fun RowScope.BoxAmountContent(content: ProductInfoCardItem.DetailsItem.AmountContent?) =
    BoxAmountContent(
        title = content?.name.orDash(),
        description = content?.value.orDash(),
        danger = content?.danger == true,
    )

@Composable
fun RowScope.BoxAmountContent(
    title: String,
    description: String,
    danger: Boolean,
) {
    // defaultWeight() splits the row width among weighted siblings, so several boxes in one
    // RowScope share it.
    Column(modifier = GlanceModifier.fillMaxHeight().defaultWeight()) {
        // Only the title switches to the danger color, and the description keeps the subdued color
        // in both cases.
        Text(
            text = title,
            style = TextStyle(
                color = if (danger) GlanceTheme.colors.danger else GlanceTheme.colors.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
        Spacer(GlanceModifier.height(2.dp))
        Text(
            text = description,
            style = TextStyle(
                color = GlanceTheme.colors.onSurfaceSubdued,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            ),
        )
    }
}
