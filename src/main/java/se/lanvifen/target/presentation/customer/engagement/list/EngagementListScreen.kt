/*
 * Draws a customer's product overview as Compose UI, driven by one view model that is read through
 * the IEngagementListViewModel interface. EngagementListScreen collects the view model's ViewState
 * and forwards the title, top-bar actions and one-off events to the host through onEvent. It then
 * wraps the content in a loading box and a pull-to-refresh box. EngagementList picks one view per
 * State, and EngagementData lays the SUCCESS sections out in a fixed order. Every card renders its
 * blocks through DrawRows or DrawRow, with the view model passed in as the block click handler and
 * the composed-action handler.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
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
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display2
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008
import se.lanvifen.target.presentation.components.AddFloatingActionButton
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.FmcDiscountHeader
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.DrawRows
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction
import se.lanvifen.target.presentation.simcard.activate_esim.common.ActivateESimHorizontalList
import timber.log.Timber
import kotlin.math.min

/**
 * Root composable of the screen. It collects the view model's state, keeps the host's title and
 * top bar in step, relays the view model's event stream, and hosts the list inside loading and
 * pull-to-refresh containers. The default view model comes from Hilt, and callers may pass any
 * IEngagementListViewModel, such as a test double.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EngagementListScreen(
    modifier: Modifier = Modifier,
    viewModel: IEngagementListViewModel = hiltViewModel<EngagementListViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // These three are composable extensions on the view model. They are called unconditionally, so
    // they run as part of every composition of this screen.
    viewModel.TrackScreen()
    viewModel.OnStart()
    viewModel.TrackDarkMode()

    // collectAsState turns the view model's state flow into Compose state, so each new ViewState
    // emission recomposes every reader below.
    val viewState by viewModel.viewState.collectAsState()

    // screenName and topBarActions are read through .value at composition time. The values read
    // here are the keys of the two resume effects below.
    val screenName = viewModel.screenName.value
    val pullToRefreshState = rememberPullToRefreshState()
    val topBarActions = viewModel.topBarActions.value

    // The effect body runs again whenever screenName changes or the lifecycle returns to RESUMED,
    // so the host gets the title back after navigation or app switching. onPauseOrDispose is
    // required by the API and does nothing here.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    // Same pattern as the title effect. The top-bar actions are re-sent on each resume and
    // whenever the actions value changes.
    LifecycleResumeEffect(topBarActions) {
        onEvent(UiEvent.TopBar(topBarActions))
        onPauseOrDispose { }
    }

    // Keyed on a constant, this collection starts once when the screen enters composition and is
    // cancelled when it leaves. Every event from the view model is passed unchanged to the host.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { event ->
            onEvent(event)
        }
    }

    // The dialog model is remembered across recompositions. T2Dialog is emitted only while its
    // visible flag is true.
    val dialogState = remember { mutableStateOf(DialogModel()) }

    // The full-screen loading flag and a loading text go to LoadingBox, and the whole refreshable
    // list is its content lambda.
    val fullScreenLoading = viewState.fullScreenLoading
    LoadingBox(
        data = TextData(R.string.product_list_loading_content),
        isLoading = fullScreenLoading,
    ) {
        // The refresh spinner is bound to viewState.loading, so it stays until the view model
        // clears that flag. A swipe calls refresh(true), while the error view's retry calls
        // refresh() with its default argument.
        PullToRefreshBox(
            isRefreshing = viewState.loading,
            indicator = pullToRefreshBoxIndicator(viewState.loading, pullToRefreshState),
            modifier = modifier.fillMaxSize(),
            onRefresh = { viewModel.refresh(true) },
            state = pullToRefreshState,
        ) {
            // The screen's own modifier is already applied to the refresh box, so the list gets a
            // fresh Modifier to avoid applying fillMaxSize and the caller's modifiers twice.
            EngagementList(
                viewState = viewState,
                modifier = Modifier,
                viewModel = viewModel,
            )
        }
        if (dialogState.value.visible) {
            T2Dialog(dialogState.value)
        }
    }
}

/**
 * Picks the body for the current State with an exhaustive when. In SUCCESS, only family and other
 * decide between the no-products view and the data view. For example, if family and other are
 * empty but hardware has two cards, the no-products view is shown and the hardware cards are not.
 */
