/*
 * Lays out the large widget card as a column inside a 12 dp padded box. It shows the header, the
 * title, and then a bottom-aligned group with the details, an optional percentage bar and at most
 * one line of day-count text. Spacing.sm gaps separate the sections. The header, title and details
 * part matches SmallProductInfoCard, and every value comes from the single ProductInfoCardItem
 * passed in.
 */
package se.lanvifen.target.widget.engagement.presentation.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoDetails
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoHeader
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoTitle
import se.lanvifen.target.widget.engagement.presentation.base.column.RenewalInfoText
import se.lanvifen.target.widget.engagement.presentation.base.column.ValidityInfoText
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem

@Composable
fun LargeProductInfoCard(
    modifier: GlanceModifier = GlanceModifier,
    item: ProductInfoCardItem,
) {
    Box(
        modifier = modifier.padding(12.dp),
    ) {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
        ) {
            ProductInfoHeader(item.header)
            Spacer(GlanceModifier.height(Spacing.sm.value))
            ProductInfoTitle(item.title)
            Spacer(GlanceModifier.height(Spacing.sm.value))
            // Groups the details, bar and day text so they share bottom alignment within this
            // inner column.
            Column(
                modifier = GlanceModifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {
                ProductInfoDetails(item.details)
                // The bar and its spacer are emitted only when the details carry a percentageBar.
                item.details.percentageBar?.let { percentageBar ->
                    Spacer(GlanceModifier.height(Spacing.sm.value))
                    PercentageBar(percentageBar)
                }
                // Renewal info wins over validity; validity falls back to the expiry days
                item.details.renewalDaysLeft
                    ?.takeIf { it > 0 && item.details.isUnlimited != true }
                    ?.let { renewalDaysLeft ->
                        Spacer(GlanceModifier.height(Spacing.sm.value))
                        // The elvis chain stops at the first branch that runs, because let returns
                        // the composable's non-null Unit. For example, renewalDaysLeft 0 fails
                        // takeIf, so with daysLeft null and expireDaysLeft 5 the card shows
                        // ValidityInfoText(5). Renewal also yields when isUnlimited is true, while
                        // a null isUnlimited still lets it show.
                        RenewalInfoText(renewalDaysLeft, item.details.renewalAmount)
                    }
                    ?: item.details.daysLeft?.let { daysLeft ->
                        Spacer(GlanceModifier.height(Spacing.sm.value))
                        // Each fallback adds its own spacer, so no gap is left when no day text is
                        // shown.
                        ValidityInfoText(daysLeft)
                    }
                    ?: item.details.expireDaysLeft?.let { expireDaysLeft ->
                        Spacer(GlanceModifier.height(Spacing.sm.value))
                        ValidityInfoText(expireDaysLeft)
                    }
            }
        }
    }
}
