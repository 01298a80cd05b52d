/*
 * Shows the user's profile screen: it collects the view model's view state and, inside a loading
 * box driven by fullscreenLoading, picks a login prompt, an empty state, an error view with retry
 * or the settings list from state.state. Side effects run beside the UI: on each resume the screen
 * title is sent to onEvent, and every event from the view model's eventFlow is forwarded to
 * onEvent as well. In the success case a scrolling list draws cards of rows whose visibility
 * depends on flags in the view state. Each row's tap goes to ProfileClickHandler with a fixed
 * index, and the top-level click functions at the end call the view model.
 */
@file:JvmName("ProfileScreenKt")

package se.lanvifen.target.presentation.more.profile

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.DefaultLoginStateView
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

@Composable
fun ProfileScreen(
    viewModel: IProfileViewModel = hiltViewModel<ProfileViewModel>(),
    onEvent: (BaseEvent) -> Unit = { },
) {
    // collectAsState with no initial value needs viewState to be a StateFlow; each new state it
    // emits recomposes the screen.
    val state by viewModel.viewState.collectAsState()
    val screenName = viewModel.screenName.value
    var dialogState by remember { mutableStateOf(DialogModel()) }
    // Keyed on screenName, so the title is sent again when the name changes as well as on every
    // resume; nothing has to be undone on pause, so the dispose block is empty.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }
    // The constant key starts the collector once when the screen enters composition and cancels it
    // when the screen leaves; onEvent is a plain function, so each event is handed on in turn.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest {
            onEvent(it)
        }
    }
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = state.fullscreenLoading,
    ) {
        // Only the SUCCESS branch reads profile data; ERROR retries through refresh and LOGIN
        // starts login through loginClicked.
        when (state.state) {
            IProfileViewModel.State.LOGIN -> DefaultLoginStateView { viewModel.loginClicked() }
            IProfileViewModel.State.NO_DATA ->
                EmptyStateView(
                    model = EmptyStateModel(
                        icon = Icons.User.data,
                        title = TextData(R.string.profile_overview_inactive_error_title),
                        description = TextData(R.string.problem_customer_settings_customer_not_found)
                    )
                )
            IProfileViewModel.State.ERROR -> DefaultErrorStateView(true) { viewModel.refresh() }
            IProfileViewModel.State.SUCCESS -> ProfileDataView(state, viewModel)
        }
    }
    if (dialogState.visible) T2Dialog(dialogState)
}

/**
 * Thin inset line between rows in a card: 0.5dp thick, 16dp in from each side, in the theme's
 * outline color.
 */
@Composable
private fun Divider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = .5.dp,
        color = MaterialTheme.colorScheme.outline
    )
}

@Composable
private fun ProfileDataView(state: IProfileViewModel.ViewState, model: IProfileViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the list the column's remaining height, and the whole settings view
        // sits in a single item, so it scrolls as one block with page padding around it.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                start = Spacing.sideToSide.value,
                top = Spacing.pageTopBottom.value,
                end = Spacing.sideToSide.value,
                bottom = Spacing.pageTopBottom.value
            ),
        ) {
            item {
                SettingsDataView(state, model)
            }
        }
    }
}

/**
 * Renders the screen in the default theme with dynamic color off; with no arguments it gets its
 * view model from hiltViewModel and drops every event.
 */
@Composable
fun ProfileScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        ProfileScreen()
    }
}

/**
 * Builds the success content from top to bottom: an optional name card, a card of navigation rows,
 * an optional account-removal card, then bottom spacing.
 */
