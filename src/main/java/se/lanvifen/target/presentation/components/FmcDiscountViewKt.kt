/*
 * Renders a discount section made of a heading above a card. The card shows an info text built
 * from the model's discount, a check-marked list of the model's products and a tertiary text
 * button. The button click is forwarded to the caller's onClick with the given action, so these
 * functions never interpret the action themselves. The preview builds a sample model and renders
 * the section inside the app theme.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction

/**
 * The action and onClick are passed unchanged to the card; with the defaults NoClickAction and an
 * empty lambda, a button click does nothing unless the caller supplies them.
 */
@Composable
fun FmcDiscountSection(
    model: FmcDiscountModel,
    action: IClickAction = NoClickAction,
    onClick: (IClickAction) -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        FmcDiscountHeader()
        FmcDiscountCard(model, action, onClick)
    }
}

@Composable
fun FmcDiscountHeader() {
    Text(
        text = stringResource(R.string.product_overview_fmcdiscount_header),
        // Exposed to accessibility services as a focusable heading
        modifier = Modifier
            .semantics { heading() }
            .focusable()
            .padding(bottom = Spacing.md.value),
        style = MaterialTheme.typography.display4
    )
}

/**
 * The layout is fixed in three steps: the info text, the product list and the link button, spaced
 * 12 dp apart and aligned to the top.
 */
@Composable
fun FmcDiscountCard(
    model: FmcDiscountModel,
    action: IClickAction = NoClickAction,
    onClick: (IClickAction) -> Unit = {}
) {
    T2Card {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top)
        ) {
            // model.discount is passed as the format argument of the string resource, and the
            // formatted string is then run through parseBold before display; for example, a
            // discount of "10%" is inserted into that text.
            Text(
                text = stringResource(R.string.product_overview_fmcdiscount_info, model.discount).parseBold(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1
            )
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // Each entry in model.products gets one row, in list order, so duplicates appear
                // twice and an empty list leaves this inner column empty.
                model.products.forEach { item ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null contentDescription keeps the check icon out of accessibility
                        // output, so only the item text is announced.
                        Icon(
                            painter = Icons.Check.painter(),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceSubdued
                        )
                        Text(
                            text = item,
                            color = MaterialTheme.colorScheme.onSurfaceSubdued,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }
            }
            // onClick wraps the call as onClick(action), so the caller receives the same action
            // that was passed into the card; isLoading is fixed at false.
            WhiteLabelTextButton(
                modifier = Modifier,
                model = ButtonModel(
                    text = TextData(R.string.product_overview_fmcdiscount_link),
                    rightIcon = Icons.ArrowSquare.update(MaterialTheme.colorScheme.onSecondary),
                    hierarchy = ButtonModel.Hierarchy.Tertiary,
                    isLoading = false,
                    onClick = { onClick(action) }
                ),
                textStyle = MaterialTheme.typography.label1,
                textAlign = TextAlign.Left
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FmcDiscountSectionPreview() {
    // The sample values only feed the preview: "10%" fills the info text and the two product names
    // become two checklist rows.
    val data = FmcDiscountModel(
        discount = "10%",
        products = listOf("Freedom Unlimited (10GB)", "TV cheap 500")
    )

    DefaultMaterial3Theme(dynamicColor = false) {
        FmcDiscountSection(data)
    }
}
