/*
 * Renders the engagement details screen in Jetpack Compose from an IEngagementDetailsViewModel.
 * EngagementDetailsScreen collects the model's viewState and sends title, top-bar and flow events
 * to the caller through onEvent. It also wires the refill bottom sheet into the supplied container
 * and chooses between an error view, a SIM-blocked view and a pull-to-refresh list.
 * EngagementDetails turns viewState.sections into LazyColumn items and hands each Section subtype
 * to a composable that lays its blocks into cards with DrawRow or DrawRows. The view model is
 * passed down as the click and compose action handler, so row interactions flow back to it.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlin.math.min
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.presentation.addBackgroundIndicatorIfFocused
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackDarkMode
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.DrawRows
import se.lanvifen.target.presentation.customer.engagement.components.Separator
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction
import se.lanvifen.target.presentation.customer.engagement.components.groupItemsBySpacer
import se.lanvifen.target.presentation.customer.engagement.details.subpages.refill.RefillBottomSheet

// region - Composables

@Composable
fun EngagementDetails(viewState: IEngagementDetailsViewModel.ViewState, viewModel: IEngagementDetailsViewModel) {
    // Horizontal side margin shared by every section. Vertical spacing comes from the list's
    // contentPadding instead, so sections are inset only left and right.
    val paddingValues = PaddingValues(horizontal = Spacing.sideToSide.value)
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = Spacing.pageTopBottom.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One lazy item per section, identified by position because no key is given. Section
        // subtypes not matched below fall to the empty else branch and still occupy an item that
        // draws nothing.
        items(viewState.sections) { section ->
            when (section) {
                is IEngagementDetailsViewModel.Section.Duo -> {
                    Duo(
                        paddingValues = paddingValues,
                        section = section,
                        viewModel = viewModel
                    )
                }

                is IEngagementDetailsViewModel.Section.Header -> {
                    Header(
                        paddingValues = paddingValues,
                        section = section,
                        viewModel = viewModel
                    )
                }

                is IEngagementDetailsViewModel.Section.Network -> {
                    Network(
                        paddingValues = paddingValues,
                        section = section,
                        viewModel = viewModel
                    )
                }

                is IEngagementDetailsViewModel.Section.Router -> {
                    Router(
                        paddingValues = paddingValues,
                        section = section,
                        viewModel = viewModel
                    )
                }

                is IEngagementDetailsViewModel.Section.Subscription -> {
                    Subscription(
                        paddingValues = paddingValues,
                        section = section,
                        viewModel = viewModel
                    )
                }

                is IEngagementDetailsViewModel.Section.ESim -> {
                    ESim(
                        paddingValues = paddingValues,
                        section = section,
                        viewModel = viewModel
                    )
                }

                is IEngagementDetailsViewModel.Section.Banner -> {
                    // Banners chooses between a single card and a horizontal pager from the number
                    // of blocks in the section.
                    Banners(
                        paddingValues = paddingValues,
                        banner = section,
                        viewModel = viewModel
                    )
                }

                is IEngagementDetailsViewModel.Section.ActionList -> {
                    ActionList(
                        paddingValues = paddingValues,
                        section = section,
                        viewModel = viewModel
                    )
                }

                is IEngagementDetailsViewModel.Section.ContentList -> {
                    ContentList(
                        paddingValues = paddingValues,
                        section = section,
                        viewModel = viewModel
                    )
                }

                is IEngagementDetailsViewModel.Section.SettingsList -> {
                    SettingsList(
                        paddingValues = paddingValues,
                        section = section,
                        viewModel = viewModel
                    )
                }

                else -> {}
            }
        }
        // Extra gap after the last section, added on top of the vertical contentPadding, so the
        // list ends a further pageTopBottom above the bottom edge.
        item {
            Spacer(Modifier.height(Spacing.pageTopBottom.value))
        }
    }
}

/**
 * The opt-in is needed because PullToRefreshBox and rememberPullToRefreshState are experimental
 * Material 3 APIs. The defaults supply the Hilt view model and an empty bottom-sheet container, so
 * callers usually pass only onEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EngagementDetailsScreen(
    model: IEngagementDetailsViewModel = hiltViewModel<EngagementDetailsViewModel>(),
    bottomSheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    // Called unconditionally at the top, so they run in every composition whichever state branch
    // is shown below.
    model.TrackScreen()
    model.OnStart()
    model.TrackDarkMode()

    // Both are Compose State values read through delegation, so a change recomposes the screen and
    // restarts the resume effect keyed on it.
    val screenName by model.screenName
    val topBarActions by model.topBarActions
    val viewState by model.viewState.collectAsState()

    // Collects viewState a second time only to read showBottomSheet, which drives the container's
    // visibility further down.
    val isBottomSheetOpen = model.viewState.collectAsState().value.showBottomSheet
    // Remembered default dialog model. T2Dialog at the end is drawn only while its visible flag is
    // true.
    var dialogState by remember { mutableStateOf(DialogModel()) }

    // remember has no keys, so the copy is built once on first composition and keeps lambdas that
    // captured this model. The container's other content fields carry over through copy.
    // Dismissing asks the model to set showBottomSheet to false, and the visibility assignment
    // below then closes the sheet.
    bottomSheetContainer.content = remember {
        bottomSheetContainer.content.copy(
            compose = { RefillBottomSheet(model) },
            onDismissRequest = { model.showBottomSheet(false) },
            hideEnabled = { true },
        )
    }
    // Assigned on every recomposition, so the sheet's visibility always follows
    // viewState.showBottomSheet.
    bottomSheetContainer.visible = isBottomSheetOpen

    // Sends the title each time the screen resumes and again whenever screenName changes, because
    // the value is the effect key. onPauseOrDispose must be supplied but has nothing to undo.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    // Same pattern for the top bar: actions are sent again on resume and on every change of
    // topBarActions.
    LifecycleResumeEffect(topBarActions) {
        onEvent(UiEvent.TopBar(topBarActions))
        onPauseOrDispose { }
    }

    // Keyed on a constant, so collection starts once and lasts while the screen stays in
    // composition. Each event from eventFlow goes straight to the caller.
    LaunchedEffect(true) {
        model.eventFlow.collectLatest { event -> onEvent(event) }
    }

    // One-shot events arrive inside viewState. The when handles the event first, and
    // onEventConsumed is called after it for any event other than None. The None branch only makes
    // the when exhaustive; the outer check means it is never reached.
    if (viewState.event != IEngagementDetailsViewModel.Event.None) {
        when (val event = viewState.event) {
            is IEngagementDetailsViewModel.Event.OpenRefill -> {
                // The sheet opens through the model rather than local state, so isBottomSheetOpen
                // picks the change up from viewState.
                model.showBottomSheet(true)
            }

            is IEngagementDetailsViewModel.Event.None -> {}
        }
        model.onEventConsumed()
    }

    // The whole state switch below sits inside LoadingBox, driven by viewState.loading.
    LoadingBox(isLoading = viewState.loading) {
        when (viewState.state) {
            IEngagementDetailsViewModel.State.NO_DATA -> {
                // The first argument is the negation of loading, so it is true only once loading
                // has finished. The action retries through refresh().
                DefaultErrorStateView(
                    !viewState.loading,
                    action = { model.refresh() }
                )
            }

            // The SIM-blocked state gets its own empty view with a lock icon tinted in the primary
            // colour. Its only button retries with refresh(), the same call the generic error view
            // uses.
            IEngagementDetailsViewModel.State.NO_DATA_SIM_BLOCKED -> {
                EmptyStateView(
                    icon = Icons.Lock.update(MaterialTheme.colorScheme.primary),
                    title = stringResource(R.string.product_details_sim_locked_title),
                    description = stringResource(R.string.product_details_sim_locked_info),
                    button = ButtonModel(
                        TextData(R.string.error_unable_to_load_button),
                        onClick = { model.refresh() }
                    ),
                    secondaryButton = null
                )
            }

            else -> {
                // Every other state shows the list. The pull state is remembered inside this
                // branch, so it is recreated if the screen leaves the list branch and comes back.
                val pullToRefreshState = rememberPullToRefreshState()
                // isRefreshing follows viewState.refreshing, and a pull calls onPullToRefresh
                // rather than refresh, so the indicator stays until the model clears that flag.
                PullToRefreshBox(
                    isRefreshing = viewState.refreshing,
                    onRefresh = { model.onPullToRefresh() },
                    modifier = Modifier.fillMaxSize(),
                    state = pullToRefreshState,
                    indicator = pullToRefreshBoxIndicator(viewState.refreshing, pullToRefreshState)
                ) {
                    EngagementDetails(viewState, model)
                }
            }
        }
    }

    if (dialogState.visible) T2Dialog(dialogState)
}
// endregion

// region - Section

@Composable
fun Subscription(
    paddingValues: PaddingValues,
    section: IEngagementDetailsViewModel.Section.Subscription,
    viewModel: IEngagementDetailsViewModel
) {
    // Remembered so the same source tracks focus across recompositions. focusable reports focus
    // changes into it, and addBackgroundIndicatorIfFocused reads it to paint the onSurface008
    // background in ButtonCornerShape while the card has focus.
    val interactionSource = remember { MutableInteractionSource() }
    // Only onComposedAction is passed here, so DrawRows receives no click handler from this
    // section.
    T2Card(
        modifier = Modifier
            .focusable(true, interactionSource)
            .addBackgroundIndicatorIfFocused(
                interactionSource,
                MaterialTheme.colorScheme.onSurface008,
                ButtonCornerShape
            ),
        padding = paddingValues,
        content = {
            DrawRows(
                blocks = section.blocks,
                onComposedAction = viewModel
            )
        }
    )
}

/**
 * Splits the blocks with groupItemsBySpacer and draws each group as its own card with zero content
 * padding. A betweenCards gap follows every card except the last. Example: groups of 3 and 2
 * blocks give two cards, with 2 and 1 separators when showSeparator is true, and one spacer
 * between them.
 */
