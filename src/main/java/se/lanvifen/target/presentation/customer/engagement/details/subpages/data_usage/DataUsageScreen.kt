/*
 * Renders a data-usage chart screen. The screen composable feeds the view model's screen name,
 * top-bar actions and event flow to the caller as UI events, then shows either the chart content
 * or an error view with a retry. The content view stacks a tab row, a usage summary, the chart and
 * a hint, with a tooltip drawn over the summary. The chart reports an entry's horizontal position
 * into a shared int state, and the tooltip reads it to centre itself, staying invisible while the
 * value is -1. Selecting an entry fades the summary out and the tooltip in, and in the monthly
 * variant the tooltip becomes a button that passes the selected entry to the view model.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.util.observeAsState
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.display2
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.label2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DataUsageView
import se.lanvifen.target.presentation.customer.engagement.components.Entry
import se.lanvifen.target.presentation.customer.engagement.components.EntryTooltip
import se.lanvifen.target.presentation.customer.engagement.components.State
import se.lanvifen.target.presentation.customer.engagement.components.Tab
import se.lanvifen.target.presentation.customer.engagement.components.Variant

@Composable
fun DataTooltipView(
    modifier: Modifier = Modifier,
    tooltip: EntryTooltip? = null,
    offsetX: Int = 0,
    state: State = State.DEFAULT,
    variant: Variant = Variant.MONTH,
    onClick: () -> Unit = {},
) {
    // Measured width in pixels, written after layout by onGloballyPositioned below, so the first
    // frame centres using 0 and the next recomposition corrects it.
    var tooltipWidth by remember { mutableIntStateOf(0) }
    // Centre the tooltip horizontally on the given x offset
    val tooltipOffset = with(LocalDensity.current) { (offsetX - tooltipWidth / 2).toDp() }
    // DataUsageDataView passes -1 when the chart entry has no valid position, which makes this
    // false and keeps the tooltip fully transparent.
    val isPositioned = offsetX >= 0
    // Visible only when an entry is selected and positioned; otherwise it still takes part in
    // layout but draws nothing.
    val alpha = if (state == State.SELECTED && isPositioned) 1f else 0f
    val focusRequester = remember { FocusRequester() }
    // Shared by clickable and focusable below, so isFocused follows focus on the tooltip itself
    // and drives the colour swap.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // A focused tooltip inverts its look: inversePrimary background with primary content, instead
    // of primary with onPrimary.
    val backgroundColor = if (isFocused) {
        MaterialTheme.colorScheme.inversePrimary
    } else {
        MaterialTheme.colorScheme.primary
    }
    val contentColor = if (isFocused) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onPrimary
    }
    // Only a selected entry of the monthly chart opens the daily consumption
    val isClickable = state == State.SELECTED && variant == Variant.MONTH

    // Example: offsetX 200 px and a measured width of 80 px give an offset of 160 px, so the box
    // spans 160 to 240 px, centred on the entry.
    Box(
        modifier = Modifier
            .alpha(alpha)
            .offset(x = tooltipOffset)
            .onGloballyPositioned { lc -> tooltipWidth = lc.size.width }
            .semantics(mergeDescendants = true) {
                // Polite live region lets screen readers announce the new label when the selected
                // entry changes without cutting off current speech.
                liveRegion = LiveRegionMode.Polite
                // An unselected tooltip is transparent, so it is also removed from the
                // accessibility tree to match.
                if (state != State.SELECTED) {
                    hideFromAccessibility()
                }
                // With descendants merged and each Text hidden, this label is the only thing read,
                // and only when the tooltip supplies one.
                tooltip?.accessibleLabel?.let { contentDescription = it }
            }
            .clip(ButtonCornerShape)
            .then(
                if (isClickable) {
                    // The click label tells assistive technology that activating the tooltip opens
                    // the daily consumption view.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onClickLabel = stringResource(id = R.string.generic_chart_see_day_consumption),
                        onClick = { onClick() },
                    )
                } else {
                    // Non-clickable tooltips get no click handling or ripple.
                    Modifier
                }
            )
            .focusRequester(focusRequester)
            .focusable(enabled = isClickable, interactionSource = interactionSource)
    ) {
        // The caller's modifier goes on this inner Column, not on the outer Box, so offset, alpha
        // and semantics stay controlled here.
        Column(
            modifier = modifier
                .wrapContentSize()
                .background(backgroundColor)
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            // A null tooltip still renders empty texts, keeping the Column laid out while
            // transparent.
            Text(
                text = tooltip?.overline ?: "",
                modifier = Modifier.semantics { hideFromAccessibility() },
                color = contentColor,
                style = MaterialTheme.typography.body2,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = tooltip?.header ?: "",
                modifier = Modifier.semantics { hideFromAccessibility() },
                color = contentColor,
                style = MaterialTheme.typography.display4,
            )
            // The sub-header row exists only when the tooltip has a sub-header, and its icon only
            // when an icon resource is also set.
            tooltip?.subHeader?.let {
                Row {
                    Text(
                        text = it,
                        modifier = Modifier.semantics { hideFromAccessibility() },
                        color = contentColor,
                        style = MaterialTheme.typography.label2,
                    )
                    tooltip.subHeaderIconRes?.let { iconRes ->
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            painter = iconRes.painter(),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = contentColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the chart content from the view state; entry taps on the chart go to the view state's
 * handler, while taps on the tooltip go to onEntryClick with the selected entry.
 */
