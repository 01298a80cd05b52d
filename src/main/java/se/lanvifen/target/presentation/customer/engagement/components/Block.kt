/*
 * Defines the sealed Block hierarchy of immutable data models that describe display content. Each
 * variant holds only text, icons, labels and actions. Action fields default to NoClickAction or
 * NoComposedAction, so a variant can be built without wiring any action. A few nested types, such
 * as SubheadLabel, GroupList and RadioItem, are not Blocks themselves and only appear inside other
 * variants. The extension groupItemsBySpacer then splits a flat Block list into sections at
 * SectionSpacer markers.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.ui.graphics.Color
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.ImageData
import se.lanvifen.target.presentation.base.SwitchData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.NoComposedAction

/**
 * Sealed, so a when over Block is exhaustive only when it lists every subclass declared here, and
 * adding a variant makes each exhaustive when handle it.
 */
sealed class Block {
    data class ListHeader(
        val header: String,
        val icon: DrawableData? = null,
        val subHeader: List<SubheadLabel> = emptyList(),
        val clickAction: IClickAction = NoClickAction
    ) : Block()

    /**
     * Not a Block subclass; it only groups a subhead with its labels inside ListHeader.subHeader.
     */
    data class SubheadLabel(
        val subhead: String,
        val labels: List<Label> = emptyList()
    )

    data class ConnectedHardware(
        val rows: List<Pair<DrawableData, String>>
    ) : Block()

    /**
     * Not a Block, so it cannot go into a List<Block>; it pairs a ListTitle with Block.ListItem
     * entries.
     */
    data class GroupList(
        val title: ListTitle,
        val items: List<ListItem> = emptyList()
    )

    data class CurrentDuo(val rows: List<Pair<DrawableData, String>>) : Block()

    data class ProductHeader(
        val icon: DrawableData? = null,
        val title: String,
        val subTitle: String? = null,
        val subSubTitle: String? = null,
        val titleMaxLines: Int = 2,
        val subTitleMaxLines: Int = 2,
        val subSubTitleMaxLines: Int = 2,
        val label: Label? = null
    ) : Block()

    /**
     * RowItem resolves to the nested ProductInfo.RowItem; infoRows has no default, so callers must
     * always pass it, even as an empty list.
     */
    data class ProductInfo(
        val rows: List<RowItem>,
        val infoRows: List<String>,
    ) : Block() {
        data class RowItem(
            val text: String,
            val label: Label? = null,
            val price: String? = null
        )
    }

    /**
     * ctaText and textColor are nullable but have no defaults, so each construction must pass them
     * explicitly, null included; textColor is a String, not a Color.
     */
    data class Banner(
        val title: String,
        val description: String,
        val ctaIcon: DrawableData? = null,
        val ctaText: String?,
        val imageUrl: String,
        val clickAction: IClickAction = NoClickAction,
        val composedAction: IComposedAction = NoComposedAction,
        val textColor: String?,
        val imageOverlay: Boolean = false,
    ) : Block()

    data class InternationalBalances(val balances: List<Pair<String, String>>) : Block()

    /**
     * Inside Bucket, ListItem means the nested Bucket.ListItem with TextData fields, not the
     * top-level Block.ListItem.
     */
    data class Bucket(
        val items: List<ListItem> = emptyList(),
        val itemsWithIcons: List<ListItemWithIcon> = emptyList(),
        val locationValidity: List<String> = emptyList()
    ) : Block() {

        data class ListItem(
            val header: TextData,
            val subHeader: TextData? = null
        )

        data class ListItemWithIcon(
            val header: TextData,
            val icon: DrawableData
        )

    }

    data class Labels(
        val labels: List<Label> = emptyList(),
        val size: Label.Size? = null,
    ) : Block()

    /**
     * A stateless singleton that groupItemsBySpacer treats as a section boundary and drops from
     * its output.
     */
    object SectionSpacer : Block()

    /**
     * heightDp defaults to 16; unlike SectionSpacer, groupItemsBySpacer keeps it as an ordinary
     * item and never splits a section on it.
     */
    data class Spacer(
        val heightDp: Int = 16
    ) : Block()

    object Separator : Block()

    data class Debug(val data: List<Pair<String, String>>) : Block()

    data class ListItemEmpty(
        val headline: String,
        val icon: DrawableData? = null
    ) : Block()

    /**
     * Every field has a default, so AmountContent() with no arguments is valid; amountColor uses
     * the nested Color enum because it shadows the imported Compose Color inside this class.
     */
    data class AmountContent(
        val header: String? = null,
        val labels: List<Label> = emptyList(),
        val bar: Bar? = null,
        val amount: String? = null,
        val amountInfo: String? = null,
        val information: String? = null,
        val enabled: Boolean = true,
        val amountColor: Color = Color.DEFAULT
    ) : Block() {

        enum class Color {
            DANGER, DEFAULT, DISABLED
        }
    }

    data class CollectionDiscount(
        val price: String,
        val products: List<String>,
        val clickAction: IClickAction = NoClickAction
    ) : Block()

    data class ListTitle(val title: String, val isFocusable: Boolean = true) : Block()

    data class ListDescription(
        val description: String
    ) : Block()

    data class ListFooter(
        val footer: String,
        val clickAction: IClickAction = NoClickAction
    ) : Block()

