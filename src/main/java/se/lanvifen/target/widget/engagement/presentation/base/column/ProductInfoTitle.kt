/*
 * Shows the subscription name above the MSISDN in a full-width column, separated by an extra-small
 * spacing gap. Both values go through orDash before display, so the text does not depend on the
 * fields being present.
 */
package se.lanvifen.target.widget.engagement.presentation.base.column

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.util.orDash
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem
import se.lanvifen.target.widget.ui.tokens.onSurfaceSubdued

/**
 * Column content builder showing the name and MSISDN.
 * @param title The [ProductInfoCardItem.TitleItem] to show.
 */
@Composable
fun ColumnScope.ProductInfoTitle(
    title: ProductInfoCardItem.TitleItem
) {
    Column(
        modifier = GlanceModifier.fillMaxWidth()
    ) {
        // The name is the primary line, in bold onSurface colour at 14sp.
        Text(
            text = title.name.orDash(),
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        )
        // The gap height comes from the shared Spacing tokens rather than a literal dp value.
        Spacer(
            modifier = GlanceModifier
                .height(Spacing.xs.value)
        )
        // The MSISDN uses the subdued colour and medium weight, so it reads as secondary to the
        // name.
        Text(
            text = title.msisdn.orDash(),
            style = TextStyle(
                color = GlanceTheme.colors.onSurfaceSubdued,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        )
    }
}