@Composable
fun DataUsageDataView(
    state: IDataUsageViewModel.ViewState,
    tabs: List<IDataUsageViewModel.TabViewState>,
    onEntryClick: (Entry) -> Unit = {},
) {
    // Written by the chart's position callback and read by the tooltip; -1 means no valid
    // position, any other value is the entry centre in pixels.
    val tooltipXOffset = remember { mutableIntStateOf(0) }

    Column(modifier = Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.product_details_usage_data_info),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
        ) {
            // Each tab carries its own selected flag and click handler from the view model, so
            // this row only renders them.
            tabs.forEach { tab ->
                Tab(
                    text = tab.text,
                    active = tab.isSelected,
                    type = Block.TabGroup.Type.SECONDARY,
                    onClick = tab.onClick,
                )
            }
        }

        // Overlays the tooltip on the summary column, aligned bottom-start so the tooltip's x
        // offset is measured from the left edge.
        Box(contentAlignment = Alignment.BottomStart) {
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                // The summary fades out when an entry is selected, so it and the tooltip appear to
                // swap in place.
                DataUsageInfoView(
                    usageText = state.average,
                    filterText = state.filter,
                    variant = state.model.variant,
                    state = state.model.state,
                )
                Spacer(modifier = Modifier.height(24.dp))
            }

            // Clicking forwards the selected entry only when one exists; a null selectedEntry
            // makes the click do nothing.
            DataTooltipView(
                tooltip = state.model.tooltip,
                offsetX = tooltipXOffset.intValue,
                state = state.model.state,
                variant = state.model.variant,
                onClick = { state.model.selectedEntry?.let(onEntryClick) }
            )
        }

        DataUsageView(
            model = state.model,
            isLoading = state.isLoading,
            onClick = { entry -> state.onEntryClicked(entry) },
            onGloballyPositioned = { x, width ->
                // Centre of the positioned entry, or -1 while it has no valid position
                tooltipXOffset.intValue = if (x < 0f || width < 0) -1 else (x + width / 2).toInt()
            },
        )

        Spacer(modifier = Modifier.height(Spacing.xs.value))
        Text(
            text = stringResource(id = R.string.product_details_usage_data_hint),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.label2,
        )
        Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
    }
}

@Composable
fun DataUsageErrorView(
    onRetry: () -> Unit = {},
) {
    DefaultErrorStateView(
        isVisible = true,
        action = onRetry,
    )
}

/**
 * Shows the chart heading and average usage; it is transparent and hidden from accessibility
 * whenever an entry is selected, leaving the tooltip in its place.
 */
@Composable
fun DataUsageInfoView(
    modifier: Modifier = Modifier,
    usageText: TextData,
    filterText: TextData,
    variant: Variant,
    state: State,
) {
    // The empty mergeDescendants block merges title and value into one accessibility node, read as
    // a single item.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .fillMaxWidth()
            .alpha(if (state == State.SELECTED) 0f else 1f)
            .padding(horizontal = Spacing.sideToSide.value)
            .semantics {
                if (state == State.SELECTED) {
                    hideFromAccessibility()
                }
            },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading string depends on the chart variant and takes the filter text as its format
        // argument; the result passes through parseBold before display.
        val title = stringResource(
            id = when (variant) {
                Variant.MONTH -> R.string.generic_chart_info_month
                Variant.DAY -> R.string.generic_chart_info_day
            },
            filterText.text()
        ).parseBold()
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
            style = MaterialTheme.typography.body2,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = usageText.text(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display2,
        )
    }
}

@Composable
fun DataUsageScreen(
    model: IDataUsageViewModel = hiltViewModel<DataUsageViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // Screen name and top-bar actions are read as state values, so changes recompose and re-key
    // the effects below.
    val screenNameState = model.screenName.value
    val actions = model.topBarActions.value
    val lifeCycleValue = LocalLifecycleOwner.current.lifecycle.observeAsState().value

    model.TrackScreen()
    model.OnStart()
    model.OnResume()

    LaunchedEffect(screenNameState, lifeCycleValue) {
        // Lifecycle events order ON_CREATE, ON_START, ON_RESUME first, so the title is sent for
        // those and skipped after pause, stop or destroy.
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
            onEvent(UiEvent.Title(screenNameState))
        }
    }
    // Sends the top-bar actions on every resume and whenever the actions change; nothing needs
    // undoing on pause.
    LifecycleResumeEffect(actions) {
        onEvent(UiEvent.TopBar(actions))
        onPauseOrDispose { }
    }
    // Constant key starts one collector for the composition's lifetime, forwarding each view model
    // event to the caller.
    LaunchedEffect(true) {
        model.eventFlow.collectLatest { onEvent(it) }
    }

    val viewState by model.viewState.collectAsState()
    val tabs by model.tabs.collectAsState()

    // Full-screen loading is separate from the chart's own isLoading, which DataUsageView receives
    // inside the data view.
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.isFullscreenLoading,
    ) {
        when (viewState.state) {
            // Scrolls the whole content, with bottom padding so the final hint clears the
            // navigation bar.
            IDataUsageViewModel.State.DATA -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .navigationBarsPadding()
            ) {
                DataUsageDataView(
                    state = viewState,
                    tabs = tabs,
                    onEntryClick = { model.onSelectedEntryClicked(it) })
            }
            // Retry calls the view model's refresh.
            IDataUsageViewModel.State.ERROR -> DataUsageErrorView(
                onRetry = model::refresh,
            )
        }
    }
}

/**
 * Renders the screen in both light and dark themes with dynamic colour off, so the theme's own
 * palette is shown.
 */
@PreviewLightDark
@Composable
fun DataUsageScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        DataUsageScreen()
    }
}