@Composable
fun ActionList(
    paddingValues: PaddingValues,
    section: IEngagementDetailsViewModel.Section.ActionList,
    viewModel: IEngagementDetailsViewModel,
) {
    val rows = section.blocks.groupItemsBySpacer()

    // Each card's collectionInfo reports item.size rows by one column to accessibility services.
    // DrawRow's section argument is the block's index within its group, so it restarts at 0 for
    // each card.
    rows.forEachIndexed { index, item ->
        T2Card(
            modifier = Modifier.semantics { collectionInfo = CollectionInfo(item.size, 1) },
            padding = paddingValues,
            paddingContent = PaddingValues(0.dp),
            content = {
                item.forEachIndexed { blockIndex, block ->
                    DrawRow(
                        block = block,
                        section = blockIndex,
                        isLastBlock = blockIndex == item.lastIndex,
                        onClickBlockAction = viewModel
                    )

                    // Separators go only between blocks of the same card and only when the section
                    // asks for them; otherwise the blocks sit directly against each other.
                    if (blockIndex < item.lastIndex && section.showSeparator) {
                        Separator(Modifier.padding(horizontal = 16.dp))
                    }
                }
            }
        )


        if (index < rows.lastIndex) Spacer(
            Modifier
                .height(Spacing.betweenCards.value)
        )
    }

}