@Composable
fun EngagementList(
    viewState: IEngagementListViewModel.ViewState,
    modifier: Modifier = Modifier,
    viewModel: IEngagementListViewModel,
) {
    when (viewState.state) {
        IEngagementListViewModel.State.SUCCESS -> {
            if (viewState.family.isEmpty() && viewState.other.isEmpty()) {
                EngagementNoProducts(modifier = modifier, viewModel = viewModel)
            } else {
                EngagementData(modifier = modifier, viewState = viewState, viewModel = viewModel)
            }
            // The FAB is emitted after the content in the same parent, so it is drawn on top of
            // the list.
            if (viewState.fabEnabled) Fab(viewModel)
        }

        IEngagementListViewModel.State.LOGIN -> {
            EngagementLogin(modifier = modifier, viewModel = viewModel)
        }

        IEngagementListViewModel.State.ANONYMOUS -> {
            EngagementAnonymous(modifier = modifier, viewModel = viewModel)
        }

        IEngagementListViewModel.State.NO_DATA -> {
            EngagementInitializing(modifier = modifier)
        }

        IEngagementListViewModel.State.ERROR -> {
            EngagementError(modifier = modifier, viewModel = viewModel)
        }
    }
}

@Composable
fun Fab(viewModel: IEngagementListViewModel) {
    // A full-size box with BottomEnd alignment pins the add button to the bottom-right corner,
    // inset 24dp from the end and 16dp from the bottom.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
        AddFloatingActionButton(
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 24.dp, bottom = 16.dp),
            onClick = { viewModel.addProductClicked() }
        )
    }
}

@Composable
fun EngagementError(
    modifier: Modifier = Modifier,
    viewModel: IEngagementListViewModel,
) {
    // Retry calls refresh() without the argument that pull-to-refresh passes as true.
    DefaultErrorStateView(true, modifier) { viewModel.refresh() }
}

@Composable
fun EngagementInitializing(modifier: Modifier = Modifier) {
    // NO_DATA shows the default empty-state model, which is also what the preview renders.
    EmptyStateView(modifier, EmptyStateModel.Default)
}

/**
 * Lays out all SUCCESS sections in one vertically scrolling column, in this order: banners, duo,
 * eSims, then family, other, hardware and discounts inside a side-padded column. Every section is
 * skipped when its list is empty, and each shown section is followed by a betweenSections spacer.
 */
