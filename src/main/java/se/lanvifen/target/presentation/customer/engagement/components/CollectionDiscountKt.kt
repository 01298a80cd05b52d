/*
 * Shows a collection-discount block as the shared FmcDiscountCard. The block's price and product
 * list are copied into an FmcDiscountModel, and its click action is passed on to the card. This is
 * an extension on ColumnScope, so it can only be called inside content with a column scope. In the
 * preview, the content lambda of T2Card provides that scope.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.FmcDiscountCard
import se.lanvifen.target.presentation.components.FmcDiscountModel
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

/**
 * onClicked goes to the card unchanged as its onClick and receives whatever IClickAction the card
 * passes in. block.clickAction is given to the card separately as its action.
 */
@Composable
fun ColumnScope.CollectionDiscount(
    block: Block.CollectionDiscount,
    onClicked: (clickAction: IClickAction) -> Unit) {
        FmcDiscountCard(
                model = FmcDiscountModel(
                    discount = block.price,
                    products = block.products
                ),
                action = block.clickAction,
                onClick = onClicked
        )
}

@Preview
@Composable
fun CollectionDiscountPreview() {
    val discount = Block.CollectionDiscount(
        price = "100 SEK",
        products = listOf("Product 1", "Product 2"),
        clickAction = AnyClickAction
    )

    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp)
        ) {
            T2Card {
                // The empty trailing lambda drops every click, so the preview needs no handler.
                CollectionDiscount(block = discount) { }
            }
        }
    }

}