/**
 * Same grouping, semantics and card spacing as ActionList. The only difference is what goes
 * between blocks inside a card.
 */
@Composable
fun SettingsList(
    paddingValues: PaddingValues,
    section: IEngagementDetailsViewModel.Section.SettingsList,
    viewModel: IEngagementDetailsViewModel,
) {
    val rows = section.blocks.groupItemsBySpacer()

    rows.forEachIndexed { index, item ->
        T2Card(
            modifier = Modifier.semantics { collectionInfo = CollectionInfo(item.size, 1) },
            padding = paddingValues,
            paddingContent = PaddingValues(0.dp),
            content = {
                item.forEachIndexed { blockIndex, block ->
                    DrawRow(
                        block = block,
                        section = blockIndex,
                        isLastBlock = blockIndex == item.lastIndex,
                        onClickBlockAction = viewModel
                    )

                    // Two neighbouring blocks always get a divider: a padded Separator when
                    // showSeparator is true, otherwise a plain 16dp gap. Nothing follows the last
                    // block.
                    if (blockIndex < item.lastIndex) {
                        if (section.showSeparator) Separator(Modifier.padding(horizontal = 16.dp))
                        else Spacer(Modifier.height(16.dp))
                    }
                }
            }
        )


        if (index < rows.lastIndex) Spacer(
            Modifier
                .height(Spacing.betweenCards.value)
        )
    }

}

/**
 * All blocks share one card with zero content padding and no separators. Only the final block gets
 * isLastBlock, and both click and compose actions go to the view model.
 */
@Composable
fun Duo(paddingValues: PaddingValues, section: IEngagementDetailsViewModel.Section.Duo, viewModel: IEngagementDetailsViewModel) {
    T2Card(
        padding = paddingValues,
        paddingContent = PaddingValues(0.dp),
        content = {

            section.blocks.forEachIndexed { index, block ->
                DrawRow(
                    block = block,
                    isLastBlock = index == section.blocks.lastIndex,
                    onClickBlockAction = viewModel,
                    onComposedAction = viewModel
                )
            }
        }
    )
}

/**
 * Blocks share one zero-padded card with a padded Separator between each neighbouring pair, so n
 * blocks get n - 1 separators. Only click actions are passed.
 */
