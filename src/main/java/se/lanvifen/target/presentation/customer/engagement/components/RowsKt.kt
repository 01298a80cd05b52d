/*
 * Turns a list of Block values into stacked composables inside a Column, and holds Compose
 * previews of those building blocks. DrawRows walks the list, gives each row a section number and
 * a last-row flag, and can draw a divider between rows. DrawRow picks the composable for one block
 * and usually adds a medium gap after it. Callers pass up to three callbacks: onClick for ListItem
 * right-icon taps, onClickBlockAction for most other block clicks, and onComposedAction for
 * composed actions from NextBestAction and Banner. NoClickAction and NoComposedAction placeholders
 * are dropped before any callback sees them. The PaddingValues passed as modifier flow down
 * unchanged to the blocks that take padding.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.customer.engagement.Bucket
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.NoComposedAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction

/**
 * The ColumnScope receiver means this must run inside a Column, so rows and dividers become
 * siblings in the caller's column. The parameter named modifier is a PaddingValues, not a
 * Modifier, and goes to DrawRow as is. summaryProgress offsets the section numbers so a list can
 * continue another list's numbering. An empty list draws nothing.
 */
@Composable
fun ColumnScope.DrawRows(
    blocks: List<Block>,
    summaryProgress: Int? = null,
    modifier: PaddingValues? = null,
    onClick: OnClickAction? = null,
    onComposedAction: OnComposedAction? = null,
    onClickBlockAction: OnClickAction? = null,
    listFooterDivider: (@Composable () -> Unit)? = null
) {
    // Each row's section is (summaryProgress ?: 0) + index, so summaryProgress = 3 with four
    // blocks gives 3, 4, 5, 6, and null gives 0 to 3. With one block, index 0 equals lastIndex 0,
    // so that block is treated as last and gets no divider.
    blocks.forEachIndexed { index, block ->
        DrawRow(
            modifier,
            block,
            (summaryProgress ?: 0) + index,
            index == blocks.lastIndex,
            onClick,
            onComposedAction,
            onClickBlockAction
        )
        // The divider goes between rows, never after the last one.
        if (index != blocks.lastIndex) {
            listFooterDivider?.invoke()
        }
    }
}

/**
 * The defaults let DrawRow be called on its own: section stays null, and isLastBlock = false means
 * a standalone call still gets the trailing medium gap.
 */