    /**
     * Color here is the imported Compose Color, since the nested Color enums live inside
     * AmountContent and Summary and are out of scope; header is the only required field.
     */
    data class ListItem(
        val labels: List<Label> = emptyList(),
        val leftRadioItem: RadioItem? = null,
        val leftIcon: DrawableData? = null,
        val rightIcon: DrawableData? = null,
        val rightLoaderVisible: Boolean = false,
        val rightLabel: Label? = null,
        val overLine: String? = null,
        val overLineMaxLines: Int = 1,
        val header: String,
        val headerTint: Color? = null,
        val headerMaxLines: Int = 2,
        val subHeader: String? = null,
        val subHeaderTint: Color? = null,
        val subHeaderMaxLines: Int = 2,
        val subHeaderLineThrough: String? = null,
        val subSubHeader: String? = null,
        val subSubHeaderMaxLines: Int = 2,
        val trailingHeader: String? = null,
        val trailingLineThrough: String? = null,
        val trailing: String? = null,
        val trailingLabel: Label? = null,
        val thumbnail: List<String>? = null,
        val thumbnails: List<String>? = null,
        val additionalThumbnails: Int? = null,
        val switch: SwitchData? = null,
        val enabled: Boolean = true,
        val greyOutDisabled: Boolean = true,
        val showRightIconWhenDisabled: Boolean = false,
        val locked: Boolean = false,
        val error: Boolean = false,
        val loading: Boolean = false,
        val rightIconClickAction: IClickAction = NoClickAction,
        val clickAction: IClickAction = NoClickAction
    ) : Block()

    /**
     * Not a Block; it is used only as ListItem.leftRadioItem.
     */
    data class RadioItem(
        val selected: Boolean = false,
        val enabled: Boolean = true,
        val clickAction: IClickAction = NoClickAction
    )

    data class SmallTextButton(
        val text: TextData = TextData(),
        val clickAction: IClickAction = NoClickAction
    ) : Block()

    data class Message(
        val messageBox: MessageBox,
        val clickAction: IClickAction = NoClickAction
    ) : Block()

    /**
     * Summary.Color has only DANGER and DEFAULT, unlike AmountContent.Color, which also has
     * DISABLED.
     */
    data class Summary(
        val text: String,
        val total: String,
        val totalColor: Color = Color.DEFAULT
    ) : Block() {

        enum class Color {
            DANGER, DEFAULT
        }
    }

    /**
     * The buttons default creates a fresh list per instance, but copy() keeps the same list
     * reference, so adding to a copy's buttons also changes the original's.
     */
    data class NextBestAction(
        val header: String,
        val subText: String? = null,
        val imageResource: ImageData? = null,
        val leftIcon: DrawableData? = null,
        val leftBadgeNumber: Int? = null,
        val clickAction: IClickAction = NoClickAction,
        val rightButtonEnabled: Boolean = false,
        val closable: Boolean = false,
        val isLoading: Boolean = false,
        val onCloseClickAction: IClickAction = NoClickAction,
        val composedAction: IComposedAction = NoComposedAction,
        val fillHeight: Boolean = false,
        val buttons: MutableList<Button> = mutableListOf(),
        val label: Label? = null
    ) : Block() {
        /**
         * Every property has a default, including the text BUTTON, so Button() builds a primary,
         * clickable, non-loading button.
         */
        data class Button(
            val text: String = "BUTTON",
            val primary: Boolean = true,
            val clickable: Boolean = true,
            val clickAction: IClickAction = NoClickAction,
            val rightIcon: DrawableData? = null,
            val loading: Boolean = false
        )
    }

    /**
     * Composes other Block variants: productHeader is required, while label, productInfo and
     * summary are optional.
     */
    data class SubscriptionSummary(
        val label: Label? = null,
        val productHeader: ProductHeader,
        val productInfo: ProductInfo? = null,
        val summary: Summary? = null
    ) : Block()

    /**
     * type defaults to PRIMARY when not given.
     */
    data class TabGroup(val tabs: List<TabItem>, val type: Type = Type.PRIMARY) : Block() {

        data class TabItem(val text: Int, val active: Boolean, val clickAction: IClickAction)

        enum class Type {
            PRIMARY, SECONDARY
        }
    }

    data class Addons(
        val title: String? = null,
        val label: Label? = null,
        val text: String,
        val price: String,
        val info: String? = null
    ) : Block()
}

/**
 * Splits the list into sections at each SectionSpacer, dropping the spacers and any empty
 * sections; for example [A, SectionSpacer, SectionSpacer, B, C, SectionSpacer] gives [[A], [B,
 * C]], and an empty list gives an empty result.
 */
fun List<Block>.groupItemsBySpacer(): List<List<Block>> {
    val result = mutableListOf<List<Block>>()
    var currentList = mutableListOf<Block>()
    this.forEach { item ->
        if (item is Block.SectionSpacer) {
            // Skips the empty sections that a leading spacer or consecutive spacers would produce.
            if (currentList.isNotEmpty()) {
                result.add(currentList)
            }
            // A new list is needed because the previous one is already held in result; clearing it
            // instead would empty the stored section.
            currentList = mutableListOf()
        } else {
            currentList.add(item)
        }
    }
    // Flushes the last section, which has no trailing spacer to close it.
    if (currentList.isNotEmpty()) {
        result.add(currentList)
    }
    return result
}
