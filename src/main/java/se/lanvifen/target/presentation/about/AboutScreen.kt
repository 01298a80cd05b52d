/*
 * Builds the About screen: a card of device and app details, each copyable to the clipboard,
 * followed by an optional logging section. AboutScreen reads the view model's viewState, passes it
 * to About for the card and adds Logging only when the state's loggingEnabled flag is set. Copy
 * taps go to the model, which sends back a CopyToClipboard event; AboutScreen performs that write
 * and then tells the model the event is consumed. A secret gesture on the network row sets a
 * separate local flag, and only that flag starts the Firebase token fetch and the token row.
 */
package se.lanvifen.target.presentation.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.applySecretCombination
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.firebase.GetFirebaseData
import se.lanvifen.target.presentation.util.PutIntoClipboard

/**
 * Shows AboutScreen inside the app theme with dynamicColor off, using the default view model that
 * hiltViewModel supplies.
 */
@Composable
fun AboutScreenPreview(){
    DefaultMaterial3Theme(dynamicColor = false) {
        AboutScreen()
    }
}

/**
 * Every parameter has a default, so callers can pass nothing; onEvent does nothing unless a
 * handler is given.
 */
@Composable
fun AboutScreen(
    modifier: Modifier = Modifier,
    model: IAboutViewModel = hiltViewModel<AboutViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    model.OnEventUpdated(onEvent)
    model.OnScreenNameEvent(onEvent)
    model.OnStart()
    model.OnResume()
    model.TrackScreen()
    val viewState by model.viewState.collectAsState()

    // One-shot event handling: the event stays in viewState until onEventConsumed is called, so
    // leaving that call out would repeat the clipboard write on every recomposition.
    if (viewState.event != IAboutViewModel.Event.None) {
        val event = viewState.event
        if (event is IAboutViewModel.Event.CopyToClipboard) {
            PutIntoClipboard(event.value)
        }
        // Called for every event other than None, including events that are not CopyToClipboard,
        // so those are cleared without any action.
        model.onEventConsumed()
    }

    // Local UI flag, kept across recompositions by remember and set to true by the secret
    // combination in About. It differs from viewState.loggingEnabled: this one only gates the
    // Firebase token, while the view-model flag gates the Logging section.
    var loggingEnabled by remember { mutableStateOf(false) }

    LoadingBox(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = Spacing.sideToSide.value,
                top = Spacing.pageTopBottom.value,
                end = Spacing.sideToSide.value,
                bottom = Spacing.pageTopBottom.value
            ),
            verticalArrangement = Arrangement.Top
        ) {
            item {
                About(viewState, model, loggingEnabled) { loggingEnabled = true }
            }
            // Depends only on the view model's flag, so this section can show or stay hidden
            // whatever the local loggingEnabled value is.
            if (viewState.loggingEnabled) {
                item {
                    Logging(
                        model::onLoggingClicked
                    )
                }
            }
        }
    }
}

/**
 * Draws the details card. The Firebase token row is added only after loggingEnabled is true and a
 * token has arrived.
 */