@Composable
fun ColumnScope.DrawRow(
    modifier: PaddingValues? = null,
    block: Block,
    section: Int? = null,
    isLastBlock: Boolean = false,
    onClick: OnClickAction? = null,
    onComposedAction: OnComposedAction? = null,
    onClickBlockAction: OnClickAction? = null
) {
    // Most branches draw the block and then add a Spacing.md gap unless the block is last, so the
    // final row sits flush with the end of the column. SectionSpacer, Spacer, ListItem, Banner,
    // SubscriptionSummary and TabGroup add no trailing gap.
    when (block) {
        is Block.Bucket -> {
            Bucket(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.Summary -> {
            Summary(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        // Separator and SectionSpacer are matched by equality, without is, so these two branches
        // read no fields from the block.
        Block.Separator -> {
            Separator()
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        // This always draws a Spacing.lg gap, even when it is the last block, and adds no medium
        // gap after it.
        Block.SectionSpacer -> {
            Spacer(Modifier.height(Spacing.lg.value))
        }
        is Block.ListFooter -> {
            // Tapping a footer whose clickAction is NoClickAction does nothing. A null
            // onClickBlockAction is skipped by the safe call.
            ListFooter(modifier, block) {
                if (block.clickAction !is NoClickAction) {
                    onClickBlockAction?.onClick(block.clickAction)
                }
            }
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.Message -> {
            // A null padding becomes an empty PaddingValues(), so the padding modifier is always
            // applied, with zero inset in that case.
            MessageBox(
                block.messageBox,
                Modifier.padding(modifier ?: PaddingValues()),
                {
                    if (block.clickAction !is NoClickAction) {
                        onClickBlockAction?.onClick(block.clickAction)
                    }
                }
            )
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.Spacer -> {
            // The height comes only from the block's heightDp. No medium gap is added, so the
            // space is exactly what the block asks for.
            Spacer(Modifier.height(block.heightDp.dp))
        }
        is Block.ListItemEmpty -> {
            ListItemEmpty(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.ListItem -> {
            // The item-click lambda is built before the call. It becomes an empty lambda when the
            // action is NoClickAction, so the check is not repeated on every tap. No trailing gap
            // follows a ListItem, so consecutive items meet directly, apart from any divider
            // DrawRows adds.
            val onItemClick: () -> Unit = if (block.clickAction !is NoClickAction) {
                { onClickBlockAction?.onClick(block.clickAction) }
            } else {
                {}
            }
            ListItem(
                block,
                {
                    // This lambda acts only when a section is known. DrawRows always supplies one,
                    // but a direct DrawRow call leaves it null, and then the lambda does nothing.
                    if (section != null) {
                        indexForKey { section }
                    }
                },
                {
                    // Right-icon taps go to onClick, not onClickBlockAction. A caller must pass
                    // both callbacks to handle both the icon and the item itself.
                    if (block.rightIconClickAction !is NoClickAction) {
                        onClick?.onClick(block.rightIconClickAction)
                    }
                },
                onItemClick
            )
        }
        is Block.ListHeader -> {
            // Header clicks follow the same placeholder filter as the footer and message branches,
            // and the row's padding is passed first.
            ListHeader(modifier, block) {
                if (block.clickAction !is NoClickAction) {
                    onClickBlockAction?.onClick(block.clickAction)
                }
            }
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.AmountContent -> {
            AmountContent(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.SmallTextButton -> {
            SmallTextButton(block) {
                if (block.clickAction !is NoClickAction) {
                    onClickBlockAction?.onClick(block.clickAction)
                }
            }
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.CurrentDuo -> {
            CurrentDuoRow(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.ConnectedHardware -> {
            ConnectedHardware(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.ProductHeader -> {
            // This branch passes the row's padding as contentPadding. The ProductHeader inside
            // SubscriptionSummary below gets none.
            ProductHeader(contentPadding = modifier, block = block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.ProductInfo -> {
            ProductInfo(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.Addons -> {
            AddOns(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.InternationalBalances -> {
            InternationalBalances(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.Debug -> {
            Debug(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.ListTitle -> {
            ListTitle(modifier, block = block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.ListDescription -> {
            ListDescription(block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.NextBestAction -> {
            // NextBestAction gets two lambdas. The first forwards composed actions to
            // onComposedAction, and the second forwards clicks to onClickBlockAction. Both values
            // come from the component as it, not from block fields, and each lambda drops its own
            // placeholder type.
            NextBestAction(
                modifier,
                block,
                {
                    if (it !is NoComposedAction) {
                        onComposedAction?.onComposed(it)
                    }
                },
                {
                    if (it !is NoClickAction) {
                        onClickBlockAction?.onClick(it)
                    }
                }
            )
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.CollectionDiscount -> {
            // The click value comes from the component, so one block can report different actions.
            // Only NoClickAction is filtered out.
            CollectionDiscount(block) {
                if (it !is NoClickAction) {
                    onClickBlockAction?.onClick(it)
                }
            }
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.Banner -> {
            // The lambda order is the reverse of NextBestAction's: the click lambda comes first
            // and the composed lambda second. No trailing gap is added.
            Banner(
                block,
                {
                    if (it !is NoClickAction) {
                        onClickBlockAction?.onClick(it)
                    }
                },
                {
                    if (it !is NoComposedAction) {
                        onComposedAction?.onComposed(it)
                    }
                }
            )
        }
        is Block.Labels -> {
            LabelsRow(block = block)
            if (!isLastBlock) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
        is Block.SubscriptionSummary -> {
            // One block draws several parts. There is an optional label at the default size, a
            // product header that is always present, then optional product info and summary. Each
            // optional part is preceded by a Spacing.lg gap. For example, productInfo = null with
            // a summary gives: header, lg gap, separator, lg gap, summary.
            val label = block.label
            if (label != null) {
                label.Compose(Label.Size.Default)
            }
            ProductHeader(block = block.productHeader)
            val productInfo = block.productInfo
            if (productInfo != null) {
                Spacer(Modifier.height(Spacing.lg.value))
                ProductInfo(productInfo)
            }
            val summary = block.summary
            if (summary != null) {
                Spacer(Modifier.height(Spacing.lg.value))
                Separator()
                Spacer(Modifier.height(Spacing.lg.value))
                Summary(summary)
            }
        }
        is Block.TabGroup -> {
            // The nullable onClickBlockAction is handed over without the NoClickAction filter used
            // by the other branches, and no trailing gap is added.
            TabGroup(block, onClickBlockAction)
        }
    }
}

/**
 * Renders only an empty Surface inside the theme with dynamic color turned off, so the preview
 * uses the fixed theme colors.
 */
@Preview(showBackground = true)
@Composable
fun EngagementsScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {}
    }
}

/**
 * Shows each building block once by calling the components directly rather than through DrawRow.
 * So there are no Spacing.md gaps and no DrawRows dividers, and every click or composed callback
 * is an empty lambda or null.
 */
@Preview(showBackground = true)
@Composable
fun BuildingBlocksScreenPreview() {
    // This one modifier is shared by every Separator below, so all samples are spaced by the same
    // vertical Spacing.cards padding.
    val separatorModifier = Modifier.padding(vertical = Spacing.cards.value)
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            Surface(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                shape = ButtonCornerShape,
                color = MaterialTheme.colorScheme.surface03,
                tonalElevation = 6.dp
            ) {
                // The column scrolls vertically to fit all samples. spacedBy(0.dp) adds no gap,
                // leaving the separators as the only spacing.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // The first two AmountContent samples set labels and a bar at 50f, green and
                    // then blue. The third sets only the amount and relies on the defaults.
                    AmountContent(
                        Block.AmountContent(
                            labels = listOf(Label.Success("Saved data"), Label.Info("Surf i Finland")),
                            bar = Bar.GreenPercentage(50f),
                            amount = "20 GB",
                            amountInfo = "surf kvar",
                            information = "Om 14 dagar fylls surfen på med 15 GB"
                        )
                    )
                    Separator(separatorModifier)
                    AmountContent(
                        Block.AmountContent(
                            labels = listOf(Label.Info("Boost")),
                            bar = Bar.BluePercentage(50f),
                            amount = "20 GB",
                            amountInfo = "surf kvar",
                            information = "Om 14 dagar fylls surfen på med 15 GB"
                        )
                    )
                    Separator(separatorModifier)
                    AmountContent(Block.AmountContent(amount = "Obegränsad"))
                    Separator(separatorModifier)
                    // ListHeader and, further down, ListTitle and NextBestAction get null as their
                    // padding, the same value DrawRow forwards when its caller passes none.
                    ListHeader(
                        null,
                        Block.ListHeader(
                            "ListHeader",
                            Icons.SimCard.data,
                            listOf(Block.SubheadLabel("Subtitle"), Block.SubheadLabel("Subsubtitle"))
                        )
                    )
                    Separator(separatorModifier)
                    ConnectedHardware(
                        Block.ConnectedHardware(
                            listOf(
                                Icons.HardwareWatch.data to "Watch",
                                Icons.HardwareMobile.data to "Mobile"
                            )
                        )
                    )
                    Separator(separatorModifier)
                    ProductHeader(
                        block = Block.ProductHeader(
                            Icons.PlaceHolderMobile.data,
                            "ProductHeader",
                            "subTitle",
                            "subSubTitle"
                        )
                    )
                    Separator(separatorModifier)
                    ProductInfo(
                        Block.ProductInfo(
                            listOf(
                                Block.ProductInfo.RowItem("Abonnemang", null, "145kr/mån"),
                                Block.ProductInfo.RowItem("Rabatt", Label.Success("summer"), "-100kr/mån")
                            ),
                            listOf("Bundet till 2023-03-03 (7 mån kvar)", "Rabatten upphör 2023-03-03")
                        )
                    )
                    Separator(separatorModifier)
                    AddOns(
                        Block.Addons(
                            "Förmåner",
                            Label.Info("+100 GB"),
                            "Dubbel surf",
                            "0 kr/mån",
                            "Giltigt 2023-02-02 - 2023-04-02"
                        )
                    )
                    Separator(separatorModifier)
                    InternationalBalances(
                        Block.InternationalBalances(
                            listOf(
                                "Surfa i EU" to "4.23 GB kvar av 15 GB",
                                "Surfa utanför EU" to "4.23 GB kvar av 15 GB",
                                "Ringa till utlandet" to "387 min kvar"
                            )
                        )
                    )
                    Separator(separatorModifier)
                    ListItem(
                        Block.ListItem(
                            leftIcon = Icons.Gear.data,
                            rightIcon = Icons.AngleRight.data,
                            overLine = "OverLine",
                            header = "ListItem",
                            subHeader = "Subheader",
                            subSubHeader = "Subsubheader",
                            trailing = "Trailing"
                        )
                    )
                    Separator(separatorModifier)
                    ListTitle(null, block = Block.ListTitle("ListTitle"))
                    Separator(separatorModifier)
                    ListDescription(Block.ListDescription("ListDescription"))
                    Separator(separatorModifier)
                    // The first NextBestAction sets most optional fields, including two buttons
                    // where the second has primary = false. The second one below relies on the
                    // defaults with a single button.
                    NextBestAction(
                        null,
                        Block.NextBestAction(
                            header = "NextBestAction",
                            subText = "Subtext goes here and is preferably not too long.",
                            leftIcon = Icons.Download.data,
                            clickAction = NoClickAction,
                            closable = true,
                            isLoading = false,
                            onCloseClickAction = NoClickAction,
                            buttons = mutableListOf(
                                Block.NextBestAction.Button(),
                                Block.NextBestAction.Button(primary = false)
                            )
                        ),
                        {},
                        {}
                    )
                    Separator(separatorModifier)
                    NextBestAction(
                        null,
                        Block.NextBestAction(
                            header = "NextBestAction",
                            subText = "Subtext goes here and is preferably not too long.",
                            clickAction = NoClickAction,
                            buttons = mutableListOf(Block.NextBestAction.Button())
                        ),
                        {},
                        {}
                    )
                    Separator(separatorModifier)
                    // The first tab is created with true and the second with false. A null
                    // callback is passed, so tapping a tab reaches no handler.
                    TabGroup(
                        Block.TabGroup(
                            listOf(
                                Block.TabGroup.TabItem(R.string.y_login_tab_email, true, NoClickAction),
                                Block.TabGroup.TabItem(R.string.y_login_tab_bank_id, false, NoClickAction)
                            )
                        ),
                        null
                    )
                    Separator(separatorModifier)
                    // The two Banner samples differ only in their subText and URL arguments. Both
                    // pass NoClickAction, NoComposedAction and empty lambdas.
                    Banner(
                        Block.Banner(
                            "Banner",
                            "subText",
                            Icons.AngleRight.data,
                            "Read more",
                            "https://www.brand.example",
                            NoClickAction,
                            NoComposedAction,
                            null,
                            false
                        ),
                        {},
                        {}
                    )
                    Separator(separatorModifier)
                    Banner(
                        Block.Banner(
                            "Banner",
                            "Empty Url",
                            Icons.AngleRight.data,
                            "Read more",
                            "",
                            NoClickAction,
                            NoComposedAction,
                            null,
                            false
                        ),
                        {},
                        {}
                    )
                }
            }
        }
    }
}

/**
 * Like EngagementsScreenPreview, this draws only an empty themed Surface.
 */
@Preview(showBackground = true)
@Composable
fun BuildingBlocksPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {}
    }
}
