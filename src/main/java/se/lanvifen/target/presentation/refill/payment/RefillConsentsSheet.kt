/*
 * Draws a full-size sheet that lists the refill's terms links. It shows a title header and a card
 * with two tappable rows, general terms and privacy policy, separated by a thin divider. Every
 * user action goes to the IRefillPaymentViewModel. Closing the sheet calls closeSheet, and each
 * row calls its own handler, either onTermsClicked or onIntegrityPolicyClicked. The composable
 * keeps no state of its own apart from the remembered scroll position, so what it shows and when
 * it closes are decided by the view model.
 */
package se.lanvifen.target.presentation.refill.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.Sheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

@Composable
fun RefillConsentSheet(viewModel: IRefillPaymentViewModel) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Starts from a default SheetModel and replaces only onClose, so every other sheet setting
        // keeps its default. The model is built again on each recomposition.
        val sheetModel = SheetModel().copy(
            onClose = { viewModel.closeSheet() }
        )
        // The content lambda nests a Box and then a scrolling Column. Because verticalScroll comes
        // before background and fillMaxSize in the modifier chain, the scroll container wraps the
        // filled, colored area. The scroll position is remembered across recompositions.
        Sheet(
            model = sheetModel,
            content = {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Scrollable terms content on a surface-colored background
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .background(
                                color = MaterialTheme.colorScheme.surface,
                                shape = RectangleShape
                            )
                            .fillMaxSize()
                    ) {
                        TitleHeader(
                            title = stringResource(id = R.string.refill_terms_stipulations)
                        )
                        // Sets all four sides to zero, which is the same as PaddingValues(0.dp),
                        // and passes it to T2Card as paddingContent.
                        val cardPadding = PaddingValues(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        // Each row pairs a Block.ListItem, which uses the arrow-square icon and
                        // AnyClickAction, with an OnClickAction whose lambda calls the view model.
                        // The two rows differ only in their header string and in which view model
                        // method they call.
                        T2Card(paddingContent = cardPadding, content = {
                            val termsTitle = stringResource(id = R.string.refill_payment_choice_general_terms)
                            val listItem1 = Block.ListItem(
                                leftIcon = Icons.ArrowSquare.data,
                                header = termsTitle,
                                clickAction = AnyClickAction
                            )
                            DrawRow(
                                block = listItem1,
                                onClickBlockAction = OnClickAction { viewModel.onTermsClicked() }
                            )
                            HorizontalDivider(
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                thickness = 0.5.dp
                            )
                            val privacyTitle = stringResource(id = R.string.refill_payment_choice_privacy_policy)
                            val listItem2 = Block.ListItem(
                                leftIcon = Icons.ArrowSquare.data,
                                header = privacyTitle,
                                clickAction = AnyClickAction
                            )
                            DrawRow(
                                block = listItem2,
                                onClickBlockAction = OnClickAction { viewModel.onIntegrityPolicyClicked() }
                            )
                        })
                    }
                }
            }
        )
    }
}
