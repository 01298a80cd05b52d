/*
 * Builds the screen where the user picks which kind of SIM to order, driven entirely by an
 * ISelectSimTypeViewModel. SelectSimTypeScreen collects the model's view state, forwards the
 * model's events and a title event to onEvent, and chooses between nothing, an error view and the
 * content inside a loading box. The content is a lazy column of four items: an ongoing-order
 * warning, an info text, the card of order options and a help card. Row taps either call a model
 * method directly or go through SimTypeClickActionHandler with a kind number: 0 for help, 1 for
 * digital eSIM and 2 for paper eSIM. The bottom sheet is handed to the container, and its
 * visibility follows the state's sheet field.
 */
@file:JvmName("SelectSimTypeScreenKt")

package se.lanvifen.target.presentation.simcard.order.select

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

@Composable
fun SelectSimTypeScreen(
    model: ISelectSimTypeViewModel = hiltViewModel<SelectSimTypeViewModel>(),
    container: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // The name is read as a plain value on each recomposition, and the resume effect below is
    // keyed on it, so a new name re-sends the title.
    val screenName = model.screenName.value
    val viewState by model.viewState.collectAsState()

    model.TrackScreen()

    // With no keys, this is built once per composition, so the sheet keeps the model and container
    // from the first composition even if different ones are passed later. The three lambdas are
    // the sheet body, the dismiss callback that tells the model, and a third argument that always
    // returns true.
    val sheetContent = remember {
        container.content.copy(
            { SelectSimTypeSheetScreen(model) },
            { model.onSheetDismissed() },
            { true },
        )
    }

    // Sends the title each time the screen resumes and whenever screenName changes; nothing needs
    // undoing on pause, so the dispose block is empty.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    // The constant key starts collection once and keeps it for the composition's lifetime, passing
    // every model event straight on to the caller.
    LaunchedEffect(true) {
        model.eventFlow.collectLatest {
            onEvent(it)
        }
    }

    LoadingBox(isLoading = viewState.loading) {
        when (viewState.state) {
            // With no data, nothing is drawn inside the loading box.
            ISelectSimTypeViewModel.State.NO_DATA -> {}
            ISelectSimTypeViewModel.State.ERROR -> {
                // The error view gets true only while not loading, and its callback asks the model
                // to reload.
                DefaultErrorStateView(!viewState.loading) {
                    model.refresh()
                }
            }
            ISelectSimTypeViewModel.State.SUCCESS -> {
                SelectSimType(viewState, model)
            }
        }
    }

    // Both fields are reassigned on every recomposition; the sheet shows whenever the state's
    // sheet is anything other than None.
    container.content = sheetContent
    container.visible = viewState.sheet != ISelectSimTypeViewModel.Sheet.None
}

@Composable
fun SelectSimTypeScreenPreview() {
    // The preview uses the Compose preview model and renders the content directly, so it skips the
    // loading and error branches and the sheet wiring.
    val model = SelectSimTypeViewModelCompose(LocalContext.current)
    val viewState by model.viewState.collectAsState()

    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            SelectSimType(viewState, model)
        }
    }
}

@Composable
private fun SelectSimType(
    viewState: ISelectSimTypeViewModel.ViewState,
    model: ISelectSimTypeViewModel,
) {
    // The item order fixes the on-screen order: the warning first, then the info text, the options
    // and the help card.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = Spacing.sideToSide.value,
            end = Spacing.sideToSide.value,
            top = Spacing.pageTopBottom.value,
            bottom = Spacing.pageTopBottom.value,
        )
    ) {
        item {
            OngoingSimOrderView(viewState)
        }
        item {
            SimInfoView(viewState)
        }
        item {
            SimChoiceView(viewState, model)
        }
        item {
            SimHelpView(viewState, model)
        }
    }
}

@Composable
private fun SimInfoView(viewState: ISelectSimTypeViewModel.ViewState) {
    // Offering any eSIM type selects the mobile wording, otherwise the broadband one
    val postpaidMobile = viewState.availableOrderTypes
        .any { it == ISelectSimTypeViewModel.OrderType.ESIM_DIGITAL
            || it == ISelectSimTypeViewModel.OrderType.ESIM_PAPER }

    // For example, a list holding only VOICE_PHYSICAL gives the broadband text, while one holding
    // ESIM_PAPER gives the mobile text.
    Text(
        text =
            if (postpaidMobile)
                stringResource(id = R.string.sim_order_info_postpaid_mobile)
            else
                stringResource(id = R.string.sim_order_info_postpaid_mobile_broadband),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1,
    )
    Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
}

