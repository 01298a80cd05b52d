/*
 * Shows one order's details from a view model, switching between loading, success, no-data and
 * error states and driving a bottom sheet. OrderDetailsScreen collects the view state and the
 * event flow, sends every view model event to onEvent, and gives the sheet container a remembered
 * content block. On success, OrderDetailsDataView stacks four items in a lazy column: a card for
 * the current progress step, the article list with the order number, a timeline of all progress
 * steps, and a footer hint. In the timeline each step is drawn next to ProgressIndicatorView,
 * whose connecting line is coloured by the next step's active flag.
 */
package se.lanvifen.target.presentation.order.order_details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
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
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.title3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.fill
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.fillVariant
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.MediumButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow

/**
 * Entry composable for the screen; the view model comes from Hilt unless one is passed in, and all
 * view model events, plus a title event on resume, go out through onEvent.
 */
@Composable
fun OrderDetailsScreen(
    modifier: Modifier = Modifier,
    sheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    viewModel: IOrderDetailsViewModel = hiltViewModel<OrderDetailsViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    // Read once per composition; it also keys the resume effect below, so a changed name restarts
    // that effect and sends the new title.
    val screenName = viewModel.screenName.value
    val viewState by viewModel.viewState.collectAsState()
    // remember has no keys, so this copy is built once for the life of the composition and its
    // lambdas keep the view model seen on first composition; the sheet body is
    // OrderDetailsSheetScreen and dismissal is reported via onSheetDismissed.
    val initialContent = remember {
        sheetContainer.content.copy(
            { OrderDetailsSheetScreen(viewModel) },
            { viewModel.onSheetDismissed() },
            { false }
        )
    }
    // Sends the title again on every resume, so it is restored when the user comes back to this
    // screen; the pause/dispose block is empty because nothing has to be undone.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }
    // The constant key starts collection once and keeps it running until the screen leaves
    // composition; onEvent does not suspend, so collectLatest passes each event on in full.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { onEvent(it) }
    }
    LoadingBox(
        modifier = modifier.fillMaxSize(),
        data = TextData(R.string.generic_loading_content),
        isLoading = viewState.isLoading
    ) {
        // NO_DATA renders nothing inside the loading box, leaving an empty area once loading ends.
        when (viewState.state) {
            IOrderDetailsViewModel.State.SUCCESS -> OrderDetailsDataView(viewState, viewModel)

            IOrderDetailsViewModel.State.NO_DATA -> Unit

            // Error view whose action retries by calling refresh on the view model.
            IOrderDetailsViewModel.State.ERROR -> DefaultErrorStateView(true, action = viewModel::refresh)
        }
    }

    // Runs on every recomposition: the same remembered content is reassigned and the sheet is
    // visible whenever the state's sheet is anything other than None.
    sheetContainer.run {
        content = initialContent
        visible = viewState.sheet != IOrderDetailsViewModel.Sheet.None
    }
}

/**
 * Preview wraps an empty body in the theme, so it shows only the themed background.
 */
@Composable
@Preview
fun OrderDetailsScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
    }
}

/**
 * Draws the cart heading, one card listing every article, and a second card with the order number.
 */
