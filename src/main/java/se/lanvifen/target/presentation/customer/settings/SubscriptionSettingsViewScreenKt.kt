/*
 * Builds the subscription settings screen: an alias card on top and a list of add-on rows, each
 * with a switch, all driven by the view model's `viewState`. The main screen function sends the
 * title, top-bar actions and one-shot events up to its host through `onEvent`. It then wraps the
 * content in a loading overlay and a pull-to-refresh box, and picks the data layout or the
 * empty/error view from `viewState.data`. Taps on the alias, an add-on row or retry go back to the
 * view model. Add-on text comes from `AddonType` through the private string-resource helpers at
 * the bottom, which fall back to the enum name or "-".
 */
package se.lanvifen.target.presentation.customer.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.product_settings.Addon
import se.lanvifen.target.data.remote.models.customer.product_settings.AddonType
import se.lanvifen.target.presentation.addBorderIfFocused
import se.lanvifen.target.presentation.base.SharedSwitch
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionSettingsViewScreen(
    viewModel: ISubscriptionSettingsViewModel = hiltViewModel<SubscriptionSettingsViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}) {


    // These are read once per composition and used as effect keys below, so a new value restarts
    // the matching resume effect and re-sends it.
    val screenName = viewModel.screenName.value
    val topBarActions = viewModel.topBarActions.value

    // Sends the title each time the lifecycle reaches RESUMED or `screenName` changes; nothing
    // needs undoing on pause, so `onPauseOrDispose` is empty.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    LifecycleResumeEffect(topBarActions) {
        onEvent(UiEvent.TopBar(topBarActions))
        onPauseOrDispose { }
    }


    // The constant key starts the collector once per entry into composition, and it is cancelled
    // when the screen leaves; `collectLatest` forwards each view-model event unchanged to the
    // host.
    LaunchedEffect(key1 = true) {
        viewModel.eventFlow.collectLatest {
            onEvent(it)
        }
    }

    viewModel.TrackScreen()

    // A new `ViewState` from the flow triggers recomposition of everything below.
    val viewState by viewModel.viewState.collectAsState()
    val pullToRefreshState = rememberPullToRefreshState()
    // These are `var`s so the reload branch can swap the theme colors for the dimmed overlay;
    // otherwise the surface colors stay.
    var backgroundColor = MaterialTheme.colorScheme.surface
    var bodyColor = MaterialTheme.colorScheme.onSurface
    val alpha: Float
    val isAlpha: Boolean
    // Dim the already shown data while it is being reloaded
    if (viewState.data == ISubscriptionSettingsViewModel.ViewData.DATA && viewState.loading) {
        // Only a reload over existing data dims: DATA with `loading` gives alpha 0.75 and `dimmed`
        // true, while EMPTY with `loading` keeps alpha 1 and `dimmed` false.
        backgroundColor = Color.Black
        bodyColor = Color.DarkGray
        alpha = 0.75f
        isAlpha = true
    } else {
        alpha = 1f
        isAlpha = false
    }
    // `LoadingBox` and `PullToRefreshBox` take the same `viewState.loading` flag, so the overlay
    // and the refresh indicator appear and clear together.
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.loading,
        backgroundAlpha = alpha,
        dimmed = isAlpha,
        backgroundColor = backgroundColor,
        contentColor = bodyColor,
        content = {
            PullToRefreshBox(
                isRefreshing = viewState.loading,
                indicator = pullToRefreshBoxIndicator(viewState.loading, pullToRefreshState),
                onRefresh = { viewModel.refresh() },
                modifier = Modifier.fillMaxSize(),
                state = pullToRefreshState,
                contentAlignment = Alignment.TopCenter
            ) {
                // Only the DATA and EMPTY branches exist: DATA gets the scrollable alias and
                // add-on content, and EMPTY gets the error view with a retry.
                when (viewState.data) {
                    ISubscriptionSettingsViewModel.ViewData.DATA -> {
                        // The vertical scroll lets the content take part in nested scrolling,
                        // which pull-to-refresh needs to detect the pull. `navigationBarsPadding`
                        // keeps the last row clear of the system navigation bar.
                        Column(
                            Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(vertical = 24.dp)
                                .navigationBarsPadding()
                        ) {
                            SubscriptionAlias(viewState, viewModel)
                            Spacer(Modifier.height(12.dp))
                            // The tapped `Addon` is passed as is to `viewModel.onClick`; the row's
                            // switch only shows `addon.enabled` and has no toggle handler of its
                            // own.
                            SubscriptionAddonsListView(viewState) {
                                viewModel.onClick(it)
                            }
                        }
                    }

                    ISubscriptionSettingsViewModel.ViewData.EMPTY -> {
                        SubscriptionAddonsNoData(viewState) {
                            viewModel.refresh()
                        }
                    }
                }
            }
        }
    )
}

/**
 * Draws one tappable row inside a card, and both branches below call `changeAliasClicked`.
 */
