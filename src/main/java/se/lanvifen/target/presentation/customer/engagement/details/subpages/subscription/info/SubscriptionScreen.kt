/*
 * Renders the subscription details page from a view model's view state: a loading wrapper that
 * holds either a lazy list of section cards, an error view or nothing, plus a confirm dialog and a
 * bottom sheet hosted by an outside container. Data flows one way: the screen reads viewState as a
 * flow, and user actions go back as calls such as refresh, onCancelDuoClicked, onSheetDismissed
 * and onEventConsumed. One-shot events in viewState.event become dialog state and are then
 * acknowledged so they are not handled again. Title updates and the view model's event flow are
 * passed to the caller through onEvent.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.SuccessSheet
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Separator
import se.lanvifen.target.presentation.util.observeAsState

@Composable
fun SubscriptionScreen(
    viewModel: ISubscriptionViewModel = hiltViewModel<SubscriptionViewModel>(),
    bottomSheetNavigator: IBottomSheetContainer = EmptyBottomSheetContainer(),
    snackbarDelegate: SnackbarDelegate = SnackbarDelegate(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    viewModel.TrackScreen()
    // Read during composition, so the title effect below restarts with the latest name whenever a
    // recomposition sees a new value.
    val screenNameState = viewModel.screenName.value
    // The result is compared with Lifecycle.Event constants below, and enum comparison goes by
    // declaration order, so "<= ON_RESUME" matches ON_CREATE, ON_START and ON_RESUME but not
    // ON_PAUSE, ON_STOP or ON_DESTROY.
    val lifeCycleValue = LocalLifecycleOwner.current.lifecycle.observeAsState().value
    val viewState by viewModel.viewState.collectAsState()

    // remember only caches the constant, so the snackbar's bottom padding is reset to zero on
    // every composition of this screen.
    snackbarDelegate.paddingBottom = remember { 0.dp }

    // This LaunchedEffect will fire on UI init and when the lifecycle state changes.
    LaunchedEffect(viewState.invalidated, lifeCycleValue) {
        // Refreshes only when the data is marked invalidated and the lifecycle is active. For
        // example, an invalidation that arrives after ON_PAUSE waits, and the effect restarts and
        // refreshes once ON_RESUME arrives.
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME && viewState.invalidated) {
            viewModel.refresh()
        }
    }

    LaunchedEffect(screenNameState, lifeCycleValue) {
        // Pushes the title again after returning to the foreground, not just when the name
        // changes.
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
            onEvent(UiEvent.Title(screenNameState))
        }
    }

    // The constant key starts the collector once for as long as this screen stays composed, and
    // leaving composition cancels it. collectLatest hands each event to the caller as it arrives.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest {
            onEvent(it)
        }
    }

    // Kept across recompositions so the dialog's visibility survives. It starts as a default model
    // and is replaced only when a confirm event arrives.
    val dialog = remember { mutableStateOf(DialogModel()) }

    // Built once. It copies the container's current content and replaces three positional slots
    // with the sheet body, a dismiss callback that tells the view model, and a lambda that always
    // returns false. It is assigned back to the container on every composition below.
    val content = remember {
        bottomSheetNavigator.content.copy(
            { SubscriptionSheet(viewModel) },
            { viewModel.onSheetDismissed() },
            { false }
        )
    }

    // Events are handled during composition, so onEventConsumed must run afterward to reset the
    // event. Without that, the next recomposition would rebuild the dialog. Any event other than
    // DuoRemoveConfirm is consumed with no UI effect.
    if (viewState.event != ISubscriptionViewModel.Event.None) {
        val event = viewState.event

        if (event is ISubscriptionViewModel.Event.DuoRemoveConfirm) {
            // All three dialog actions hide the dialog by copying the model with visible=false.
            // Only confirm also asks the view model to cancel the duo.
            dialog.value = DialogModel.primarySecondaryDialog(
                title = TextData(R.string.product_duo_cancel_title),
                message = TextData(R.string.product_duo_cancel_info),
                confirmText = TextData(R.string.product_duo_cancel_button),
                secondaryText = TextData(R.string.generic_no),
                onConfirm = {
                    dialog.value = dialog.value.copy(visible = false)
                    viewModel.onCancelDuoClicked()
                },
                onSecondary = { dialog.value = dialog.value.copy(visible = false) },
                onDismiss = { dialog.value = dialog.value.copy(visible = false) },
            )
        }

        viewModel.onEventConsumed()
    }

    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.loading
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // NO_DATA draws nothing inside the box. Any spinner comes from LoadingBox through
            // viewState.loading.
            when (viewState.state) {
                ISubscriptionViewModel.State.SUCCESS -> SubscriptionDataView(viewState, viewModel)
                ISubscriptionViewModel.State.NO_DATA -> { }
                ISubscriptionViewModel.State.ERROR -> SubscriptionErrorView(viewState, viewModel)
            }
        }

        // Dialog
        if (dialog.value.visible) {
            // Shown above the page content inside the same loading wrapper.
            T2Dialog(dialog.value)
        }
    }

    // Set on every composition, so the container always holds this screen's sheet content. The
    // sheet is visible exactly when the view state names a sheet other than None.
    bottomSheetNavigator.content = content
    bottomSheetNavigator.visible = viewState.sheet != ISubscriptionViewModel.Sheet.None
}

@Composable
private fun SubscriptionSheet(model: ISubscriptionViewModel) {
    val viewState by model.viewState.collectAsState()

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)
    ) {
        val sheet = viewState.sheet

        when(sheet) {
            ISubscriptionViewModel.Sheet.Loading -> {
                // The loading sheet cannot be closed by the user. It stays up until the view model
                // changes the sheet state.
                LoadingSheet(
                    model = SheetModel(closeEnabled = false),
                    data = TextData()
                )
            }
            ISubscriptionViewModel.Sheet.DuoRemoveSuccess -> {
                // Both the close action and the trailing button action dismiss the sheet through
                // the view model.
                SuccessSheet(
                    model = SheetModel(onClose = { model.onSheetDismissed() }) {
                        model.onSheetDismissed()
                    },
                    data = TextData(R.string.product_duo_cancel_success_title),
                    reactionData = TextData(R.string.product_duo_cancel_success_message),
                    firstButtonData = TextData(R.string.generic_ok)
                )
            }
            is ISubscriptionViewModel.Sheet.Error -> {
                // Shows a generic error title together with the message carried by the Error sheet
                // state.
                ErrorSheet(
                    data = TextData(R.string.error_generic),
                    reactionData = TextData(R.string.generic_ok),
                    onClose = { model.onSheetDismissed() },
                    error = sheet.errorMessage
                )
            }
            // Draws nothing. The container is hidden in this case anyway, because visibility is
            // tied to sheet != None.
            ISubscriptionViewModel.Sheet.None -> { }
        }
    }
}

/**
 * Puts all blocks in one zero-padded card and reports them to accessibility as a one-column
 * collection. For example, 3 blocks give 3 rows by 1 column, drawn as 3 rows with 2 separators.
 */
