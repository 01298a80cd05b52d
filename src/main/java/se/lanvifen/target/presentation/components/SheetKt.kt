/*
 * Builds the bottom-sheet bodies used across the app: Sheet draws a header above a padded content
 * area, and prebuilt sheets fill that area with loading, error, success, terms, option-list and
 * BankID QR layouts. SheetModel flags decide which parts of the header appear: back, close and
 * drag handle. Each prebuilt sheet hands its content lambda to Sheet, which places it in a Box
 * below the header. When a SheetState is supplied and TalkBack is on, Sheet waits until the sheet
 * has settled visible, clears focus and then focuses the caller's FocusRequester, so that
 * requester must be attached to a node inside the content. The previews at the end render each
 * sheet with a default SheetModel.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)

package se.lanvifen.target.presentation.components

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import timber.log.Timber
import kotlinx.coroutines.delay
import se.lanvifen.target.R
import se.lanvifen.target.data.util.accessibility.ObserveTalkbackChanged
import se.lanvifen.target.data.util.extensions.isTalkbackEnabled
import se.lanvifen.target.presentation.addBorderIfFocused
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.coil.transformations.SwapColorTransformation
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display3
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03
import se.lanvifen.target.presentation.components.box.DrawBoxedCorners
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.ListItem
import se.lanvifen.target.presentation.customer.engagement.components.ListTitle
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * Draws a small rounded bar centred at the top of its full-width area; SheetHeader overlays it on
 * the header row when the model enables it.
 */
@Composable
fun DragHandle() {
    // The 16dp padding on every side puts the bar 16dp below the top edge and makes the handle
    // area 36dp tall (16 + 4 + 16).
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        // A 32 by 4 dp bar whose 100 percent corner size rounds both short ends completely, in the
        // theme's outline colour.
        Box(
            modifier = Modifier
                .width(32.dp)
                .height(4.dp)
                .background(
                    color = MaterialTheme.colorScheme.outline,
                    shape = RoundedCornerShape(percent = 100),
                ),
        )
    }
}

/**
 * Lays out the header row with an optional back icon on the left and close icon on the right, and
 * places the optional drag handle in the same Box so it overlaps the row.
 */
@Composable
private fun SheetHeader(
    model: SheetModel,
) {
    // The minimum height of 48dp keeps the header the same height when every flag is off and the
    // Box has no visible children.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
    ) {
        // The Box's TopCenter alignment only affects the Row's vertical position, because the Row
        // takes the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Because the Row contains a weighted spacer and has a bounded width, it fills that
            // width. This pins the close icon to the right edge even when the back icon is absent.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The back icon is composed only when backEnabled is set, and a tap calls
                // model.onBack.
                if (model.backEnabled) {
                    // The same interaction source is passed to the focus border and to clickable,
                    // so the border shows exactly when the clickable part has focus.
                    val interactionSource = remember { MutableInteractionSource() }
                    val icon = Icons.AngleLeft
                    Icon(
                        painter = icon.painter(),
                        contentDescription = stringResource(id = R.string.generic_action_back),
                        modifier = Modifier
                            .addBorderIfFocused(interactionSource, color = icon.color())
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = true),
                                onClick = { model.onBack() },
                            )
                            .padding(8.dp),
                        tint = icon.color(),
                    )
                }
                // Takes all the width the icons leave over.
                Spacer(modifier = Modifier.weight(1f))
                // The close icon calls model.onClose, the same callback that the cancel and done
                // buttons of the loading and success sheets use.
                if (model.closeEnabled) {
                    val interactionSource = remember { MutableInteractionSource() }
                    val icon = Icons.XMark
                    Icon(
                        painter = icon.painter(),
                        contentDescription = stringResource(id = R.string.generic_action_close),
                        modifier = Modifier
                            .addBorderIfFocused(interactionSource, color = icon.color())
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = true),
                                onClick = { model.onClose() },
                            )
                            .padding(8.dp),
                        tint = icon.color(),
                    )
                }
            }
        }
        // Composed after the Row, so it draws on top of the icon row at the top centre instead of
        // adding height below it.
        if (model.dragHandleEnabled) {
            DragHandle()
        }
    }
}