@Composable
fun ColumnScope.SubscriptionAlias(
    viewState: ISubscriptionSettingsViewModel.ViewState,
    viewModel: ISubscriptionSettingsViewModel
) {
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = ButtonCornerShape,
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.surface03,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surface03,
            disabledContentColor = MaterialTheme.colorScheme.onSurface,
        ),
        elevation = CardDefaults.cardElevation(),
    ) {
       // With no alias set, the subheader shows a hint string instead of an empty line; otherwise
       // it shows the alias itself.
       if(viewState.aliasName.isEmpty())
       {
           DrawRow(
               block = Block.ListItem(
                   header = stringResource(id = R.string.product_details_alias_subscription_change_title),
                   subHeader = stringResource(id = R.string.product_details_alias_subscription_change_hint),
                   rightIcon = Icons.AngleRight.data,
                   clickAction = AnyClickAction
               ),
               onClickBlockAction = OnClickAction {
                   viewModel.changeAliasClicked()
               }
           )
       }else {
           DrawRow(
               block = Block.ListItem(
                   header = stringResource(id = R.string.product_details_alias_subscription_change_title),
                   subHeader = viewState.aliasName,
                   rightIcon = Icons.AngleRight.data,
                   clickAction = AnyClickAction
               ),
               onClickBlockAction = OnClickAction {
                   viewModel.changeAliasClicked()
               }
           )
       }
    }
}

@Composable
fun SubscriptionAddonsNoData(
    state: ISubscriptionSettingsViewModel.ViewState,
    onRowClicked: () -> Unit
) {
    // The first argument is true only when neither `loading` nor `refreshing` is set, so it is
    // false during any reload; the action is the screen's refresh callback.
    DefaultErrorStateView(!state.loading && !state.refreshing, action = onRowClicked)
}

@Composable
fun SubscriptionAddonsListView(
    data: ISubscriptionSettingsViewModel.ViewState,
    onClick: (Addon) -> Unit = {}
) {
    T2Card(
        padding = PaddingValues(16.dp),
        paddingContent = PaddingValues(0.dp),
        content = {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            // One row per entry in `consents`, in list order; an empty list leaves the card with
            // an empty column.
            data.consents.forEachIndexed { index, addon ->
                val interactionSource = remember { MutableInteractionSource() }
                SubscriptionAddonViewRow(
                    Modifier.fillMaxWidth()
                        .focusable(true, interactionSource)
                        .addBorderIfFocused(interactionSource, shape = ButtonCornerShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = true),
                            enabled = true
                        ) { onClick(addon) }
                        .padding(
                            horizontal = 16.dp,
                            vertical = 10.dp
                        ), addon
                )
                // Dividers go only between rows: with 3 add-ons, indices 0 and 1 get one and index
                // 2 does not.
                if (index < data.consents.lastIndex) {
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .height(0.5.dp)
                            .background(MaterialTheme.colorScheme.outline, RectangleShape),
                        thickness = 0.5.dp
                    )
                }
            }
        }
    })
}

@Composable
fun SubscriptionAddonViewRow(
    modifier: Modifier = Modifier,
    addon: Addon
) {
    // The text column takes `weight(1f)`, so long titles wrap while the switch keeps its size at
    // the right edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The title is always drawn; for a null type `toTitleText` returns an empty string.
            Text(
                text = toTitleText(addon.type),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colorScheme.onSurface
            )
            // The body line and its spacer appear only for a non-null type; a non-null type
            // without a mapping shows "-".
            if (addon.type != null) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = toBodyText(addon.type),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colorScheme.onSurfaceSubdued
                )
            }
        }

        Spacer(modifier = Modifier.width(16.dp))
        // The switch is checked only when `enabled` is exactly true, so null shows as off.
        SharedSwitch(
            checked = addon.enabled == true
        )

    }
}

@Composable
fun SubscriptionAddonsListViewScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {

    }
}


/**
 * Uses the mapped title resource when there is one, otherwise the enum constant's name, and "" for
 * a null type.
 */
@Composable
private fun toTitleText(type: AddonType?): String {
    val resource = type.toTitleStringResource()
    return if (resource != null) {
        stringResource(id = resource)
    } else {
        type?.name ?: ""
    }
}


/**
 * Uses the mapped body resource, otherwise "-"; the caller never reaches here with a null type.
 */
@Composable
private fun toBodyText(type: AddonType?): String {
    val resource = type.toBodyStringResource()
    return if (resource != null) {
        stringResource(id = resource)
    } else {
        "-"
    }
}

/**
 * Maps the three known add-on types to header strings; `else` covers both a null receiver and any
 * other `AddonType` constant.
 */
@StringRes
private fun AddonType?.toTitleStringResource(): Int? {
    return when (this) {
        AddonType.HIDDEN_NUMBER -> R.string.customer_setting_addon_hidden_number_header
        AddonType.THIRD_PARTY_CONSENT -> R.string.customer_setting_addon_third_party_consent_header
        AddonType.VOICE_MAIL -> R.string.customer_setting_addon_voice_mail_header
        else -> null
    }
}

/**
 * Must stay in step with `toTitleStringResource`: a type mapped here but not there shows its raw
 * enum name as the title.
 */
@StringRes
private fun AddonType?.toBodyStringResource(): Int? {
    return when (this) {
        AddonType.HIDDEN_NUMBER -> R.string.customer_setting_addon_hidden_number_body
        AddonType.THIRD_PARTY_CONSENT -> R.string.customer_setting_addon_third_party_consent_body
        AddonType.VOICE_MAIL -> R.string.customer_setting_addon_voice_mail_body
        else -> null
    }
}