@Composable
fun Network(paddingValues: PaddingValues, section: IEngagementDetailsViewModel.Section.Network, viewModel: IEngagementDetailsViewModel) {
    T2Card(
        padding = paddingValues,
        paddingContent = PaddingValues(0.dp),
        content = {

            section.blocks.forEachIndexed { index, block ->
                DrawRow(
                    block = block,
                    isLastBlock = index == section.blocks.lastIndex,
                    onClickBlockAction = viewModel,
                    modifier = if (block is Block.ProductHeader) {
                        // Only ProductHeader blocks get 16dp on every side, passed as
                        // PaddingValues through DrawRow's modifier parameter. Every other block
                        // passes null.
                        PaddingValues(
                            all = 16.dp,
                        )
                    } else null
                )
                if (index < section.blocks.lastIndex) Separator(Modifier.padding(horizontal = 16.dp))
            }
        }
    )
}

/**
 * Works like Duo, but only the click action is passed, so no compose action reaches DrawRow from
 * this section.
 */
@Composable
fun ESim(paddingValues: PaddingValues, section: IEngagementDetailsViewModel.Section.ESim, viewModel: IEngagementDetailsViewModel) {
    T2Card(
        padding = paddingValues,
        paddingContent = PaddingValues(0.dp),
        content = {

            section.blocks.forEachIndexed { index, block ->
                DrawRow(
                    block = block,
                    isLastBlock = index == section.blocks.lastIndex,
                    onClickBlockAction = viewModel
                )
            }
        }
    )
}

/**
 * Keeps T2Card's default content padding, unlike the zero-padded list cards, and hands all blocks
 * to DrawRows with both action handlers.
 */
@Composable
fun Header(paddingValues: PaddingValues, section: IEngagementDetailsViewModel.Section.Header, viewModel: IEngagementDetailsViewModel) {
    T2Card(
        padding = paddingValues,
        content = {
            DrawRows(
                blocks = section.blocks,
                onComposedAction = viewModel,
                onClickBlockAction = viewModel
            )
        }
    )
}

/**
 * Each entry of routers is a list of blocks drawn as its own DrawRows group inside one shared
 * card. Only compose actions are passed.
 */
@Composable
fun Router(paddingValues: PaddingValues, section: IEngagementDetailsViewModel.Section.Router, viewModel: IEngagementDetailsViewModel) {
    T2Card(
        padding = paddingValues,
        content = {
            section.routers.forEachIndexed { index, blocks ->
                DrawRows(
                    blocks = blocks,
                    onComposedAction = viewModel
                )
                // Comparison uses position, so only the final group gets no gap or separator.
                // Empty routers draw nothing.
                if (index < section.routers.lastIndex) {
                    // The gap comes first and the separator after it, so the separator sits 16dp
                    // below the group above it.
                    Spacer(Modifier.height(16.dp))
                    Separator()
                }
            }
        }
    )
}

/**
 * One zero-padded card whose blocks are drawn by DrawRows with compose actions only.
 */
@Composable
fun ContentList(paddingValues: PaddingValues, section: IEngagementDetailsViewModel.Section.ContentList, viewModel: IEngagementDetailsViewModel) {
    T2Card(
        padding = paddingValues,
        paddingContent = PaddingValues(0.dp),
        content = {
            DrawRows(
                blocks = section.blocks,
                onComposedAction = viewModel
            )
        }
    )
}

/**
 * A single banner is drawn as a padded card. Two or more banners, or none, go to the horizontal
 * pager; with an empty list the pager has zero pages and draws nothing.
 */