@Composable
private fun ArticlesDataView(
    state: IOrderDetailsViewModel.ViewState
) {
    Text(
        text = stringResource(id = R.string.generic_your_cart),
        style = MaterialTheme.typography.display4,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface
    )
    Spacer(modifier = Modifier.height(12.dp))
    T2Card {
        // A divider is drawn after every row except the last; with three articles, dividers follow
        // indexes 0 and 1 only.
        state.orderStatus.articles.forEachIndexed { i, article ->
            DrawRow(
                block = Block.ProductHeader(
                    icon = article.icon.update(MaterialTheme.colorScheme.fill),
                    title = article.name,
                    subTitle = if (article.amount > 1) {
                        stringResource(id = R.string.y_order_details_article_count, article.amount.toString())
                    } else {
                        null
                    }
                ),
                isLastBlock = true
            )
            if (i != state.orderStatus.articles.size - 1) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.outline
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(12.dp))
    // Zero content padding here, unlike the article card above.
    T2Card(paddingContent = PaddingValues(0.dp)) {
        DrawRow(
            block = Block.ListItem(
                header = stringResource(R.string.profile_my_orders_order_no),
                trailing = state.orderStatus.orderId
            ),
            isLastBlock = true
        )
    }
    Spacer(modifier = Modifier.size(Spacing.pageTopBottom.value))
}

/**
 * Vertical timeline: each progress step is one row with its indicator on the left and its title,
 * created text, description and special info on the right, each shown only when not null.
 */
@Composable
private fun StatesDataView(
    state: IOrderDetailsViewModel.ViewState
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val progressSteps = state.orderStatus.progressSteps
        // IntrinsicSize.Min gives the row the height its text column needs, so the weighted line
        // inside ProgressIndicatorView can stretch to fill that height and meet the next step.
        progressSteps.forEachIndexed { i, progressStep ->
            Row(
                modifier = Modifier.height(IntrinsicSize.Min).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // getOrNull yields null for the last step, which makes isNextStepActive false
                // there.
                val nextProgressStep = progressSteps.getOrNull(i + 1)
                val isLastStep = i == progressSteps.size - 1
                val isThisStepActive = progressStep.active

                val isNextStepActive = nextProgressStep?.active ?: false

                ProgressIndicatorView(
                    icon = progressStep.icon,
                    isActive = isThisStepActive,
                    isNextStepActive = isNextStepActive,
                    isLastStep = isLastStep
                )
                Spacer(modifier = Modifier.width(Spacing.lg.value))
                Column {
                    val title = progressStep.title
                    if (title != null) {
                        // Inactive step titles use the subdued colour; created, description and
                        // special info colours do not depend on the active flag.
                        val titleColor = when (isThisStepActive) {
                            true -> MaterialTheme.colorScheme.onSurface
                            false -> MaterialTheme.colorScheme.onSurfaceSubdued
                        }
                        Text(
                            text = title,
                            style = MaterialTheme.typography.title3,
                            modifier = Modifier.fillMaxWidth(),
                            color = titleColor
                        )
                    }
                    progressStep.created?.let {
                        Spacer(modifier = Modifier.height(Spacing.xs.value))
                        Text(
                            text = it,
                            style = MaterialTheme.typography.body2,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurfaceSubdued
                        )
                    }
                    progressStep.description?.let {
                        Spacer(modifier = Modifier.height(Spacing.xs.value))
                        Text(
                            text = it,
                            style = MaterialTheme.typography.body1,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }

                    progressStep.specialInfo?.let {
                        Spacer(modifier = Modifier.height(Spacing.xs.value))
                        Text(
                            text = it,
                            style = MaterialTheme.typography.body1,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                    // The extra gap is skipped after the last step; for other steps it makes the
                    // row taller, which lengthens the connecting line.
                    if (!isLastStep) {
                        Spacer(modifier = Modifier.height(Spacing.xl.value))
                    }
                }
            }
        }
    }
    Spacer(modifier = Modifier.size(Spacing.pageTopBottom.value))
}

/**
 * Draws a step's round icon badge and, under it, either a line toward the next step or an empty
 * weighted spacer for the last one.
 */
@Composable
private fun ProgressIndicatorView(
    icon: Icons,
    isActive: Boolean,
    isNextStepActive: Boolean,
    isLastStep: Boolean
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Active badges are filled with primary and show an onPrimary icon; inactive ones are
        // transparent with a fillVariant outline and a subdued icon.
        val activeOrInactiveBorderColor = when (isActive) {
            true -> MaterialTheme.colorScheme.primary
            false -> MaterialTheme.colorScheme.fillVariant
        }
        val activeOrInactiveBackgroundColor = when (isActive) {
            true -> MaterialTheme.colorScheme.primary
            false -> Color.Transparent
        }

        // The box is 36dp across (20dp icon plus 8dp padding per side), so a 24dp corner radius
        // makes a full circle; the border is applied before clip so it is drawn with the same
        // shape.
        Box(
            modifier = Modifier
                .border(2.dp, activeOrInactiveBorderColor, RoundedCornerShape(24.dp))
                .clip(RoundedCornerShape(24.dp))
                .background(activeOrInactiveBackgroundColor)
                .padding(8.dp),
            content = {
                val activeOrInactiveIconColor = when (isActive) {
                    true -> MaterialTheme.colorScheme.onPrimary
                    false -> MaterialTheme.colorScheme.onSurfaceSubdued
                }
                Icon(
                    painter = icon.painter(),
                    contentDescription = icon.contentDescription(),
                    modifier = Modifier.size(20.dp),
                    tint = activeOrInactiveIconColor
                )
            }
        )
        when (isLastStep) {
            false -> {
                // Line connecting this step to the next one
                val activeOrInactiveLineColor = when (isNextStepActive) {
                    true -> MaterialTheme.colorScheme.primary
                    false -> MaterialTheme.colorScheme.fillVariant
                }
                // weight(1f) makes the line fill all column height left below the badge, and the
                // 24dp minimum keeps it visible even when the text column is short.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .width(2.dp)
                        .heightIn(min = 24.dp)
                        .background(activeOrInactiveLineColor)
                )
            }

            true -> {
                // The weighted spacer takes the leftover height so the last badge sits at the top
                // of its row like the others.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Hint text shown as the last item of the details list.
 */
@Composable
internal fun FooterDataView() {
    Text(
        text = stringResource(R.string.profile_my_orders_order_hint),
        style = MaterialTheme.typography.body2,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurfaceSubdued
    )
}

/**
 * Card for the order's current progress step, with an optional tracking button.
 */
@Composable
private fun ProgressStepDataView(
    state: IOrderDetailsViewModel.ViewState,
    model: IOrderDetailsViewModel
) {
    // When there is no current step the function returns at once, drawing neither the card nor the
    // trailing spacer.
    val currentProgressStep = state.orderStatus.run {
        currentProgressStep
    } ?: return
    T2Card(paddingContent = PaddingValues(Spacing.lg.value)) {
        currentProgressStep.title?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.display4,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
        currentProgressStep.created?.let {
            Spacer(modifier = Modifier.height(Spacing.xs.value))
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colorScheme.onSurfaceSubdued,
            )
        }
        currentProgressStep.description?.let {
            Spacer(modifier = Modifier.height(Spacing.xs.value))
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        currentProgressStep.specialInfo?.let {
            Spacer(modifier = Modifier.height(Spacing.xs.value))
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        // The track button appears only when the step reports a tracking URL, and a tap is handed
        // to trackOrderClicked on the view model.
        if (currentProgressStep.hasTrackingUrl) {
            Spacer(modifier = Modifier.height(Spacing.lg.value))
            MediumButton(
                modifier = Modifier.fillMaxWidth(),
                text = TextData(R.string.profile_my_orders_track_button),
                onClick = model::trackOrderClicked
            )
        }
    }
    Spacer(modifier = Modifier.size(Spacing.pageTopBottom.value))
}

/**
 * Success layout: the order of the items below sets the on-screen order, and the side and
 * top/bottom spacing tokens pad the whole list.
 */
@Composable
private fun OrderDetailsDataView(
    state: IOrderDetailsViewModel.ViewState,
    model: IOrderDetailsViewModel
) {
    val padding = PaddingValues(
        horizontal = Spacing.sideToSide.value,
        vertical = Spacing.pageTopBottom.value
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = padding,
        content = {
            item { ProgressStepDataView(state, model) }
            item { ArticlesDataView(state) }
            item { StatesDataView(state) }
            item { FooterDataView() }
        }
    )
}
