/*
 * Shows a list of SIM cards as a horizontal pager with one eSIM activation card per SIM, each
 * drawn by ActivateESimNextBestAction from that card's msisdn. A click on a page passes that
 * page's SimCard to onClicked. Semantics on the pager and on each page report the pages as one row
 * of columns, so accessibility services can announce a card's position among the others.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.common

import android.content.res.Configuration
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing

@Composable
fun ActivateESimHorizontalList(
    simCards: List<SimCard>,
    onClicked: (SimCard) -> Unit,
) {

    val pageCount = simCards.size
    // The lambda reads the size taken at this composition, so a new list changes the page count on
    // the next recomposition.
    val pagerState = rememberPagerState(pageCount = { pageCount })

    // Exposes the pager as a single-row collection to accessibility services
    val semanticsModifier = Modifier
        .semantics {
            collectionInfo = CollectionInfo(rowCount = 1, columnCount = pageCount)
        }

    HorizontalPager(
        state = pagerState,
        modifier = semanticsModifier,
        contentPadding = PaddingValues(horizontal = Spacing.sideToSide.value),
        pageSize = if (pageCount > 1) PageSize.Fixed(340.dp) else PageSize.Fill,
        pageSpacing = if (pageCount > 1) Spacing.betweenCards.value else 0.dp,
        verticalAlignment = Alignment.Top,
    ) { pageIndex ->
        val simCard = simCards[pageIndex]
        // A null msisdn becomes an empty string, because the card needs a non-null String.
        val phoneNumber = simCard.msisdn.orEmpty()

        val cardClickModifier = Modifier
            .focusable()
            .semantics(mergeDescendants = true) {
                // Row index is always 0 and the column index equals the page index, matching the
                // columnCount of pageCount declared on the pager.
                collectionItemInfo = CollectionItemInfo(
                    rowIndex = 0,
                    rowSpan = 1,
                    columnIndex = pageIndex,
                    columnSpan = 1
                )
            }

        // The click lambda captures this page's simCard, so the callback receives the card that
        // was tapped and not the pager's current page.
        ActivateESimNextBestAction(
            msisdn = phoneNumber,
            modifier = cardClickModifier,
            onClick = {
                onClicked(simCard)
            }
        )
    }
}

@Composable
@Preview(name = "Light Mode")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
fun ActivateESimHorizontalListPreview() {
    // One card is enough for the preview, and it takes the single-card Fill layout.
    val simCards = listOf(
        SimCard().copy(
            msisdn = "123456789",
        )
    )
    DefaultMaterial3Theme(dynamicColor = false) {
        ActivateESimHorizontalList(simCards = simCards, onClicked = { })
    }
}