@Composable
private fun Banners(
    paddingValues: PaddingValues,
    banner: IEngagementDetailsViewModel.Section.Banner,
    viewModel: IEngagementDetailsViewModel,
) {

    if (banner.blocks.size == 1) {
        val block = banner.blocks.first()
        BannerCard(
            modifier = Modifier.padding(paddingValues),
            card = block,
            onClickAction = viewModel,
            onComposeAction = viewModel
        )
    } else {
        // Tallest measured banner height, so all pages share the same minimum height
        var bannerHeight by remember { mutableStateOf(0.dp) }
        // Used to convert the measured pixel height to dp in onSizeChanged.
        val density = LocalDensity.current
        // The page count comes from banner.blocks.size.
        val pagerState = rememberPagerState { banner.blocks.size }
        // Pages are a fixed 340dp wide, with sideToSide padding at both ends of the row.
        // beyondViewportPageCount keeps up to five extra pages composed outside the viewport. With
        // 3 banners that is min(5, 3) = 3, so every page is composed and measured, and
        // bannerHeight can settle on the tallest one.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = Spacing.sideToSide.value),
            pageSize = PageSize.Fixed(340.dp),
            beyondViewportPageCount = min(5, banner.blocks.size),
            pageSpacing = Spacing.betweenCards.value,
            verticalAlignment = Alignment.Top
        ) { index ->
            val block = banner.blocks.getOrNull(index) ?: return@HorizontalPager
            // The getOrNull guard above leaves a page empty when its index is past the list
            // instead of throwing. heightIn raises each card to the tallest height seen so far.
            // Example: pages measuring 120dp and 160dp set bannerHeight to 120 and then to 160,
            // after which the 120dp page is stretched to 160.
            BannerCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = bannerHeight)
                    .onSizeChanged { size ->
                        val height = with(density) { size.height.toDp() }
                        // The height only grows: it is never lowered and its remember has no key,
                        // so shorter banners shown later do not shrink the shared height.
                        if (height > bannerHeight) bannerHeight = height
                    },
                card = block,
                onClickAction = viewModel,
                onComposeAction = viewModel
            )
            // Vertical gap below every page except the last, placed inside the page itself.
            if (index < banner.blocks.lastIndex) {
                Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
            }
        }
    }
}

/**
 * Wraps one block in a Column, so the caller's modifier (padding, minimum height, size tracking)
 * applies to a container around the row. Both handlers default to null.
 */
@Composable
fun BannerCard(
    modifier: Modifier = Modifier,
    card: Block,
    onClickAction: OnClickAction? = null,
    onComposeAction: OnComposedAction? = null,
) {
    Column(modifier = modifier) {
        DrawRow(
            block = card,
            onComposedAction = onComposeAction,
            onClickBlockAction = onClickAction
        )
    }
}

/**
 * Draws every block of any Section in one card and marks each block as the last one, so DrawRow
 * treats every row as if it ended the card.
 */
@Composable
fun PagerCardItem(
    paddingValues: PaddingValues = PaddingValues(),
    section: IEngagementDetailsViewModel.Section,
    onComposeAction: OnComposedAction? = null,
    onClickAction: OnClickAction? = null,
) {
    T2Card(
        padding = paddingValues,
        content = {
            section.blocks.forEachIndexed { _, block ->
                DrawRow(
                    block = block,
                    isLastBlock = true,
                    onClickBlockAction = onClickAction,
                    onComposedAction = onComposeAction
                )
            }
        }
    )
}

/**
 * The ColumnScope receiver means it can only be called inside a Column. A null title draws
 * nothing; otherwise paddingValues is passed as DrawRow's modifier argument.
 */
@Composable
fun ColumnScope.SectionTitle(
    paddingValues: PaddingValues,
    title: Block.ListTitle?
) {
    if (title != null)
        DrawRow(
            block = title,
            modifier = paddingValues,
        )
}

/**
 * Stacks one PagerCardItem per section with sideToSide horizontal padding and a betweenCards gap
 * between cards, with none after the last.
 */
@Composable
private fun ColumnScope.VerticalCards(
    sections: List<IEngagementDetailsViewModel.Section>,
    onClickAction: OnClickAction? = null,
    onComposeAction: OnComposedAction? = null,
) {
    sections.forEachIndexed { index, section ->
        PagerCardItem(
            paddingValues = PaddingValues(horizontal = Spacing.sideToSide.value),
            section = section,
            onComposeAction = onComposeAction,
            onClickAction = onClickAction
        )
        if (index < sections.lastIndex) Spacer(Modifier.height(Spacing.betweenCards.value))
    }
}

// endregion

@Preview("sweden")
@Composable
fun EngagementDetailsScreenSwedenPreview() {
    // Each preview renders one sample from EngagementDetailsScreenComposables inside
    // DefaultMaterial3Theme with dynamicColor set to false.
    DefaultMaterial3Theme(dynamicColor = false) {
        EngagementDetailsScreenComposables.swedenPreview()
    }
}

@Preview("montenegro")
@Composable
fun EngagementDetailsScreenMontenegroPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EngagementDetailsScreenComposables.montenegroPreview()
    }
}

@Preview("broadband")
@Composable
fun EngagementDetailsScreenBroadbandPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EngagementDetailsScreenComposables.broadbandPreview()
    }
}

@Preview("south_korea")
@Composable
fun EngagementDetailsScreenSouthKoreaPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EngagementDetailsScreenComposables.southKoreaPreview()
    }
}

@Preview("spain")
@Composable
fun EngagementDetailsScreenSpainPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EngagementDetailsScreenComposables.spainPreview()
    }
}
