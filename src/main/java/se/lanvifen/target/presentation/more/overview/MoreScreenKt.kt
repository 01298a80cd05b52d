/*
 * Builds the "more" menu screen. MoreScreen takes an IMoreViewModel, which Hilt provides by
 * default, collects its viewState, and passes the state and the model to MoreDataView, which
 * stacks the section views in a LazyColumn. Flags in ViewState decide which rows are shown. Every
 * row tap goes through MoreScreenClickHandler with an index from 0 to 10, and the internal
 * on...Clicked functions at the end each forward to one model method. One-off events in the state
 * become dialogs kept in a remembered DialogModel, after which the screen calls onEventConsumed.
 */
@file:JvmName("MoreScreenKt")

package se.lanvifen.target.presentation.more.overview

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.util.extensions.appVersionName
import se.lanvifen.target.presentation.addBackgroundIndicatorIfFocused
import se.lanvifen.target.presentation.applySecretCombination
import se.lanvifen.target.presentation.base.NewAppVersionAvailableItemRow
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.OnTopBarActionEvent
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.WhiteLabelTextButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

@Composable
private fun AppVersionDataView(model: IMoreViewModel) {
    // Android Studio previews (LocalInspectionMode) show the fixed string "1.0.0 (1)", while a
    // running app reads the name through the Context extension appVersionName.
    val appVersion = when {
        LocalInspectionMode.current -> "1.0.0 (1)"
        else -> LocalContext.current.appVersionName()
    }
    // The whole full-width column carries applySecretCombination, not just the text, and its
    // lambda opens the hidden screen through the model.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applySecretCombination { model.openHiddenScreen() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The semantics block replaces the text a screen reader speaks. A reader hears "App
        // Version: 1.0.0 (1)", while the visible text stays "1.0.0 (1)".
        Text(
            modifier = Modifier
                .semantics { text = AnnotatedString("App Version: $appVersion") },
            text = appVersion,
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * MoreDataView adds this section only when showDebugSettings is true. The developer settings row
 * also needs showDeveloperSettings, so with only the first flag set, the heading and an empty card
 * are still drawn.
 */
@Composable
private fun DebugDataView(
    state: IMoreViewModel.ViewState,
    model: IMoreViewModel
) {
    var showDivider = false
    val divider: @Composable ColumnScope.() -> Unit = {
        if (showDivider) {
            Divider()
            showDivider = false
        }
    }
    SectionHeading(R.string.debug)
    Spacer(modifier = Modifier.height(12.dp))
    T2Card(paddingContent = PaddingValues(0.dp)) {
        if (state.showDeveloperSettings) {
            // Index 1 matches position 1 (counting from 0) in the list of forwarding functions at
            // the end of the file, which is onDeveloperSettingsClicked. Like every row here, it is
            // disabled while state.loading is true.
            DrawRow(
                block = Block.ListItem(
                    rightIcon = Icons.AngleRight.data,
                    header = stringResource(R.string.developer_settings),
                    enabled = !state.loading,
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = MoreScreenClickHandler(model, 1)
            )
        }
    }
    Spacer(modifier = Modifier.height(Spacing.sideToSide.value))
}

/**
 * Thin separator between two rows in a card, inset 16dp from each side. Callers place it only
 * between rows, never at a card's edge.
 */
@Composable
private fun Divider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outline
    )
}

@Composable
private fun EditDataView(
    state: IMoreViewModel.ViewState,
    model: IMoreViewModel
) {
    // MoreDataView shows this section only when isCookieConsentAvailable is true.
    SectionHeading(R.string.more_edit_data_header)
    Spacer(modifier = Modifier.height(12.dp))
    T2Card(paddingContent = PaddingValues(0.dp)) {
        // The only row in this card. Index 0 lines up with onConsentClicked, the first of the
        // forwarding functions.
        DrawRow(
            block = Block.ListItem(
                leftIcon = Icons.Gear.update(MaterialTheme.colorScheme.onSurface),
                rightIcon = Icons.AngleRight.data,
                header = stringResource(R.string.generic_cookie_settings),
                enabled = !state.loading,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = MoreScreenClickHandler(model, 0)
        )
    }
    Spacer(modifier = Modifier.height(Spacing.sideToSide.value))
}

@Composable
private fun HelpDataView(state: IMoreViewModel.ViewState, model: IMoreViewModel) {
    SectionHeading(R.string.generic_help)
    Spacer(modifier = Modifier.height(12.dp))
    T2Card(paddingContent = PaddingValues(0.dp)) {
        // Each optional row above feedback draws its divider after itself, because the feedback
        // row always follows. If showStores, showWebShop and showHelp are all false, the card
        // starts with feedback and has no divider above it.
        if (state.showStores) {
            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.Shop.update(MaterialTheme.colorScheme.onSurface),
                    rightIcon = Icons.ArrowSquare.data,
                    header = stringResource(R.string.more_find_shop),
                    enabled = !state.loading,
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = MoreScreenClickHandler(model, 2)
            )
            Divider()
        }
        if (state.showWebShop) {
            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.BagShopping.update(MaterialTheme.colorScheme.onSurface),
                    rightIcon = Icons.ArrowSquare.data,
                    header = stringResource(R.string.more_webshop),
                    enabled = !state.loading,
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = MoreScreenClickHandler(model, 3)
            )
            Divider()
        }
        if (state.showHelp) {
            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.CircleQuestion.update(MaterialTheme.colorScheme.onSurface),
                    rightIcon = Icons.ArrowSquare.data,
                    header = stringResource(R.string.more_get_help),
                    enabled = !state.loading,
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = MoreScreenClickHandler(model, 4)
            )
            Divider()
        }
        // Feedback has no flag, so it is always shown and the card is never empty. Index 5 lines
        // up with onFeedbackClicked.
        DrawRow(
            block = Block.ListItem(
                leftIcon = Icons.Pencil.update(MaterialTheme.colorScheme.onSurface),
                rightIcon = Icons.ArrowSquare.data,
                header = stringResource(R.string.more_give_feedback),
                enabled = !state.loading,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = MoreScreenClickHandler(model, 5)
        )
        // About app is the last row, so its divider goes before it. Whichever flags are off, the
        // card never ends with a line.
        if (state.showAboutApp) {
            Divider()
            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.CircleInfo.update(MaterialTheme.colorScheme.onSurface),
                    rightIcon = Icons.AngleRight.data,
                    header = stringResource(R.string.more_about_app_title),
                    enabled = !state.loading,
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = MoreScreenClickHandler(model, 6)
            )
        }
    }
    // Each section view ends with the same sideToSide gap, which spaces the sections apart inside
    // the list.
    Spacer(modifier = Modifier.height(Spacing.sideToSide.value))
}

