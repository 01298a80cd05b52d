/*
 * Defines three composable lambdas that each draw one sample NextBestAction block, for use as
 * previews. All three wrap it the same way: a Surface sized to its content, then a full-width
 * Column padded by the shared Spacing tokens, then a T2Card whose inner padding is zero. The
 * blocks differ only in which optional Block.NextBestAction fields they fill, such as description,
 * image, buttons, left icon or label, so each lambda shows one layout variant. Every onComposed
 * and onClicked callback is an empty lambda, so the previews report nothing back.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.drawables.Images
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction

/**
 * Mock data and not internationalized strings
 */
internal val mobileSubscriptionPreview: @Composable () -> Unit = {
    Surface(modifier = Modifier.wrapContentSize()) {
        // Only this preview scrolls vertically and sets spacedBy between children; with a single
        // card, Spacing.betweenCards only shows once more cards are added.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.sideToSide.value, vertical = Spacing.pageTopBottom.value),
            verticalArrangement = Arrangement.spacedBy(Spacing.betweenCards.value)
        ) {
            // Zero card padding leaves all insetting to NextBestAction; the variants below restore
            // it through contentPadding.
            T2Card(paddingContent = PaddingValues(0.dp)) {
                // The block itself takes NoClickAction, so here only the two buttons carry
                // AnyClickAction. The second button passes false as the Button's second parameter,
                // which the first button leaves at its default.
                NextBestAction(
                    block = Block.NextBestAction(
                        "Mobilabonnemang",
                        "I v\u00e5ra mobilabonnemang ing\u00e5r fria samtal, SMS och MMS. V\u00e4lj sj\u00e4lv hur mycket surf du beh\u00f6ver.",
                        Images.BgLogin.data,
                        clickAction = NoClickAction,
                        buttons = mutableListOf(
                            Block.NextBestAction.Button("SKAFFA MOBILABONNEMANG", clickAction = AnyClickAction),
                            Block.NextBestAction.Button("L\u00c4S MER", false, clickAction = AnyClickAction)
                        )
                    ),
                    onComposed = {},
                    onClicked = {}
                )
            }
        }
    }
}

/**
 * Title-and-icon variant with no description or buttons. The whole block is clickable through
 * AnyClickAction, with the right arrow shown.
 */
internal val switchSubscriptionPreview: @Composable () -> Unit = {
    Surface(modifier = Modifier.wrapContentSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.sideToSide.value, vertical = Spacing.pageTopBottom.value)
        ) {
            T2Card(paddingContent = PaddingValues(0.dp)) {
                // PaddingValues(16.dp) is given explicitly because the surrounding T2Card adds no
                // padding of its own.
                NextBestAction(
                    contentPadding = PaddingValues(16.dp),
                    block = Block.NextBestAction(
                        "Byt till abonnemang",
                        leftIcon = Icons.ArrowsRotate.data,
                        clickAction = AnyClickAction,
                        rightButtonEnabled = true
                    ),
                    onComposed = {},
                    onClicked = {}
                )
            }
        }
    }
}

/**
 * Shows title, description and a brand label with a whole-block click and the right arrow, but no
 * image, icon or buttons.
 */
internal val personalOfferPreview: @Composable () -> Unit = {
    Surface(modifier = Modifier.wrapContentSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.sideToSide.value, vertical = Spacing.pageTopBottom.value)
        ) {
            T2Card(paddingContent = PaddingValues(0.dp)) {
                // Same wrapper and padding as the switch preview; this block differs by adding a
                // description and a Label.Brand.
                NextBestAction(
                    contentPadding = PaddingValues(16.dp),
                    block = Block.NextBestAction(
                        "Tacka ja till B\u00e4stis Duo!",
                        "Din b\u00e4stis Namn Namnsson undrar om du vill skaffa Exempel B\u00e4stis 20GB f\u00f6r X kr/m\u00e5n? Inbjudan g\u00e4ller 070xxxxxxx",
                        clickAction = AnyClickAction,
                        rightButtonEnabled = true,
                        label = Label.Brand("Personligt erbjudande!")
                    ),
                    onComposed = {},
                    onClicked = {}
                )
            }
        }
    }
}