@Composable
fun SectionList(blocks: List<Block>, viewModel: ISubscriptionViewModel) {
    T2Card(
        modifier = Modifier.semantics {
            collectionInfo = CollectionInfo(blocks.size, 1)
        }, padding = PaddingValues(0.dp)) {
        blocks.forEachIndexed { index, block ->
            val isLast = index == blocks.lastIndex
                        DrawRow(
                modifier = PaddingValues(16.dp),
                block = block,
                onClickBlockAction = viewModel,
                isLastBlock = isLast
            )
            // Separators go only between rows, so n blocks get n-1 separators, and a single block
            // gets none.
            if (!isLast) {
                Separator(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))
            }
        }
    }
}

@Composable
fun ColumnScope.SectionListHeader(block: Block.ListTitle) {
    DrawRow(block = block)
}

/**
 * Each section becomes one lazy item wrapped in a Column, which provides the ColumnScope the
 * header and card helpers need. Spacing depends on the section type: cards get a smaller gap
 * above, and text-like sections get a larger gap below.
 */
@Composable
fun SubscriptionDataView(viewState: ISubscriptionViewModel.ViewState, viewModel: ISubscriptionViewModel) {
    val data = viewState.sections

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(data) { section ->
            Column {
                when (section) {
                    is ISubscriptionViewModel.Section.PendingSubscription -> {
                        // A pending subscription with null info draws an empty item with no
                        // spacer.
                        section.info?.let {
                            SectionCard(it, viewModel)
                            Spacer(Modifier.height(Spacing.betweenSections.value))
                        }
                    }
                    is ISubscriptionViewModel.Section.DoubleSurf -> {

                        // An action card takes precedence over the message. If both are null, only
                        // the spacer is drawn.
                        if (section.action != null) {
                            SectionCard(section.action, viewModel)
                        } else if (section.message != null) {
                            DrawRow(block = section.message, isLastBlock = true)
                        }

                        Spacer(Modifier.height(Spacing.betweenSections.value))
                    }
                    is ISubscriptionViewModel.Section.Text -> {
                        DrawRow(block = section.text, isLastBlock = true)
                        Spacer(Modifier.height(Spacing.betweenSections.value))
                    }
                    is ISubscriptionViewModel.Section.DetailsList -> {
                        // Unlike the prepaid price list, this list gets no gap before its header,
                        // so it sits directly under the previous section's trailing spacer.
                        SectionListHeader(section.title)
                        SectionList(section.items, viewModel)
                    }
                    is ISubscriptionViewModel.Section.PrepaidPriceList -> {
                        Spacer(Modifier.height(Spacing.betweenSections.value))
                        SectionListHeader(section.title)
                        SectionList(section.items, viewModel)
                    }
                    is ISubscriptionViewModel.Section.CurrentDuo -> {
                        Spacer(modifier = Modifier.height(height = Spacing.betweenCards.value))
                        SectionCard(section.action, viewModel)
                    }
                    is ISubscriptionViewModel.Section.DuoInvite -> {
                        Spacer(modifier = Modifier.height(height = Spacing.betweenCards.value))
                        SectionCard(section.action, viewModel)
                    }
                    is ISubscriptionViewModel.Section.ChangePostpaidSubscription -> {
                        Spacer(modifier = Modifier.height(height = Spacing.betweenCards.value))
                        SectionCard(section.action, viewModel)
                    }
                    is ISubscriptionViewModel.Section.ChangeToPostpaidSubscription -> {
                        Spacer(modifier = Modifier.height(height = Spacing.betweenCards.value))
                        SectionCard(section.action, viewModel, false)
                    }
                    is ISubscriptionViewModel.Section.PrepaidAbroadPrices -> {
                        Spacer(modifier = Modifier.height(height = Spacing.betweenCards.value))
                        SectionCard(section.action, viewModel)
                        Spacer(Modifier.height(Spacing.betweenSections.value))
                    }
                }
            }
        }
    }
}

@Composable
fun ColumnScope.SectionCard(
    block: Block,
    viewModel: ISubscriptionViewModel,
    isChip: Boolean = true
) {
    T2Card(padding = PaddingValues(0.dp)) {
        DrawRow(modifier = PaddingValues(16.dp), block = block, isLastBlock = true, onClickBlockAction = viewModel)
    }
}

@Composable
fun SubscriptionErrorView(
    viewState: ISubscriptionViewModel.ViewState,
    viewModel: ISubscriptionViewModel,
) {
    // Passes whether loading has finished as the first argument. The error view's action retries
    // by calling refresh.
    DefaultErrorStateView(
        !viewState.loading,
        action = { viewModel.refresh() }
    )
}

/**
 * Shows the screen with all default parameters in light and dark mode, using fixed theme colors
 * instead of dynamic ones.
 */
@Composable
@Preview(name = "Light Mode", showBackground = true)
@Preview(name = "Dark Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun SubscriptionPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SubscriptionScreen()
    }
}