@Composable
fun EngagementData(
    modifier: Modifier = Modifier,
    viewState: IEngagementListViewModel.ViewState,
    viewModel: IEngagementListViewModel
) {
    // Once a family section is shown, the remaining products are titled as "other"
    var productsTitle = stringResource(id = R.string.product_overview_my_products_header)

    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 0.dp, vertical = Spacing.pageTopBottom.value)
    ) {

        // The 12dp top spacer goes before the first of banners, duo and eSims that is present.
        // Banners always add it, duo adds it only when there are no banners, and eSims add it only
        // when banners and duo are both empty.
        if (viewState.banners.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            Banners(viewState, viewModel)
            Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
        }

        if (viewState.duo.isNotEmpty()) {
            if (viewState.banners.isEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
            }
            // Duo cards get zero content padding and use the view model both as block click
            // handler and as composed-action handler, here through the activateEsim parameter. The
            // whole-card click falls back to EngagementCards' empty default.
            Column(modifier = Modifier.padding(horizontal = Spacing.sideToSide.value)) {
                EngagementCards(
                    list = viewState.duo,
                    contentPadding = PaddingValues(),
                    actionId = viewModel,
                    activateEsim = viewModel,
                )
            }
            Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
        }

        if (viewState.eSims.isNotEmpty()) {
            if (viewState.banners.isEmpty() && viewState.duo.isEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
            }
            // Each eSIM's activate button forwards that SIM card to the view model.
            ActivateESimHorizontalList(viewState.eSims) { simCard ->
                viewModel.activateESimButtonClicked(simCard)
            }
            Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
        }

        Column(modifier = Modifier.padding(horizontal = Spacing.sideToSide.value)) {

            if (viewState.family.isNotEmpty()) {
                // This reassignment happens during composition, before ProductsHeader reads
                // productsTitle below. That only works because the family block comes first. With
                // family cards present, the other section gets the "other" header; without them it
                // keeps the "my products" header.
                productsTitle = stringResource(id = R.string.product_overview_other_header)

                FamilyHeader()
                Spacer(modifier = Modifier.height(12.dp))

                // Family, other and hardware cards keep the default 16dp content padding and have
                // no block-level actions. Tapping a card calls viewModel.onClicked with that card.
                EngagementCards(
                    list = viewState.family,
                    onEvent = viewModel::onClicked
                )
                Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
            }

            if (viewState.other.isNotEmpty()) {

                ProductsHeader(title = productsTitle)

                EngagementCards(
                    list = viewState.other,
                    onEvent = viewModel::onClicked
                )
                Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
            }

            if (viewState.hardware.isNotEmpty()) {

                ProductsHeader(
                    title = stringResource(id = R.string.product_overview_hardware_header)
                )

                EngagementCards(
                    list = viewState.hardware,
                    onEvent = viewModel::onClicked
                )
                Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
            }

            if (viewState.discounts.isNotEmpty()) {
                DiscountHeader()

                // A betweenCards spacer goes only between discount cards. With three cards,
                // indices 0 and 1 get one and index 2 does not; the section spacer follows after
                // the loop.
                viewState.discounts.forEachIndexed { index, discountCard ->
                    DiscountCard(
                        card = discountCard,
                        action = viewModel,
                    )
                    if (index < viewState.discounts.size - 1) {
                        Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
                    }
                }
                Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
            }
        }
    }
}

@Composable
fun DiscountHeader() {
    FmcDiscountHeader()
}

/**
 * A discount card is not wrapped in T2Card. Its blocks are drawn directly at full width, with only
 * the block click action and no composed action.
 */
@Composable
fun DiscountCard(
    card: IEngagementListViewModel.Card,
    action: OnClickAction? = null,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DrawRows(blocks = card.blocks, onClickBlockAction = action)
    }
}

/**
 * The heading semantics let accessibility services jump between section headers. Making the text
 * focusable with its own interaction source lets the focus background indicator follow keyboard or
 * D-pad focus.
 */
@Composable
fun FamilyHeader() {
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = stringResource(id = R.string.product_overview_familj_header),
        modifier = Modifier
            .semantics { heading() }
            .focusable(interactionSource = interactionSource)
            .addBackgroundIndicatorIfFocused(interactionSource, MaterialTheme.colorScheme.onSurface008),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4
    )
}

/**
 * Same focusable heading as FamilyHeader, with a caller-supplied title and 12dp of bottom padding.
 * The Row has a single child, so SpaceBetween simply places it at the start.
 */
@Composable
fun ProductsHeader(title: String) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier
                .semantics { heading() }
                .focusable(interactionSource = interactionSource)
                .addBackgroundIndicatorIfFocused(interactionSource, MaterialTheme.colorScheme.onSurface008),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display4
        )
    }
}

/**
 * Renders cards in a column marked with CollectionInfo(list.size rows, 1 column), so accessibility
 * services can announce the list size. Each card gets its index for matching item info. isBigCard
 * is always true here, so every card is enabled, and a tap calls onEvent with that card.
 */
