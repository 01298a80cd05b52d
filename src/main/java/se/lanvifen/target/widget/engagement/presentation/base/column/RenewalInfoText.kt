/*
 * Builds the renewal sentence from four text pieces laid out in one full-width row with 3dp gaps
 * between them. The first and third pieces are fixed strings in subdued normal weight. The second
 * piece is a plural string driven by renewalsLeft, and the fourth is the renewal amount in GB.
 * Both the second and fourth pieces are bold in onSurface colour so the numbers stand out.
 * Splitting the sentence into separate Text elements is what lets the pieces carry different
 * styles.
 */
package se.lanvifen.target.widget.engagement.presentation.base.column

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import se.lanvifen.target.R
import se.lanvifen.target.presentation.util.asGBFormat
import se.lanvifen.target.presentation.util.orDash
import se.lanvifen.target.widget.ui.tokens.onSurfaceSubdued

/**
 * Column content builder for the renewal information text.
 * @param renewalsLeft Count used for the pluralized part of the text.
 * @param renewalAmount Amount shown in GB at the end of the text.
 */
@Composable
fun ColumnScope.RenewalInfoText(
    renewalsLeft: Int,
    renewalAmount: Double?
) {
    // The context is read once at the start, and its resources supply all three localized pieces
    // below.
    val context = LocalContext.current
    val resources = context.resources
    Row(
        modifier = GlanceModifier.fillMaxWidth()
    ) {
        Text(
            text = resources.getString(R.string.widget_subscription_renewal_info_part_1),
            style = TextStyle(
                color = GlanceTheme.colors.onSurfaceSubdued,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        )

        // The 3dp spacers stand in for the spaces between words, since each piece is a separate
        // Text with no shared whitespace.
        Spacer(modifier = GlanceModifier.width(3.dp))

        // renewalsLeft is passed twice: once to choose the plural form and once as the format
        // argument inserted into the text. For example, in English 1 selects the "one" form and 3
        // selects the "other" form.
        Text(
            text = resources.getQuantityString(R.plurals.widget_subscription_renewal_info_part_2, renewalsLeft, renewalsLeft),
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        )

        Spacer(modifier = GlanceModifier.width(3.dp))

        Text(
            text = resources.getString(R.string.widget_subscription_renewal_info_part_3),
            style = TextStyle(
                color = GlanceTheme.colors.onSurfaceSubdued,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        )

        Spacer(modifier = GlanceModifier.width(3.dp))

        // A null renewalAmount skips asGBFormat through the safe call, so orDash receives null and
        // produces the displayed placeholder instead of a GB value.
        Text(
            text = renewalAmount?.asGBFormat().orDash(),
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        )
    }
}