@Composable
private fun About(
    state: IAboutViewModel.ViewState,
    model: IAboutViewModel,
    loggingEnabled: Boolean,
    onLoggingClick: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // Starts empty, so the token row stays hidden until the GetFirebaseData callback stores a
    // value and triggers recomposition.
    var firebaseToken by remember { mutableStateOf("") }

    // The Firebase token is only fetched once the secret combination has been entered
    if (loggingEnabled) {
        GetFirebaseData(scope) { fcmToken ->
            firebaseToken = fcmToken
        }
    }

    T2Card(padding = PaddingValues(0.dp)) {
        // The indexes 0 to 3 passed to AboutScreenClickAction tell apart the four copyable rows,
        // which all use the same click-action type.
        DrawRow(
            block = Block.ListItem(
                rightIcon = Icons.Copy.data,
                header = stringResource(id = R.string.more_about_app_version),
                subHeader = state.appVersionName,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = AboutScreenClickAction(model, state, 0)
        )
        Divider()
        DrawRow(
            block = Block.ListItem(
                rightIcon = Icons.Copy.data,
                header = stringResource(id = R.string.more_about_app_phone_model),
                subHeader = state.modelName,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = AboutScreenClickAction(model, state, 1)
        )
        Divider()
        DrawRow(
            block = Block.ListItem(
                rightIcon = Icons.Copy.data,
                header = stringResource(id = R.string.more_about_app_phone_os),
                subHeader = state.osVersionName,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = AboutScreenClickAction(model, state, 2)
        )
        Divider()
        DrawRow(
            block = Block.ListItem(
                rightIcon = Icons.Copy.data,
                header = stringResource(id = R.string.more_about_app_installationid),
                subHeader = state.appIdName,
                clickAction = AnyClickAction
            ),
            onClickBlockAction = AboutScreenClickAction(model, state, 3)
        )
        // Firebase Token
        val fcmToken = firebaseToken
        // The token is copied into a val before this check, so the copy lambda below captures the
        // exact text shown in this composition.
        if (fcmToken.isNotEmpty()) {
            Divider()
            DrawRow(
                block = Block.ListItem(
                    rightIcon = Icons.Copy.data,
                    header = "Firebase Token",
                    subHeader = fcmToken,
                    subHeaderMaxLines = 4,
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = OnClickAction {
                    // Copies the token directly rather than through AboutScreenClickAction,
                    // because the token lives in local state and not in the ViewState that the
                    // indexed handlers read.
                    model.copyToClipboard(fcmToken)
                }
            )
        }

        Divider()

        // The gesture modifier covers the whole network row. Entering the combination correctly
        // calls onLoggingClick, which sets AboutScreen's loggingEnabled to true.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .applySecretCombination(onSuccess = onLoggingClick)
        ) {
            // Uses NoClickAction, so an ordinary tap does nothing here; only the secret
            // combination on the enclosing Column reacts.
            DrawRow(
                block = Block.ListItem(
                    header = stringResource(id = R.string.more_about_app_network),
                    subHeader = state.connectionName,
                    clickAction = NoClickAction
                )
            )
        }
    }

    Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
}

/**
 * Thin outline-coloured rule with a 16 dp inset on each side, placed between the card's rows.
 */
@Composable
private fun Divider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outline
    )
}

/**
 * Heading and single-row card for the logging settings. The row's tap only forwards to onClick,
 * which AboutScreen binds to model.onLoggingClicked.
 */
@Composable
private fun Logging(
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(id = R.string.more_about_app_log_title),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.display4,
    )

    Spacer(modifier = Modifier.height(12.dp))

    T2Card(padding = PaddingValues(0.dp)) {
        DrawRow(
            block = Block.ListItem(
                rightIcon = Icons.AngleRight.data,
                header = stringResource(id = R.string.more_about_app_log_show_settings),
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction {
                onClick()
            },
        )
    }

    Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
}

// The copy rows that AboutScreenClickAction hands on, by its index. Each only asks the model to copy
// the text; the clipboard write happens later, when the resulting CopyToClipboard event comes back
// through viewState.
internal fun onStateClick(model: IAboutViewModel, state: IAboutViewModel.ViewState, clickAction: IClickAction?) =
    model.copyToClipboard(state.appVersionName)
/**
 * Copies state.modelName, the text shown in the phone model row.
 */
internal fun onStateSecondaryClick(model: IAboutViewModel, state: IAboutViewModel.ViewState, clickAction: IClickAction?) =
    model.copyToClipboard(state.modelName)
/**
 * Copies state.osVersionName, the text shown in the OS version row.
 */
internal fun onStateOptionClick(model: IAboutViewModel, state: IAboutViewModel.ViewState, clickAction: IClickAction?) =
    model.copyToClipboard(state.osVersionName)
/**
 * Copies state.appIdName, the text shown in the installation id row.
 */
internal fun onStateLinkClick(model: IAboutViewModel, state: IAboutViewModel.ViewState, clickAction: IClickAction?) =
    model.copyToClipboard(state.appIdName)