/**
 * Wraps the caller's content in a full-width box with the surface01 background.
 */
@Composable
private fun SheetMessageContent(
    modifier: Modifier,
    contentPadding: PaddingValues,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier comes first, and contentPadding is applied after the background. The
    // padding therefore sits inside the coloured area and does not leave a transparent margin.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface01, shape = RectangleShape)
            .padding(contentPadding),
    ) {
        content()
    }
}

/**
 * Stacks the header above the content. The caller's modifier is passed only to the content box, so
 * it does not affect the header.
 */
@Composable
private fun SheetContent(
    modifier: Modifier,
    contentPadding: PaddingValues,
    content: @Composable BoxScope.() -> Unit,
    model: SheetModel,
) {
    // The Column has no modifier of its own, so its width follows its children. Both children fill
    // the width they are offered.
    Column {
        SheetHeader(model)
        SheetMessageContent(
            modifier = modifier,
            contentPadding = contentPadding,
            content = content,
        )
    }
}

/**
 * @param initialFocusRequester A focus requester that is used to request initial focus as soon as the sheet is opened.
 */
@Composable
internal fun Sheet(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
    model: SheetModel = SheetModel(),
    sheetState: SheetState? = null,
    initialFocusRequester: FocusRequester? = null,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Content is composed before the focus logic below. The focus requester used by the effect is
    // attached somewhere inside this content.
    SheetContent(
        modifier = modifier,
        contentPadding = contentPadding,
        content = content,
        model = model,
    )
    // The focus manager is read here, in composition, because composition locals cannot be read
    // inside the LaunchedEffect coroutine.
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Starts with TalkBack's current state and is updated by the observer below. It is not an
    // effect key, so toggling TalkBack alone never restarts the focus effect.
    var talkbackEnabled by remember { mutableStateOf(context.isTalkbackEnabled()) }

    // Keeps talkbackEnabled current while the sheet stays in composition.
    ObserveTalkbackChanged {
        talkbackEnabled = it
    }

    // Restarts whenever visibility, the current anchor or the target anchor changes. It therefore
    // runs again at the end of an open animation, when currentValue catches up with targetValue.
    LaunchedEffect(sheetState?.isVisible, sheetState?.currentValue, sheetState?.targetValue) {
        // Skips the focus work when there is no state, the sheet is hidden or moving (current
        // differs from target), it has settled at Hidden, or TalkBack is off. For example, while
        // opening, currentValue is Hidden and targetValue is Expanded, so the effect returns; once
        // both are Expanded it continues.
        if (sheetState == null ||
            !sheetState.isVisible ||
            sheetState.currentValue != sheetState.targetValue ||
            sheetState.currentValue == SheetValue.Hidden ||
            !talkbackEnabled
        ) {
            // Returning here leaves focus as it is. Any sheet that omits sheetState never gets
            // this delayed initial focus.
            return@LaunchedEffect
        }
        // If the keys change during either delay, the coroutine is cancelled and the next run
        // starts the wait again.
        Timber.d("Sheet is visible and settled")
        // Wait for the sheet to be snapped to the initial position
        delay(100L)
        // We'll need to clear the focus first so that it can be focused again
        focusManager.clearFocus()
        // Wait for the focus to be cleared
        delay(150L)
        // Does nothing when no requester was passed. A requester that was passed but is not
        // attached to any node would fail here.
        initialFocusRequester?.requestFocus()
    }
}

/*
 ************ Pre built sheets ************
 */

@Composable
fun BasicSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
    initialFocusRequester: FocusRequester? = null,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // No sheetState is passed, so Sheet's delayed initial focus never runs for this sheet, even
    // when a requester is given.
    Sheet(
        modifier = modifier,
        model = model,
        initialFocusRequester = initialFocusRequester,
    ) {
        // Makes long content scroll inside the sheet instead of being cut off.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            content()
        }
    }
}