/**
 * MoreDataView draws this only when state.isLoggedIn is true. The button shows its loading state
 * from state.loading, and a tap only calls logoutClicked. The confirm dialog comes later, from the
 * ConfirmLogout event in MoreScreen.
 */
@Composable
private fun LogoutButtonDataView(state: IMoreViewModel.ViewState, model: IMoreViewModel) {
    Column(Modifier.fillMaxWidth()) {
        WhiteLabelTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp),
            model = ButtonModel(
                text = TextData(R.string.generic_action_logout),
                hierarchy = ButtonModel.Hierarchy.Tertiary,
                size = ButtonModel.Size.Large,
                isLoading = state.loading,
                onClick = { model.logoutClicked() }
            ),
            textStyle = MaterialTheme.typography.label1,
        )
    }
    Spacer(modifier = Modifier.height(Spacing.sideToSide.value))
}

@Composable
private fun MoreDataView(
    state: IMoreViewModel.ViewState,
    model: IMoreViewModel,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) lets the list fill the height the Column has left. Because the padding is
        // contentPadding, it scrolls together with the items.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                horizontal = Spacing.sideToSide.value,
                vertical = Spacing.pageTopBottom.value
            ),
            verticalArrangement = Arrangement.Top
        ) {
            // The item order is the on-screen order: upgrade prompt, account, help, the optional
            // cookie and debug sections, logout, then the app version.
            item { UpgradeAppDataView(model) }
            item { MyAccountDataView(state, model) }
            item { HelpDataView(state, model) }
            if (state.isCookieConsentAvailable) {
                item { EditDataView(state, model) }
            }
            if (state.showDebugSettings) {
                item { DebugDataView(state, model) }
            }
            // When logged out, a spacer of the same sideToSide height that follows the button
            // replaces the button view, so the version line keeps its gap above it. This check
            // reads isLoggedIn, while MyAccountDataView reads loggedOut, which is a separate
            // field.
            item { if (state.isLoggedIn) LogoutButtonDataView(state, model) else Spacer(Modifier.height(Spacing.sideToSide.value)) }
            item { AppVersionDataView(model) }
        }
    }
}

