/*
 * Renders a bucket block as a vertical run of rows inside the caller's column: plain header and
 * sub header rows first, then icon-prefixed rows, then an optional titled list of valid countries.
 * Bucket walks the block's three lists in that fixed order and hands each row to the private
 * ListItem or ListItemWithIcon helpers, adding the gaps between them itself. All spacing comes
 * from Spacing tokens, and all colours and text styles come from the current MaterialTheme, so it
 * must be called inside a theme and a column scope. BucketPreview builds a sample block for the
 * tooling preview.
 */
package se.lanvifen.target.presentation.customer.engagement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.customer.engagement.components.Block

/**
 * Emits its children straight into the receiving column without a wrapper of its own, so
 * separation is done with explicit Spacers rather than an arrangement. A block whose three lists
 * are all empty emits nothing.
 */
@Composable
fun ColumnScope.Bucket(bucket: Block.Bucket) {
    bucket.items.forEachIndexed { index, item ->
        ListItem(item)
        // A gap goes only between rows, never after the last one. With the four preview items,
        // indices 0 to 2 each add an md gap, giving three gaps and no trailing space.
        if (index < bucket.items.size - 1) {
            Spacer(modifier = Modifier.height(Spacing.md.value))
        }
    }

    bucket.itemsWithIcons.forEachIndexed { index, item ->
        if (index == 0) {
            Spacer(modifier = Modifier.height(Spacing.lg.value))
        }
        ListItemWithIcon(item)
        // Icon rows sit closer together than plain rows, with only an xs gap between them. Three
        // icon rows give two gaps.
        if (index < bucket.itemsWithIcons.size - 1) {
            Spacer(modifier = Modifier.height(Spacing.xs.value))
        }
    }

    // The heading and the country list appear only when at least one location exists. The xl gap
    // above them is added even when both earlier lists are empty.
    if (bucket.locationValidity.isNotEmpty()) {
        Spacer(modifier = Modifier.height(Spacing.xl.value))
        Text(
            text = stringResource(
                R.string.product_details_subscription_bucket_valid_countries,
            ),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleSmall,
        )
        Spacer(modifier = Modifier.height(Spacing.xs.value))
        // All locations are joined into a single text, so ["Belgien", "Bulgarien"] shows as
        // "Belgien, Bulgarien". No maxLines is set, so a long list wraps over several lines
        // instead of being cut to one.
        Text(
            text = bucket.locationValidity.joinToString(", "),
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.body2,
        )
    }
}

@Preview
@Composable
fun BucketPreview() {
    // Dynamic colour is turned off so the preview renders with the theme's fixed colour scheme.
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
                .padding(vertical = Spacing.sideToSide.value, horizontal = Spacing.pageTopBottom.value),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(1f),
                verticalArrangement = Arrangement.spacedBy(Spacing.betweenCards.value),
            ) {
                T2Card(
                    paddingContent = PaddingValues(16.dp),
                ) {
                    // The sample exercises every section. It has four plain rows, all with sub
                    // headers and some labels taken from string resources, three icon rows with
                    // different icons, and 33 locations that form a long wrapped country line.
                    Bucket(
                        Block.Bucket(
                            items = listOf(
                                Block.Bucket.ListItem(
                                    "Mobil 10GB - 2023".toTextData(),
                                    "10 GB kvar av 10 GB".toTextData(),
                                ),
                                Block.Bucket.ListItem(
                                    TextData(R.string.product_details_subscription_bucket_renewed_with)
                                        .apply {
                                            // apply attaches the argument to this TextData before
                                            // it is placed in the list, so the resource-based
                                            // label is shown with "10" supplied.
                                            setResourceArguments("10")
                                        },
                                    "10 GB kvar av 10 GB".toTextData(),
                                ),
                                Block.Bucket.ListItem(
                                    TextData(R.string.product_details_subscription_bucket_base),
                                    "0 GB".toTextData(),
                                ),
                                Block.Bucket.ListItem(
                                    TextData(R.string.product_details_subscription_bucket_saved),
                                    "10 GB".toTextData(),
                                ),
                            ),
                            itemsWithIcons = listOf(
                                Block.Bucket.ListItemWithIcon(
                                    TextData(null, "Boost bucket"),
                                    Icons.PlaceHolderSim.data,
                                ),
                                Block.Bucket.ListItemWithIcon(
                                    TextData(null, "Shown to customer"),
                                    Icons.Check.data,
                                ),
                                Block.Bucket.ListItemWithIcon(
                                    TextData(null, "Inactive"),
                                    Icons.XMark.data,
                                ),
                            ),
                            locationValidity = listOf(
                                "Belgien",
                                "Bulgarien",
                                "Cypern",
                                "Danmark",
                                "Estland",
                                "Finland",
                                "Frankrike",
                                "Franska Guyana",
                                "Gibraltar",
                                "Grekland",
                                "Irland",
                                "Island",
                                "Italien",
                                "Kroatien",
                                "Lettland",
                                "Liechtenstein",
                                "Litauen",
                                "Luxemburg",
                                "Malta",
                                "Nederländerna",
                                "Norge",
                                "Polen",
                                "Portugal",
                                "Réunion",
                                "Rumänien",
                                "Slovakien",
                                "Slovenien",
                                "Spanien",
                                "Sverige",
                                "Tjeckien",
                                "Tyskland",
                                "Ungern",
                                "Österrike",
                            ),
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Lays out one label and value row. Because the header has weight 1, it takes all the width left
 * after the sub header and its spacer are measured. This pushes the sub header to the right edge,
 * and a long header ellipsizes instead of squeezing the value.
 */
@Composable
private fun ColumnScope.ListItem(item: Block.Bucket.ListItem) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = item.header.text(),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.body1,
        )

        // When subHeader is null, neither the spacer nor the value text is emitted, so the header
        // spans the whole row.
        item.subHeader?.let {
            Spacer(modifier = Modifier.width(Spacing.lg.value))
            Text(
                text = it.text(),
                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * Lays out a 16 dp icon followed by a label. The icon is tinted with the same subdued colour as
 * the text, so the row reads as secondary information. Its contentDescription is null, which
 * leaves the label text to carry the row's meaning for accessibility services.
 */
@Composable
private fun ColumnScope.ListItemWithIcon(item: Block.Bucket.ListItemWithIcon) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = item.icon.painter(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceSubdued,
        )

        Spacer(modifier = Modifier.width(Spacing.xs.value))

        // Weight 1 gives the label the width remaining after the icon and the xs spacer, so long
        // labels stay on the row and ellipsize rather than pushing the icon away.
        Text(
            text = item.header.text(),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.body2,
        )
    }
}