/**
 * Renders titled groups of list items, each group in a card. A tap on any item, or on the optional
 * trailing block, is forwarded to the single action.
 */
@Composable
fun ListOptionsSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
    sheetState: SheetState? = null,
    list: List<Block.GroupList> = emptyList(),
    block: Block? = null,
    action: OnClickAction? = null,
) {
    // One requester is shared by every group title below, and Sheet uses it for the initial
    // TalkBack focus.
    val focusRequester = remember { FocusRequester() }

    // This is one of the sheets that passes sheetState, so Sheet can move focus once the sheet has
    // settled.
    Sheet(
        modifier = modifier,
        model = model,
        sheetState = sheetState,
        initialFocusRequester = focusRequester,
    ) {
        // With an empty list, only the optional trailing block is drawn.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // The title is always drawn. The items card and the 12dp gap are added only for groups
            // that have items.
            list.forEachIndexed { index, group ->
                Box(modifier = Modifier.focusRequester(focusRequester)) { ListTitle(block = group.title) }

                // A group without items shows only its title and the trailing spacer.
                if (group.items.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    // The card is described to accessibility services as a single row with one
                    // column per item. A group of 3 items becomes rowCount 1 and columnCount 3.
                    val layoutModifier = Modifier.semantics {
                        // Each item's position in this collection is set by the collectionItemInfo
                        // below.
                        collectionInfo = CollectionInfo(rowCount = 1, columnCount = group.items.size)
                    }

                    // Zero content padding lets the items and dividers run to the card's edges.
                    T2Card(
                        modifier = layoutModifier,
                        paddingContent = PaddingValues(0.dp),
                        backgroundColor = MaterialTheme.colorScheme.surface03,
                    ) {
                        // Item i is given column i of row 0, matching the collection's one-row
                        // shape.
                        group.items.forEachIndexed { i, element ->
                            ListItem(
                                element,
                                {
                                    // Passed as the ListItem's semantics block, so screen readers
                                    // can announce the item's position in the group.
                                    collectionItemInfo = CollectionItemInfo(
                                        rowIndex = 0,
                                        rowSpan = 1,
                                        columnIndex = i,
                                        columnSpan = 1,
                                    )
                                },
                                onClick = { action?.onClick(element.clickAction) },
                            )
                            // Dividers are drawn only between items. With 3 items, they follow
                            // indices 0 and 1 but not 2.
                            if (i < group.items.lastIndex) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(horizontal = Spacing.sideToSide.value),
                                    thickness = 0.5.dp,
                                )
                            }
                        }
                    }
                }

                // Either branch adds a pageTopBottom spacer after every group, including the last.
                if (index == list.lastIndex) {
                    Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
                } else {
                    Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
                }
            }
            // The block is drawn after all groups and shares the same click action. A null action
            // makes its taps, and the item taps above, do nothing through the null-safe call.
            if (block != null) DrawRow(block = block, onClickBlockAction = action)
        }
    }
}

/**
 * Shows an info icon, an error title and message, and a full-width button that calls onAction.
 */
@Composable
fun RegisterPrepaidCardSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
    onAction: () -> Unit = {},
) {
    // No sheetState or focus requester is passed, so this sheet has no initial-focus handling.
    Sheet(
        modifier = modifier,
        model = model,
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            val icon = Icons.CircleInfo
            // The icon's contentDescription comes from the icon object, so TalkBack announces it.
            Icon(
                painter = icon.painter(),
                contentDescription = icon.contentDescription(),
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .clickable {},
                tint = icon.color(),
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.product_add_registration_error_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.display4,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.product_add_registration_error_message),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The trailing icon is tinted onPrimary to match the primary button's text colour.
            MediumButton(
                Modifier.fillMaxWidth(),
                TextData(
                    text = stringResource(R.string.product_add_registration_button),
                ),
                trailingIcon = Icons.ArrowSquare.update(MaterialTheme.colorScheme.onPrimary),
                onClick = { onAction() },
            )
        }
    }
}