/**
 * onEvent defaults to a no-op lambda, so events from the hooks below reach the caller only when
 * one is passed in.
 */
@Composable
fun MoreScreen(
    model: IMoreViewModel = hiltViewModel<MoreViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    // Defaults
    model.TrackScreen()
    // These hooks are called with the model as receiver on every composition, before the state is
    // read.
    model.OnStart()
    model.OnResume()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnTopBarActionEvent(onEvent)

    // collectAsState with no initial value needs viewState to be a StateFlow. Each new ViewState
    // recomposes the screen.
    val viewState by model.viewState.collectAsState()

    // Dialogs
    val dialog = remember {
        // The dialog lives in remembered screen state, so it stays after the event that made it
        // has been consumed. A dialog is drawn only while its visible flag is true.
        mutableStateOf(DialogModel())
    }
    // Events are handled during composition: a non-None event is turned into a dialog model, and
    // then the model is told it was consumed. While viewState.event stays non-None, every
    // recomposition would rebuild the dialog model.
    if (viewState.event != IMoreViewModel.Event.None) {
        when (viewState.event) {
            is IMoreViewModel.Event.None -> Unit
            IMoreViewModel.Event.ConfirmLogout -> {
                // Both callbacks first hide the dialog by copying the current model with visible
                // set to false. Then confirm calls confirmLogoutClicked and dismiss calls
                // cancelLogoutClicked.
                dialog.value = DialogModel.logoutDialog(
                    onConfirm = {
                        dialog.value = dialog.value.copy(visible = false)
                        model.confirmLogoutClicked()
                    },
                    onDismiss = {
                        dialog.value = dialog.value.copy(visible = false)
                        model.cancelLogoutClicked()
                    }
                )
            }
            IMoreViewModel.Event.LogoutFailed -> {
                // The error dialog only gets a dismiss callback, which hides it without calling
                // the model.
                dialog.value = DialogModel.errorDialog(
                    title = stringResource(R.string.y_logout_error_title),
                    message = stringResource(R.string.y_logout_error_message),
                    onDismiss = { dialog.value = dialog.value.copy(visible = false) }
                )
            }
        }
        // Runs after the when, so it is reached for both ConfirmLogout and LogoutFailed.
        model.onEventConsumed()
    }

    // Main
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.fullscreenLoading
    ) {
        // LoadingBox reads fullscreenLoading, a separate flag from the state.loading that disables
        // rows and shows the logout button's loading state.
        MoreDataView(viewState, model)
    }
    // The dialog is drawn after the main content and only while visible. Hiding it with
    // copy(visible = false) keeps the rest of the last model.
    if (dialog.value.visible) {
        T2Dialog(dialog.value)
    }
}

/**
 * Renders the screen in the default theme with dynamic color off, using MoreScreen's default model
 * and onEvent arguments.
 */
@Composable
@Preview
fun MoreScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        MoreScreen()
    }
}

/**
 * The first row depends on loggedOut: login with index 7 when logged out, profile with index 8
 * otherwise. Orders (index 9) and the brand-gated add-product row (index 10) follow.
 */
