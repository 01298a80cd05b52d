/*
 * Builds five fixed list-item samples from hard-coded Block.ListItem values, each as a chain of
 * three composable lambdas. The innermost lambda emits list items inside a ColumnScope. The middle
 * lambda puts that content into a T2Card inside a full-width Column. The outer lambda wraps the
 * Column in a Surface that paints the theme's surface colour and adds page padding. Each outer
 * lambda reads its inner lambda's field only when it is composed, so the order of the fields does
 * not matter.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction

/**
 * Shared composable content for the list item previews: each preview is a surface
 * holding a column with a single card of list items.
 */
object ComposableSingletonsListItemKt {

    /**
     * The fullest sample. It fills every text slot, from overline to trailing, and sets both icons
     * and a click action. It also passes an empty onClick, so ListItem receives a handler that
     * does nothing.
     */
    internal val navigationItemCardContent: @Composable ColumnScope.() -> Unit = {
        ListItem(
            Block.ListItem(
                leftIcon = Icons.Gear.data,
                rightIcon = Icons.AngleRight.data,
                overLine = "OverLine",
                header = "ListItem",
                subHeader = "Subheader",
                subSubHeader = "Subsubheader",
                trailing = "Trailing",
                clickAction = AnyClickAction,
            ),
            onClick = {},
        )
    }

    /**
     * The content padding is zero, so the list item sets its own insets and is not indented a
     * second time by the card. The Column holds only one card, so the spacedBy gap never appears
     * between children here.
     */
    internal val navigationItemColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.betweenCards.value),
        ) {
            // The card content lambda is passed in as is rather than called. T2Card calls it in
            // its own ColumnScope.
            T2Card(paddingContent = PaddingValues(0.dp), content = navigationItemCardContent)
        }
    }

    /**
     * The background is drawn before the padding in the modifier chain, so the surface colour also
     * fills the padded margin. The vertical padding uses sideToSide and the horizontal padding
     * uses pageTopBottom.
     */
    internal val navigationItemPreview: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(vertical = Spacing.sideToSide.value, horizontal = Spacing.pageTopBottom.value),
            content = navigationItemColumn,
        )
    }

    /**
     * This sample has an outline label list, a header and a trailing price, but no left icon or
     * subheaders. It sets a clickAction without passing onClick, so ListItem's default for that
     * parameter applies.
     */
    internal val storageItemCardContent: @Composable ColumnScope.() -> Unit = {
        ListItem(
            Block.ListItem(
                labels = listOf(Label.Outline("Nuvarande", true)),
                rightIcon = Icons.AngleRight.data,
                header = "32 GB",
                trailing = "247 kr",
                clickAction = AnyClickAction,
            ),
        )
    }

    /**
     * This has the same single-card layout as the other samples, wrapping storageItemCardContent.
     */
    internal val storageItemColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.betweenCards.value),
        ) {
            T2Card(paddingContent = PaddingValues(0.dp), content = storageItemCardContent)
        }
    }

    /**
     * This has the same surface and padding arrangement as the other previews, with
     * storageItemColumn as its content.
     */
    internal val storageItemPreview: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(vertical = Spacing.sideToSide.value, horizontal = Spacing.pageTopBottom.value),
            content = storageItemColumn,
        )
    }

    /**
     * This is the smallest sample: only a header and a right-side Success label. It has no icons,
     * trailing text or click action.
     */
    internal val successLabelCardContent: @Composable ColumnScope.() -> Unit = {
        ListItem(
            Block.ListItem(
                rightLabel = Label.Success("På", true),
                header = "HomeWifi_4d32f (2.4 GHz)",
            ),
        )
    }

    /**
     * Wraps successLabelCardContent in one zero-padded card.
     */
    internal val successLabelColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.betweenCards.value),
        ) {
            T2Card(paddingContent = PaddingValues(0.dp), content = successLabelCardContent)
        }
    }

    /**
     * The surface preview for the success label sample.
     */
    internal val successLabelPreview: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(vertical = Spacing.sideToSide.value, horizontal = Spacing.pageTopBottom.value),
            content = successLabelColumn,
        )
    }

    /**
     * Two items share one card, with a Success label and a Danger label on the same header. The
     * HorizontalDivider between them is 0.5 dp high and inset by sideToSide on both sides, so it
     * does not reach the card edges.
     */
    internal val labelsCardContent: @Composable ColumnScope.() -> Unit = {
        ListItem(
            Block.ListItem(
                rightLabel = Label.Success("På", true),
                header = "HomeWifi_4d32f (2.4 GHz)",
            ),
        )
        HorizontalDivider(
            Modifier
                .padding(horizontal = Spacing.sideToSide.value)
                .height(0.5.dp),
        )
        ListItem(
            Block.ListItem(
                rightLabel = Label.Danger("Av", true),
                header = "HomeWifi_4d32f (2.4 GHz)",
            ),
        )
    }

    /**
     * The card content here has two items and a divider. They stack inside T2Card's column, not
     * this outer Column, so spacedBy does not separate them.
     */
    internal val labelsColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.betweenCards.value),
        ) {
            T2Card(paddingContent = PaddingValues(0.dp), content = labelsCardContent)
        }
    }

    /**
     * The surface preview for the two-label sample.
     */
    internal val labelsPreview: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(vertical = Spacing.sideToSide.value, horizontal = Spacing.pageTopBottom.value),
            content = labelsColumn,
        )
    }

    /**
     * This matches navigationItemCardContent field for field, except the right icon is
     * CreditCardSelected instead of AngleRight.
     */
    internal val selectedItemCardContent: @Composable ColumnScope.() -> Unit = {
        ListItem(
            Block.ListItem(
                leftIcon = Icons.Gear.data,
                rightIcon = Icons.CreditCardSelected.data,
                overLine = "OverLine",
                header = "ListItem",
                subHeader = "Subheader",
                subSubHeader = "Subsubheader",
                trailing = "Trailing",
                clickAction = AnyClickAction,
            ),
            onClick = {},
        )
    }

    /**
     * Wraps selectedItemCardContent in one zero-padded card.
     */
    internal val selectedItemColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.betweenCards.value),
        ) {
            T2Card(paddingContent = PaddingValues(0.dp), content = selectedItemCardContent)
        }
    }

    /**
     * The surface preview for the selected-item sample, padded and coloured the same way as the
     * other previews.
     */
    internal val selectedItemPreview: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(vertical = Spacing.sideToSide.value, horizontal = Spacing.pageTopBottom.value),
            content = selectedItemColumn,
        )
    }
}