/**
 * Lists document links in a card, and adds rows only for the optional callbacks that are non-null.
 * The personal-data row and the contact card appear only when their callbacks are supplied.
 */
@Composable
fun TermsSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
    onTerms: () -> Unit = {},
    onPrivacy: () -> Unit = {},
    onPersonalData: (() -> Unit)? = null,
    onContact: (() -> Unit)? = null,
) {
    // Attached to the heading below. Without a sheetState, Sheet's effect returns before it would
    // request focus.
    val focusRequester = remember { FocusRequester() }

    Sheet(
        modifier = modifier,
        model = model,
        initialFocusRequester = focusRequester,
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Marked as a heading so screen-reader users can jump to it, and the focus requester
            // is attached here.
            Text(
                text = stringResource(
                    id = R.string.product_change_subscription_summary_terms_title,
                ),
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .semantics { heading() },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.display4,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The first card always holds the terms and privacy rows. Zero padding lets the rows
            // and dividers span its width.
            T2Card(paddingContent = PaddingValues(0.dp)) {
                val icon = Icons.ArrowSquare
                // Each row uses AnyClickAction only to satisfy Block.ListItem. Its anonymous
                // OnClickAction ignores the action it receives and calls the matching callback.
                DrawRow(
                    block = Block.ListItem(
                        rightIcon = icon.data,
                        header = stringResource(
                            R.string.product_change_subscription_summary_pdf_terms_and_conditions,
                        ),
                        clickAction = AnyClickAction,
                    ),
                    onClickBlockAction = object : OnClickAction { override fun onClick(actionClick: IClickAction) = onTerms() },
                )
                // Dividers separate the rows. The divider before the personal-data row is added
                // together with that row, so none trails the last row.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 0.5.dp,
                    color = MaterialTheme.colorScheme.outline,
                )
                DrawRow(
                    block = Block.ListItem(
                        rightIcon = icon.data,
                        header = stringResource(R.string.product_change_subscription_summary_pdf_privacy_policy),
                        clickAction = AnyClickAction,
                    ),
                    onClickBlockAction = object : OnClickAction { override fun onClick(actionClick: IClickAction) = onPrivacy() },
                )
                // The row and its divider are skipped when onPersonalData is null. That leaves two
                // rows and one divider.
                if (onPersonalData != null) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 0.5.dp,
                        color = MaterialTheme.colorScheme.outline,
                    )
                    DrawRow(
                        block = Block.ListItem(
                            rightIcon = icon.data,
                            header = stringResource(R.string.generic_consent_personal_data_title),
                            clickAction = AnyClickAction,
                        ),
                        onClickBlockAction = object : OnClickAction { override fun onClick(actionClick: IClickAction) = onPersonalData() },
                    )
                }
            }
            // Contact gets a separate card below a 12dp gap, and only when onContact is non-null.
            if (onContact != null) {
                Spacer(modifier = Modifier.height(12.dp))
                T2Card(paddingContent = PaddingValues(0.dp)) {
                    DrawRow(
                        block = Block.ListItem(
                            rightIcon = Icons.ArrowSquare.data,
                            header = stringResource(R.string.generic_contact_customer_service),
                            clickAction = AnyClickAction,
                        ),
                        onClickBlockAction = object : OnClickAction { override fun onClick(actionClick: IClickAction) = onContact() },
                    )
                }
            }
        }
    }
}

/**
 * Wait UI, used for generic messages like "OpenningApp" or "Verifying"
 */
