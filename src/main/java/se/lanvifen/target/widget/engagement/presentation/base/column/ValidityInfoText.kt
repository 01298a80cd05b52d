/*
 * Builds a subscription validity sentence from three string resources laid out in one row. The
 * count-dependent middle part is bold in onSurface, and the fixed outer parts are subdued.
 */
package se.lanvifen.target.widget.engagement.presentation.base.column

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import se.lanvifen.target.R
import se.lanvifen.target.widget.ui.tokens.onSurfaceSubdued

@Composable
fun ValidityInfoText(
    count: Int
) {
    val resources = LocalContext.current.resources
    Row(GlanceModifier.fillMaxWidth()) {
        Text(
            resources.getString(R.string.widget_subscription_validity_info_part_1),
            style = TextStyle(GlanceTheme.colors.onSurfaceSubdued, 14.sp, FontWeight.Normal),
        )
        // The three pieces are separate Text elements, so the fixed 3 dp spacers provide the gaps
        // between their words.
        Spacer(GlanceModifier.width(3.dp))
        // The count is used both to choose the locale's plural form and as the format argument, so
        // a count of 1 and a count of 5 can get different wording.
        Text(
            resources.getQuantityString(R.plurals.widget_subscription_validity_info_part_2, count, count),
            style = TextStyle(GlanceTheme.colors.onSurface, 14.sp, FontWeight.Bold),
        )
        Spacer(GlanceModifier.width(3.dp))
        Text(
            resources.getString(R.string.widget_subscription_validity_info_part_3),
            style = TextStyle(GlanceTheme.colors.onSurfaceSubdued, 14.sp, FontWeight.Normal),
        )
    }
}