@Composable
private fun SettingsDataView(state: IProfileViewModel.ViewState, model: IProfileViewModel) {
    // customerOverview may be null; the safe-call chains then yield a null name and email, which
    // hide the name card and the login-details row.
    val data = state.customerOverview
    val name = data?.loginProfile?.name
    if (name != null) {
        T2Card(
            paddingContent = PaddingValues(0.dp),
        ) {
            DrawRow(
                block = Block.ListItem(
                    header = stringResource(id = R.string.generic_my_name),
                    subHeader = name,
                ),
            )
        }
        Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
    }
    T2Card(
        paddingContent = PaddingValues(0.dp),
    ) {
        // visibleCount counts the rows already drawn, so a Divider goes only between rows and
        // never above the first. Example: with no email, canEditContacts true and canEditCards
        // false, it is still 0 at the services row, so no divider is drawn there; it is then 1, so
        // privacy gets one. It is a plain local and is recounted on each recomposition.
        var visibleCount = 0

        // isNullOrEmpty is true for null, so this row needs a non-empty email.
        if (!data?.loginProfile?.email.isNullOrEmpty()) {
            // Every row is disabled while state.loading is true; this is a separate flag from the
            // fullscreenLoading that drives LoadingBox.
            DrawRow(
                block = Block.ListItem(
                    rightIcon = Icons.AngleRight.data,
                    header = stringResource(id = R.string.y_profile_login_details),
                    enabled = !state.loading,
                    clickAction = AnyClickAction,
                ),
                onClickBlockAction = ProfileClickHandler(model, 0),
            )
            visibleCount++
        }

        if (!state.canEditContacts) {
            if (visibleCount > 0) Divider()
            DrawRow(
                block = Block.ListItem(
                    rightIcon = Icons.AngleRight.data,
                    header = stringResource(id = R.string.profile_overview_contact_header),
                    enabled = !state.loading,
                    clickAction = AnyClickAction,
                ),
                onClickBlockAction = ProfileClickHandler(model, 1),
            )
            visibleCount++
        }

        if (state.canEditCards) {
            if (visibleCount > 0) Divider()
            DrawRow(
                block = Block.ListItem(
                    rightIcon = Icons.AngleRight.data,
                    header = stringResource(id = R.string.profile_overview_settings_my_cards),
                    enabled = !state.loading,
                    clickAction = AnyClickAction,
                ),
                onClickBlockAction = ProfileClickHandler(model, 2),
            )
            visibleCount++
        }

        if (visibleCount > 0) Divider()
        // The services and privacy rows have no condition, so this card always holds at least two
        // rows.
        DrawRow(
            block = Block.ListItem(
                rightIcon = Icons.AngleRight.data,
                header = stringResource(id = R.string.profile_overview_settings_my_services),
                enabled = !state.loading,
                clickAction = AnyClickAction,
            ),
            onClickBlockAction = ProfileClickHandler(model, 3),
        )
        // After this increment visibleCount is at least 1, so the check before the privacy row
        // always draws a divider.
        visibleCount++

        if (visibleCount > 0) Divider()
        DrawRow(
            block = Block.ListItem(
                rightIcon = Icons.AngleRight.data,
                header = stringResource(id = R.string.profile_overview_settings_privacy),
                enabled = !state.loading,
                clickAction = AnyClickAction,
            ),
            onClickBlockAction = ProfileClickHandler(model, 4),
        )
    }
    // Account removal sits in its own card, set apart by a spacer, and uses the ArrowSquare icon
    // instead of the AngleRight one on the other rows.
    if (state.showRemoveAccount) {
        Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
        T2Card(
            paddingContent = PaddingValues(0.dp),
        ) {
            DrawRow(
                block = Block.ListItem(
                    rightIcon = Icons.ArrowSquare.data,
                    header = stringResource(id = R.string.profile_overview_settings_delete_account),
                    enabled = !state.loading,
                    clickAction = AnyClickAction,
                ),
                onClickBlockAction = ProfileClickHandler(model, 5),
            )
        }
    }
    // Adds page-bottom spacing inside the list item, on top of the list's own bottom content
    // padding.
    Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
}

// The row taps that ProfileClickHandler hands on, by its index.
internal fun onLoginDetailsClick(model: IProfileViewModel, clickAction: IClickAction?) = model.loginDetailsClicked()
/**
 * Each handler ignores its clickAction argument and forwards straight to one view-model method, so
 * all of them share the same signature.
 */
internal fun onContactsClick(model: IProfileViewModel, clickAction: IClickAction?) = model.contactsClicked()
internal fun onCardsClick(model: IProfileViewModel, clickAction: IClickAction?) = model.cardsClicked()
internal fun onNumbersClick(model: IProfileViewModel, clickAction: IClickAction?) = model.numbersClicked()
internal fun onIntegritySettingsClick(model: IProfileViewModel, clickAction: IClickAction?) = model.integritySettingsClicked()
internal fun onRemoveAccountClick(model: IProfileViewModel, clickAction: IClickAction?) = model.removeAccountClicked()