@Composable
fun LoadingSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    model: SheetModel = SheetModel(),
    cancelable: Boolean = true,
    data: TextData = TextData(R.string.generic_loading_content),
) {
    // Attached to the message text below, and used both by Sheet's settled-state effect and by the
    // immediate request further down.
    val focusRequester = remember { FocusRequester() }

    // The copy always turns the drag handle off, whatever the caller's model says. The caller's
    // back and close flags and callbacks are kept.
    Sheet(
        modifier = modifier,
        model = model.copy(dragHandleEnabled = false),
        sheetState = sheetState,
        initialFocusRequester = focusRequester,
    ) {
        // Centres the spinner, text and optional button horizontally in a full-width scrolling
        // column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // Hidden from accessibility services, so TalkBack reads only the message text and not
            // the spinner.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(40.dp)
                    .semantics { invisibleToUser() },
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The text is made focusable so the requester attached to it can move TalkBack focus
            // onto it.
            Text(
                text = data.text(),
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .focusable(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.display3,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // When cancelable is false, the only way out is whatever the header offers through the
            // model flags.
            if (cancelable) {
                MediumButton(
                    Modifier.fillMaxWidth(),
                    TextData(R.string.generic_action_cancel),
                    primary = false,
                    onClick = { model.onClose() },
                )
            }

            // This keeps a TalkBack flag separate from the one inside Sheet, updated by its own
            // observer.
            val context = LocalContext.current
            var talkbackEnabled by remember { mutableStateOf(context.isTalkbackEnabled()) }

            ObserveTalkbackChanged { talkbackEnabled = it }

            // Runs once when the content enters composition. If TalkBack is on at that moment, it
            // focuses the text straight away, without waiting for a sheetState to settle.
            LaunchedEffect(Unit) {
                if (talkbackEnabled) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}

/**
 * Error UI, used for generic error messages like "ErrorOccured"
 */
@Composable
fun ErrorSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
    sheetState: SheetState? = null,
    data: TextData = TextData(),
    reactionData: TextData = TextData(R.string.generic_action_close),
    onClose: () -> Unit = {},
    error: String,
) {
    // Attached to the heading only when data is not empty.
    val focusRequester = remember { FocusRequester() }

    // The requester is passed only when the heading that carries it is composed. Otherwise, Sheet
    // would ask an unattached requester for focus.
    Sheet(
        modifier = modifier,
        model = model,
        sheetState = sheetState,
        initialFocusRequester = if (data.isNotEmpty()) focusRequester else null,
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            val icon = Icons.FaceFrown
            // The null description makes the icon decorative, so TalkBack skips it.
            Icon(
                painter = icon.painter(),
                contentDescription = null,
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp),
                tint = icon.color(),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // With empty data there is no heading, and the sheet starts with the icon and then the
            // error text.
            if (data.isNotEmpty()) {
                Text(
                    text = data.text(),
                    modifier = Modifier
                        .semantics { heading() }
                        .focusRequester(focusRequester)
                        .focusable(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.display4,
                )
            }
            // An empty error string drops both the text and its 12dp gap.
            if (error.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1,
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The button calls onClose, not model.onClose, so closing the sheet depends on what
            // the caller passes. Its label defaults to the generic close string.
            MediumButton(
                Modifier.fillMaxWidth(),
                reactionData,
                onClick = { onClose() },
            )
        }
    }
}

/**
 * Success UI, used for generic messages like "Success" or "LoggedIn"
 */
@Composable
fun SuccessSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
    data: TextData = TextData(),
    reactionData: TextData = TextData(),
    firstButtonData: TextData = TextData(R.string.generic_done),
    cancelable: Boolean = true,
) {
    // No sheetState or focus requester is passed, so no initial focus is set.
    Sheet(
        modifier = modifier,
        model = model,
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            val icon = Icons.CircleCheck
            Icon(
                painter = icon.painter(),
                contentDescription = null,
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .clickable {},
                tint = icon.color(),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Drawn even with the default empty TextData, so the heading node is always present.
            Text(
                text = data.text(),
                modifier = Modifier.semantics { heading() },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.display4,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Also drawn unconditionally. It fills the width so long messages wrap across the
            // whole sheet.
            Text(
                text = reactionData.text(),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button closes the sheet through the model, as the close icon does; a caller that passes
            // cancelable = false disables it.
            MediumButton(
                Modifier.fillMaxWidth(),
                firstButtonData,
                enabled = cancelable,
                onClick = { model.onClose() },
            )
        }
    }
}

/**
 * Shows BankID steps and a QR image decoded from qrCode. A spinner is shown while qrCode is null
 * or empty, and a cancel button calls onClose.
 */
@Composable
fun BankIdOnAnotherDeviceSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
    sheetState: SheetState? = null,
    qrCode: String?,
    onClose: () -> Unit = {},
) {
    // Remembered once and attached to the heading, so Sheet can focus it when the sheet settles
    // with TalkBack on.
    val initialFocusRequester = remember {
        FocusRequester()
    }

    Sheet(
        modifier = modifier,
        model = model,
        sheetState = sheetState,
        initialFocusRequester = initialFocusRequester,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            Icon(
                painter = Icons.BankId.painter(),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(id = R.string.login_bankid_qrcode_header),
                    modifier = Modifier
                        .semantics { heading() }
                        .focusRequester(initialFocusRequester)
                        .focusable(),
                    style = MaterialTheme.typography.display3,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Merging descendants makes the number and its step text one TalkBack item, such
                // as "1." followed by step one.
                Row(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                    Text(text = "1.")
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(stringResource(id = R.string.login_bankid_qrcode_step_1))
                }
                Row(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                    Text(text = "2.")
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(stringResource(id = R.string.login_bankid_qrcode_step_2))
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // A fixed 164dp square holds either the image or the spinner, with the corner frame
            // drawn on top.
            Box(
                modifier = Modifier
                    .size(164.dp)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center,
            ) {
                // A null or empty code shows a spinner instead of decoding.
                if (qrCode != null && qrCode.isNotEmpty()) {
                    // Decoding starts after the first comma. For "abc,XYZ", indexOf gives 3 and
                    // decoding starts at 4. Without a comma, indexOf gives -1, so start is 0 and
                    // the whole string is decoded.
                    val startDecode = qrCode.indexOf(",") + 1
                    // Runs on every recomposition of this branch. A malformed Base64 payload makes
                    // decode throw.
                    val decodedImage = Base64.decode(qrCode.substring(startDecode), Base64.DEFAULT)
                    // Holds the cache key of the last image that loaded. It is remembered inside
                    // this branch, so it resets once qrCode becomes null or empty and the spinner
                    // replaces the image.
                    var placeholderMemoryCacheKey by remember {
                        mutableStateOf(Optional.empty<MemoryCache.Key>())
                    }
                    // Theme colours are converted to ARGB ints for the transformation's colour
                    // pairs.
                    val surface = MaterialTheme.colorScheme.surface.toArgb()
                    val onSurface = MaterialTheme.colorScheme.onSurface.toArgb()
                    // The transformation receives qrCode together with two pairs that map white to
                    // the surface colour and black to onSurface.
                    val swapTransformation = SwapColorTransformation(
                        qrCode,
                        SwapColorTransformation.ColorSwap(Color.White.toArgb(), surface),
                        SwapColorTransformation.ColorSwap(Color.Black.toArgb(), onSurface),
                    )

                    // Caching in memory by the full qrCode string lets an unchanged code reload
                    // from memory, and disk caching is off. Setting the previous result's key as
                    // the placeholder keeps the last code on screen while a new one loads.
                    // Hardware bitmaps are disabled so the transformation works on a software
                    // bitmap.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(decodedImage)
                            .transformations(swapTransformation)
                            .memoryCacheKey(qrCode)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .diskCachePolicy(CachePolicy.DISABLED)
                            .allowHardware(false)
                            .placeholderMemoryCacheKey(placeholderMemoryCacheKey.getOrNull())
                            .build(),
                        contentDescription = Icons.Qr.contentDescription(),
                        modifier = Modifier.fillMaxSize(),
                        onSuccess = {
                            placeholderMemoryCacheKey = Optional.ofNullable(it.result.memoryCacheKey)
                        },
                    )
                } else {
                    // Shown while the code is still missing.
                    CircularProgressIndicator()
                }
                // Show a placeholder QR code in previews
                if (LocalInspectionMode.current) {
                    // Previews run in inspection mode, so a static QR icon is drawn there. It sits
                    // on top of the spinner, because the preview passes a null code.
                    val icon = Icons.Qr
                    Icon(
                        painter = icon.update(MaterialTheme.colorScheme.onSurface).painter(),
                        contentDescription = icon.contentDescription(),
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                // Drawn last so the corner frame sits above the image, spinner or preview icon.
                DrawBoxedCorners()
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The minimum height of 38dp keeps the cancel button's touch area from collapsing to
            // the text height.
            WhiteLabelTextButton(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 38.dp),
                model = ButtonModel(
                    text = TextData(R.string.generic_action_cancel),
                    onClick = onClose,
                ),
                textStyle = MaterialTheme.typography.label1,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * An error sheet with no heading, since data stays at its empty default, and the BankID
 * open-failure message as its body.
 */
@Composable
fun BankIdMissingSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
) {
    // No onClose is passed, so the button runs ErrorSheet's empty default. No sheetState is passed
    // either, so no initial focus is set.
    ErrorSheet(
        modifier = modifier,
        model = model,
        error = stringResource(R.string.error_login_bankid_open),
    )
}

/**
 * A loading sheet with the BankID verifying text, cancelable by default through model.onClose.
 */
@Composable
fun BankIdVerifyingSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
) {
    LoadingSheet(
        modifier = modifier,
        model = model,
        data = TextData(R.string.generic_bankid_verifying),
    )
}

/**
 * A loading sheet with the BankID opening text, which otherwise matches the verifying sheet.
 */
@Composable
fun SignBankIdSheet(
    modifier: Modifier = Modifier,
    model: SheetModel = SheetModel(),
) {
    LoadingSheet(
        modifier = modifier,
        model = model,
        data = TextData(R.string.generic_bankid_openning),
    )
}

// PREVIEWS
@Preview
@Composable
fun LoadingSheetPreview() {
    // dynamicColor = false gives previews the fixed theme colours instead of wallpaper-based ones.
    DefaultMaterial3Theme(dynamicColor = false) {
        LoadingSheet(
            model = SheetModel(),
        )
    }
}

@Preview
@Composable
fun BankIdVerifyingSheetPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        BankIdVerifyingSheet(
            model = SheetModel(),
        )
    }
}

@Preview
@Composable
fun SignBankIdSheetPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SignBankIdSheet(
            model = SheetModel(),
        )
    }
}

/**
 * The null qrCode shows the spinner with the preview-only QR icon drawn over it.
 */
@Preview
@Composable
fun BankIdSheetPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        BankIdOnAnotherDeviceSheet(
            model = SheetModel(),
            qrCode = null,
        )
    }
}

@Preview
@Composable
fun BankIdMissingSheetPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        BankIdMissingSheet(
            model = SheetModel(),
        )
    }
}

/**
 * An empty list with no block renders only the header and an empty scroll area.
 */
@Preview
@Composable
fun LoginOptionsSheetPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        ListOptionsSheet(
            model = SheetModel(),
            list = listOf(),
        )
    }
}

@Preview
@Composable
fun RegisterPrepaidSheetPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        RegisterPrepaidCardSheet(
            model = SheetModel(),
        ) {
        }
    }
}

@Preview
@Composable
fun TermsSheetPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        TermsSheet(
            model = SheetModel(),
        )
    }
}

@Preview
@Composable
fun SuccessSheetPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SuccessSheet(
            model = SheetModel(),
        )
    }
}

/**
 * An empty error string hides the body text, leaving the icon and close button.
 */
@Preview
@Composable
fun ErrorSheetPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        ErrorSheet(
            model = SheetModel(),
            error = "",
        )
    }
}