@Composable
private fun EngagementCards(
    list: List<IEngagementListViewModel.Card>,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    actionId: OnClickAction? = null,
    activateEsim: OnComposedAction? = null,
    onEvent: (IEngagementListViewModel.Card) -> Unit = {},
) {
    Column(modifier = Modifier.semantics { collectionInfo = CollectionInfo(list.size, 1) }) {
        list.forEachIndexed { index, it ->
            EngagementCard(
                card = it,
                index = index,
                isBigCard = true,
                contentPadding = contentPadding,
                activateEsim = activateEsim,
                actionId = actionId,
                onClicked = {
                    Timber.d("Card Clicked")
                    onEvent(it)
                }
            )
            // The spacer is added only between cards, never after the last one.
            if (index < list.size - 1) {
                Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
            }
        }
    }
}

/**
 * Wraps a card's blocks in a clickable T2Card. mergeDescendants makes the card's content a single
 * accessibility node. CollectionItemInfo is set only when an index is given, as row index with a
 * span of 1 in column 0. enabled follows isBigCard.
 */
@Composable
fun EngagementCard(
    card: IEngagementListViewModel.Card,
    index: Int? = null,
    isBigCard: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    activateEsim: OnComposedAction? = null,
    actionId: OnClickAction? = null,
    onClicked: () -> Unit,
) {
    T2Card(
        modifier = Modifier.semantics(mergeDescendants = true) {
            if (index != null) {
                collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
            }
        },
        paddingContent = contentPadding,
        onClick = {
            Timber.d("EngagementCard clicked")
            onClicked.invoke()
        },
        enabled = isBigCard,
    ) {
        // Both handlers are forwarded, so blocks inside the card can fire their own actions in
        // addition to the card's onClick.
        DrawRows(
            blocks = card.blocks,
            onComposedAction = activateEsim,
            onClickBlockAction = actionId
        )
    }
}

/**
 * Shown for State.LOGIN. It is a lock empty state whose button calls loginClicked.
 */
@Composable
fun EngagementLogin(
    modifier: Modifier = Modifier,
    viewModel: IEngagementListViewModel,
) {
    EmptyStateView(
        modifier = modifier,
        icon = Icons.Lock.data,
        title = stringResource(id = R.string.prelogin_title),
        description = stringResource(id = R.string.prelogin_info_overview),
        button = ButtonModel(
            text = R.string.generic_action_login.toTextData(),
            onClick = { viewModel.loginClicked() }
        )
    )
}

/**
 * Shown for State.ANONYMOUS. The UI and the login action are identical to EngagementLogin, but
 * modifier has no default here.
 */
@Composable
fun EngagementAnonymous(
    modifier: Modifier,
    viewModel: IEngagementListViewModel,
) {
    EmptyStateView(
        modifier = modifier,
        icon = Icons.Lock.data,
        title = stringResource(id = R.string.prelogin_title),
        description = stringResource(id = R.string.prelogin_info_overview),
        button = ButtonModel(
            text = R.string.generic_action_login.toTextData(),
            onClick = { viewModel.loginClicked() }
        )
    )
}

/**
 * Collects viewState from the view model itself instead of taking it as a parameter. With no
 * welcome cards it shows a register-product empty state, whose button sends
 * ClickAction.RegisterProduct; otherwise it shows the welcome cards.
 */
@Composable
fun EngagementNoProducts(modifier: Modifier = Modifier, viewModel: IEngagementListViewModel) {
    val viewState by viewModel.viewState.collectAsState()
    if (viewState.welcome.isEmpty()) {
        EmptyStateView(
            modifier = modifier,
            icon = Icons.LaptopMobile.data,
            title = stringResource(id = R.string.empty_state_no_products_title),
            description = stringResource(id = R.string.empty_state_no_products_description),
            button = ButtonModel(
                text = TextData(R.string.more_add_product),
                rightIcon = Icons.ArrowSquare.data,
                size = ButtonModel.Size.Medium,
                onClick = { viewModel.onClick(IEngagementListViewModel.ClickAction.RegisterProduct) }
            )
        )
    } else {
        EngagementNoProductsWelcomeCards(modifier = modifier, viewModel = viewModel)
    }
}

