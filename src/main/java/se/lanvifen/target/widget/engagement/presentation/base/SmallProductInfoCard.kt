/*
 * Lays out the small widget card as a column inside a 12 dp padded box, showing the product
 * header, title and details separated by Spacing.sm gaps. It matches the upper part of
 * LargeProductInfoCard but has no percentage bar and no renewal or validity text. A change to the
 * shared sections therefore has to be made in both cards.
 */
package se.lanvifen.target.widget.engagement.presentation.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoDetails
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoHeader
import se.lanvifen.target.widget.engagement.presentation.base.column.ProductInfoTitle
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem

@Composable
fun SmallProductInfoCard(
    modifier: GlanceModifier = GlanceModifier,
    item: ProductInfoCardItem,
) {
    // The caller's modifier is applied to the outer box first, and the 12 dp inner padding is
    // added after it.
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
            ProductInfoDetails(item.details)
        }
    }
}
