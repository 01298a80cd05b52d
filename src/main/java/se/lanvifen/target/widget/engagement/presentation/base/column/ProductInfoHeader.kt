/*
 * Draws the top strip of the product info card as a single 16dp-high row. The widget logo sits at
 * the start, and a weighted spacer pushes everything after it to the end. The optional "updated"
 * text comes next, followed by an optional refresh icon. Each trailing element depends only on its
 * own HeaderItem field, so either one, both or neither may appear after the logo. The icon is the
 * only element here that carries an action.
 */
package se.lanvifen.target.widget.engagement.presentation.base.column

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.drawables.Images
import se.lanvifen.target.widget.engagement.presentation.actions.RequestUpdateAction
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem
import se.lanvifen.target.widget.ui.tokens.onSurfaceSubdued

/**
 * Column content builder for header of Product Info
 * @param item The [ProductInfoCardItem.HeaderItem] to show.
 */
@Composable
fun ColumnScope.ProductInfoHeader(
    item: ProductInfoCardItem.HeaderItem
) {
    // The fixed 16dp height matches the logo and icon sizes, and centre alignment lines the text
    // up with them vertically.
    Row(
        modifier = GlanceModifier
            .fillMaxWidth()
            .height(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            provider = ImageProvider(Images.WidgetLogo.data.resourceId),
            contentDescription = null,
            modifier = GlanceModifier.height(16.dp),
        )

        // The default weight takes up all free width, so the timestamp and icon are right-aligned
        // whatever the logo width.
        Spacer(modifier = GlanceModifier.defaultWeight())

        // Binding updated in the when subject lets the else branch use it as a non-null String.
        when (val updated = item.updated) {
            // A null updated value draws neither the text nor its trailing 2dp spacer, so the icon
            // then sits directly at the end.
            null -> {
                /** Do nothing **/
            }
            else -> {
                Text(
                    text = updated,
                    modifier = GlanceModifier.wrapContentWidth(),
                    style = TextStyle(
                        color = GlanceTheme.colors.onSurfaceSubdued,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )

                // The 2dp gap separates the timestamp from the refresh icon. It is added even when
                // showIcon is false.
                Spacer(modifier = GlanceModifier.width(2.dp))
            }
        }

        when (item.showIcon) {
            true -> {
                // Tapping the icon makes Glance run RequestUpdateAction. When showIcon is false,
                // the header has no refresh action.
                Image(
                    provider = ImageProvider(Icons.ArrowRotateRight.data.resourceId),
                    contentDescription = null,
                    modifier = GlanceModifier
                        .width(16.dp)
                        .height(16.dp)
                        .clickable(actionRunCallback<RequestUpdateAction>()),
                    colorFilter = ColorFilter.tint(GlanceTheme.colors.onSurfaceSubdued)
                )
            }
            // With showIcon false, the row ends at the timestamp or, if that is absent too, at the
            // weighted spacer.
            false -> {
                /** Do nothing **/
            }
        }
    }
}
