/*
 * Supplies two IDE previews of the list header composable, built the same way: a Surface filled
 * with the theme background color, holding a T2Card with Spacing.sideToSide padding on every side.
 * The first preview gives the header only a title and the mobile broadband icon. The second passes
 * the same title and icon plus a subheader, so the two previews can be set side by side to compare
 * the layout with and without it.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing

@Preview
@Composable
internal fun previewHeaderCard()
{
    Surface(
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
    ) {
        // Passing one value to PaddingValues applies that same amount to the start, top, end and
        // bottom edges.
        T2Card(
            paddingContent = PaddingValues(Spacing.sideToSide.value),
        ) {
            ListHeader(
                block = Block.ListHeader(
                    header = "Header",
                    icon = Icons.MobileBroadband.data,
                ),
            )
        }
    }
}

@Preview
@Composable
internal fun previewHeaderWithSubhead()
{
    Surface(
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
    ) {
        T2Card(
            paddingContent = PaddingValues(Spacing.sideToSide.value),
        ) {
            // subHeader takes a list; this one holds a single SubheadLabel with one Success label,
            // the smallest input that still includes a label.
            ListHeader(
                block = Block.ListHeader(
                    header = "Header",
                    icon = Icons.MobileBroadband.data,
                    subHeader = listOf(
                        Block.SubheadLabel(
                            subhead = "Subhead",
                            labels = listOf(
                                Label.Success(
                                    text = "Label"
                                )
                            )
                        )
                    )
                )
            )
        }
    }
}