@Composable
private fun SimChoiceView(
    viewState: ISelectSimTypeViewModel.ViewState,
    model: ISelectSimTypeViewModel,
) {
    // An ongoing order both dims the whole block to 0.6 alpha and disables every row below, so the
    // options look and act unavailable together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (viewState.hasOngoingOrder) 0.6f else 1.0f)
    ) {
        // The heading appears only when there is a choice; a single option shows just the card.
        if (viewState.availableOrderTypes.size > 1) {
            Text(
                text = stringResource(id = R.string.sim_order_choice_title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.display4,
            )
            Spacer(Modifier.height(12.dp))
        }

        T2Card(padding = PaddingValues(0.dp)) {
            val listSize = viewState.availableOrderTypes.size
            // Rows follow the order of availableOrderTypes, so the model decides the on-screen
            // sequence.
            viewState.availableOrderTypes.forEachIndexed { index, orderType ->
                when (orderType) {
                    ISelectSimTypeViewModel.OrderType.ESIM_DIGITAL -> {
                        DrawRow(block = Block.ListItem(
                            header = stringResource(id = R.string.sim_order_choice_option_title_voice_esim_digital),
                            subHeader = stringResource(id = R.string.sim_order_choice_option_hint_voice_esim_digital),
                            rightIcon = Icons.AngleRight.data,
                            enabled = viewState.hasOngoingOrder.not(),
                            clickAction = AnyClickAction,
                        ), onClickBlockAction = SimTypeClickActionHandler(model, 1))
                    }
                    ISelectSimTypeViewModel.OrderType.ESIM_PAPER -> {
                        DrawRow(block = Block.ListItem(
                            header = stringResource(id = R.string.sim_order_choice_option_title_voice_esim_paper),
                            subHeader = stringResource(id = R.string.sim_order_choice_option_hint_voice_esim_paper),
                            rightIcon = Icons.AngleRight.data,
                            enabled = viewState.hasOngoingOrder.not(),
                            clickAction = AnyClickAction,
                        ), onClickBlockAction = SimTypeClickActionHandler(model, 2))
                    }
                    else -> {
                        // This branch takes VOICE_PHYSICAL and every other type that is not an
                        // eSIM, and both inner cases call orderVoicePhysicalSimClicked, so any
                        // such row starts the physical SIM order.
                        DrawRow(block = Block.ListItem(
                            header = stringResource(id = R.string.sim_order_choice_option_title_voice_physical_inactive),
                            subHeader = stringResource(id = R.string.sim_order_choice_option_hint_voice_physical_inactive),
                            rightIcon = Icons.AngleRight.data,
                            enabled = viewState.hasOngoingOrder.not(),
                            clickAction = AnyClickAction,
                        ), onClickBlockAction = {
                            when (orderType) {
                                ISelectSimTypeViewModel.OrderType.VOICE_PHYSICAL -> model.orderVoicePhysicalSimClicked()
                                else -> model.orderVoicePhysicalSimClicked()
                            }
                        })
                    }
                }

                // Dividers go only between rows; with three types, one follows index 0 and one
                // follows index 1, and none comes after the last.
                if (index + 1 < listSize) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 0.5.dp,
                        color = MaterialTheme.colorScheme.outline,
                    )
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
}

@Composable
private fun SimHelpView(
    viewState: ISelectSimTypeViewModel.ViewState,
    model: ISelectSimTypeViewModel,
) {
    Text(
        text = stringResource(id = R.string.generic_help),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4,
    )
    Spacer(
        modifier = Modifier.height(12.dp)
    )
    T2Card(padding = PaddingValues(0.dp)) {
        // The same eSIM test as in SimInfoView, so the help title and the info text always use the
        // same wording.
        val postpaidMobile = viewState.availableOrderTypes
            .any { it == ISelectSimTypeViewModel.OrderType.ESIM_DIGITAL
                || it == ISelectSimTypeViewModel.OrderType.ESIM_PAPER }

        DrawRow(block = Block.ListItem(
            header = stringResource(id =
                if (postpaidMobile) R.string.sim_order_info_sim_types_title_postpaid_mobile
                else R.string.sim_order_info_sim_types_title_postpaid_mobile_broadband),
            leftIcon = Icons.CircleInfo.data,
            clickAction = AnyClickAction,
        ), onClickBlockAction = SimTypeClickActionHandler(model, 0))
    }
    Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
}

@Composable
private fun OngoingSimOrderView(
    viewState: ISelectSimTypeViewModel.ViewState,
) {
    // Without an ongoing order the item draws nothing, not even its spacer, so the info text moves
    // up to the top.
    if (viewState.hasOngoingOrder) {
        Column(modifier = Modifier.fillMaxWidth()) {
            DrawRow(
                block = Block.Message(
                    MessageBox.Info(
                        title = stringResource(id = R.string.sim_order_warning_title),
                        variant = MessageBox.Variant.INLINE,
                    )
                ),
                isLastBlock = true,
            )
        }
        Spacer(modifier = Modifier.height(Spacing.betweenSections.value))
    }
}

// The row taps that SimTypeClickActionHandler hands on, by its kind.
internal fun showHelpClick(model: ISelectSimTypeViewModel, clickAction: IClickAction?) = model.showHelpClicked()
/**
 * Each of these helpers calls exactly one model method and ignores the click action it is given.
 */
internal fun orderDigitalESimClick(model: ISelectSimTypeViewModel, clickAction: IClickAction?) = model.orderDigitalESimClicked()
/**
 * Paper eSIM taps end here, matching kind 2 in the options card, just as digital eSIM taps above
 * match kind 1.
 */
internal fun orderPaperESimClick(model: ISelectSimTypeViewModel, clickAction: IClickAction?) = model.orderPaperESimClicked()