/**
 * Draws only the entries of welcome that are Card.Welcome and skips any other card type. The
 * spacer check compares against the size of the whole welcome list, skipped entries included.
 */
@Composable
fun EngagementNoProductsWelcomeCards(
    modifier: Modifier = Modifier,
    viewModel: IEngagementListViewModel
) {
    val viewState by viewModel.viewState.collectAsState()
    val welcome = viewState.welcome

    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 0.dp, vertical = Spacing.pageTopBottom.value)
    ) {
        welcome.forEachIndexed { index, it ->
            if (it is IEngagementListViewModel.Card.Welcome) {
                DrawWelcomeCards(
                    welcome = it,
                    action = viewModel
                )
                if (index < welcome.size - 1) {
                    Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
                }
            }
        }
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column. It draws the header and a
 * section spacer, then puts each block in its own card with betweenCards spacers between them.
 */
@Composable
private fun ColumnScope.DrawWelcomeCards(
    welcome: IEngagementListViewModel.Card.Welcome,
    action: OnClickAction?,
) {
    DrawWelcomeHeader(welcome = welcome)
    Spacer(modifier = Modifier.height(Spacing.betweenSections.value))

    welcome.blocks.forEachIndexed { index, it ->
        DrawWelcomeCard(it, action = action)

        if (index < welcome.blocks.size - 1) {
            Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
        }
    }
}

/**
 * The description and its small spacer appear only when the resolved description text is
 * non-empty; the header is always drawn.
 */
@Composable
private fun DrawWelcomeHeader(welcome: IEngagementListViewModel.Card.Welcome) {
    Column(modifier = Modifier.padding(horizontal = Spacing.sideToSide.value)) {
        Text(
            text = welcome.header.text(),
            modifier = Modifier.semantics { heading() },
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display2
        )
        if (welcome.description.text().isNotEmpty()) {
            Spacer(modifier = Modifier.height(Spacing.sm.value))
            Text(
                text = welcome.description.text(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * Side-to-side outer padding and zero inner padding let the block's own row layout control
 * spacing. No onClick is given, so only the row's block action responds to taps.
 */
@Composable
private fun ColumnScope.DrawWelcomeCard(
    block: Block,
    action: OnClickAction?
) {
    T2Card(
        padding = PaddingValues(horizontal = Spacing.sideToSide.value),
        paddingContent = PaddingValues(0.dp),
    ) {
        DrawRow(block = block, onClickBlockAction = action)
    }
}

/**
 * A single banner is drawn directly with side padding. Two or more go into a HorizontalPager with
 * fixed 340dp pages, which keeps up to min(5, size) off-screen pages composed so their heights are
 * measured early.
 */
@Composable
private fun Banners(
    state: IEngagementListViewModel.ViewState,
    model: IEngagementListViewModel
) {
    val modifier = Modifier.padding(horizontal = Spacing.sideToSide.value)
    if (state.banners.size == 1) {
        BannerCard(
            modifier = modifier,
            card = state.banners.first(),
            action = model,
            actionId = model,
        )
    } else {
        // Remembered height used to give every pager page the same minimum height.
        var bannerHeight by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current

        HorizontalPager(
            state = rememberPagerState { state.banners.size },
            contentPadding = PaddingValues(horizontal = Spacing.sideToSide.value),
            pageSize = PageSize.Fixed(340.dp),
            beyondViewportPageCount = min(5, state.banners.size),
            pageSpacing = Spacing.betweenCards.value,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val card = state.banners.getOrNull(page) ?: return@HorizontalPager
            BannerCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = bannerHeight)
                    // Grow to the tallest measured banner so all pages share one height
                    .onSizeChanged { size ->
                        val height = with(density) { size.height.toDp() }
                        // bannerHeight only grows. For example, pages measuring 120dp and then
                        // 150dp set it to 150dp, and heightIn then makes the 120dp page at least
                        // 150dp tall. It never shrinks while this state is remembered.
                        if (height > bannerHeight) {
                            bannerHeight = height
                        }
                    },
                card = card,
                action = model,
                actionId = model,
            )
            // The spacer is added after every page except the last.
            if (page < state.banners.size - 1) {
                Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
            }
        }
    }
}

/**
 * In Banners, both parameters receive the view model: action handles composed actions and actionId
 * handles block clicks.
 */
@Composable
fun BannerCard(
    modifier: Modifier = Modifier,
    card: IEngagementListViewModel.Card,
    action: OnComposedAction? = null,
    actionId: OnClickAction? = null,
) {
    Column(modifier = modifier) {
        DrawRows(
            blocks = card.blocks,
            onComposedAction = action,
            onClickBlockAction = actionId
        )
    }
}

/**
 * Same equal-height pager technique as Banners, but for generic cards. A single card is drawn
 * directly and gets only the click action, not the composed action.
 */
@Composable
private fun PagerCards(
    list: List<IEngagementListViewModel.Card>,
    actionId: OnClickAction? = null,
    activateEsim: OnComposedAction? = null,
) {
    val contentPadding = PaddingValues(horizontal = Spacing.sideToSide.value)
    if (list.size == 1) {
        PagerCardItem(
            card = list.first(),
            contentPadding = contentPadding,
            actionId = actionId
        )
    } else {
        var cardHeight by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current

        HorizontalPager(
            state = rememberPagerState { list.size },
            contentPadding = PaddingValues(horizontal = Spacing.sideToSide.value),
            pageSize = PageSize.Fixed(340.dp),
            beyondViewportPageCount = min(5, list.size),
            pageSpacing = Spacing.betweenCards.value,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val card = list.getOrNull(page) ?: return@HorizontalPager
            PagerCardItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = cardHeight)
                    // Grow to the tallest measured card so all pages share one height
                    .onSizeChanged { size ->
                        val height = with(density) { size.height.toDp() }
                        // cardHeight only grows, so each page gets at least the tallest height
                        // measured so far.
                        if (height > cardHeight) {
                            cardHeight = height
                        }
                    },
                card = card,
                contentPadding = contentPadding,
                activateEsim = activateEsim,
                actionId = actionId
            )
            if (page < list.size - 1) {
                Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
            }
        }
    }
}

/**
 * Stacks cards vertically, each with side-to-side outer padding and a betweenCards spacer between
 * neighbours.
 */
@Composable
private fun ColumnScope.VerticalCards(
    list: List<IEngagementListViewModel.Card>,
    actionId: OnClickAction? = null,
    activateEsim: OnComposedAction? = null,
) {
    list.forEachIndexed { index, it ->
        PagerCardItem(
            card = it,
            contentPadding = PaddingValues(horizontal = Spacing.sideToSide.value),
            activateEsim = activateEsim,
            actionId = actionId,
        )
        if (index < list.size - 1) {
            Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
        }
    }
}

/**
 * T2Card with the given outer padding and zero inner padding and no onClick. Each block is drawn
 * one row at a time with DrawRow, not through DrawRows.
 */
@Composable
private fun PagerCardItem(
    modifier: Modifier = Modifier,
    card: IEngagementListViewModel.Card,
    contentPadding: PaddingValues = PaddingValues(),
    activateEsim: OnComposedAction? = null,
    actionId: OnClickAction? = null,
) {
    T2Card(
        modifier = modifier,
        padding = contentPadding,
        paddingContent = PaddingValues(0.dp),
    ) {
        card.blocks.forEach {
            DrawRow(
                block = it,
                onComposedAction = activateEsim,
                onClickBlockAction = actionId
            )
        }
    }
}

/**
 * Renders the initializing empty state with dynamic colour turned off, so the preview uses the
 * theme's fixed colours.
 */
@Preview
@Composable
fun EngagementsScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        EngagementInitializing()
    }
}