@Composable
private fun MyAccountDataView(state: IMoreViewModel.ViewState, model: IMoreViewModel) {
    SectionHeading(R.string.generic_my_account)
    Spacer(modifier = Modifier.height(12.dp))
    T2Card(paddingContent = PaddingValues(0.dp)) {
        if (state.loggedOut) {
            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.User.update(MaterialTheme.colorScheme.onSurface),
                    rightIcon = Icons.AngleRight.data,
                    header = stringResource(R.string.generic_action_login),
                    enabled = !state.loading,
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = MoreScreenClickHandler(model, 7)
            )
        } else {
            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.User.update(MaterialTheme.colorScheme.onSurface),
                    rightIcon = Icons.AngleRight.data,
                    header = stringResource(R.string.more_my_profile),
                    enabled = !state.loading,
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = MoreScreenClickHandler(model, 8)
            )
        }
        Divider()
        // The orders row stays visible when logged out but gets locked = state.loggedOut, on top
        // of enabled = !state.loading.
        DrawRow(
            block = Block.ListItem(
                leftIcon = Icons.Box.update(MaterialTheme.colorScheme.onSurface),
                rightIcon = Icons.AngleRight.data,
                header = stringResource(R.string.more_orders),
                enabled = !state.loading,
                locked = state.loggedOut,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = MoreScreenClickHandler(model, 9)
        )
        // The add-product row is only drawn for the LANDETOR brand.
        if (state.brand == BrandRepository.Brand.LANDETOR) {
            // The divider comes before add-product because it is the last row. For other brands
            // the card then ends on orders with no trailing divider.
            Divider()
            DrawRow(
                block = Block.ListItem(
                    leftIcon = Icons.PlusNew.update(MaterialTheme.colorScheme.onSurface),
                    rightIcon = Icons.AngleRight.data,
                    header = stringResource(R.string.product_add_title),
                    enabled = !state.loading,
                    locked = state.loggedOut,
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = MoreScreenClickHandler(model, 10)
            )
        }
    }
    Spacer(modifier = Modifier.height(Spacing.sideToSide.value))
}

@Composable
private fun SectionHeading(titleRes: Int) {
    // remember keeps one interaction source across recompositions. focusable reports focus changes
    // into this source, and addBackgroundIndicatorIfFocused reads the same source to paint the
    // onSurface008 background while the heading has focus.
    val interactionSource = remember { MutableInteractionSource() }
    // Marked as a semantic heading and made focusable, so accessibility and keyboard focus can
    // stop on each section title.
    Text(
        modifier = Modifier
            .semantics { heading() }
            .focusable(interactionSource = interactionSource)
            .addBackgroundIndicatorIfFocused(
                interactionSource,
                MaterialTheme.colorScheme.onSurface008
            ),
        text = stringResource(titleRes),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4,
    )
}

@Composable
private fun UpgradeAppDataView(model: IMoreViewModel) {
    // This view takes no state. The row receives only the model's onViewPromotion and
    // onSelectPromotion as method references.
    NewAppVersionAvailableItemRow(model::onViewPromotion, model::onSelectPromotion)
}

// The row taps that MoreScreenClickHandler hands on, by its index.
internal fun onConsentClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.consentClicked()
/**
 * Each forwarding function takes the model and the tapped row's click action and calls one model
 * method. Their order, starting with onConsentClicked, lines up with the indices 0 to 10 used
 * above, so index 6 is onAboutAppClicked for the about-app row.
 */
internal fun onDeveloperSettingsClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.developerSettingsClicked()
internal fun onStoreClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.storeClicked()
internal fun onWebShopClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.webShopClicked()
internal fun onHelpClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.helpClicked()
internal fun onFeedbackClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.feedbackClicked()
internal fun onAboutAppClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.aboutAppClicked()
internal fun onLoginClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.loginClicked()
internal fun onProfileClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.profileClicked()
/**
 * The orders row (index 9) reaches the model's orderStatusClicked, so the row label and the method
 * name differ.
 */
internal fun onOrderStatusClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.orderStatusClicked()
internal fun onAddProductClicked(model: IMoreViewModel, clickAction: IClickAction?) = model.addProductClicked()
