/*
 * Renders one amount row in a Glance widget, with a large bold title followed by a smaller,
 * subdued description on the same full-width row. The first overload turns a
 * ProductInfoCardItem.DetailsItem.AmountContent into plain strings and a flag, and the second
 * overload does all the drawing.
 */
package se.lanvifen.target.widget.engagement.presentation.base.column

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.util.orDash
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem
import se.lanvifen.target.widget.ui.tokens.danger
import se.lanvifen.target.widget.ui.tokens.onSurfaceSubdued

@Composable
fun RowAmountContent(
    amountContent: ProductInfoCardItem.DetailsItem.AmountContent
) {
    // A missing name or value becomes a dash through orDash. Because danger is nullable, only an
    // explicit true switches on the danger colour, and both null and false keep the normal colour.
    RowAmountContent(
        title = amountContent.name.orDash(),
        description = amountContent.value.orDash(),
        isDanger = amountContent.danger == true,
    )
}

@Composable
fun RowAmountContent(
    title: String,
    description: String,
    isDanger: Boolean,
) {
    Row(GlanceModifier.fillMaxWidth()) {
        // Title is highlighted in the danger colour when the amount is critical
        val titleColor = if (isDanger) {
            GlanceTheme.colors.danger
        } else {
            GlanceTheme.colors.onSurface
        }

        Text(
            title,
            style = TextStyle(titleColor, 24.sp, FontWeight.Bold),
        )

        // The gap between the title and the description comes from the shared sm spacing token,
        // not from a fixed dp value.
        Spacer(GlanceModifier.width(Spacing.sm.value))

        val descriptionColor = GlanceTheme.colors.onSurfaceSubdued

        Text(
            description,
            style = TextStyle(descriptionColor, 14.sp, FontWeight.Normal),
        )
    }
}
