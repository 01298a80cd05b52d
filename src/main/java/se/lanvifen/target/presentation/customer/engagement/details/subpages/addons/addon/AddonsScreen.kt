/*
 * Renders the add-ons page from a view model's state. The screen composable hooks the model into
 * screen-name, event, start and resume handling, collects its view state, and picks what to show
 * inside a loading box. A loaded state becomes a lazy list of sections, each drawn as a card of
 * rows with separators between them. An error state shows an error view that calls refresh. A
 * preview builds the screen with a model made from the current context.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Separator

/**
 * The model defaults to a Hilt-provided AddonViewModel, and onEvent defaults to a no-op, so any
 * events forwarded to it are dropped unless a caller supplies a handler.
 */
@Composable
fun AddonScreen(
    model: IAddonViewModel = hiltViewModel<AddonViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {

    // These model extensions are composable calls that run on each composition and take the same
    // onEvent callback.
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)

    // Start is invoked before resume in the composition order.
    model.OnStart()
    model.OnResume()

    // Each new view state emitted by the model triggers a recomposition, which re-evaluates the
    // branch chosen below.
    val viewState by model.viewState.collectAsState()

    // The loading flag is separate from the state, so it is applied no matter which branch
    // renders.
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.isLoading,
        content = {
            when (viewState.state) {

                // No content is drawn before loading has started.
                IAddonViewModel.State.NOT_STARTED -> {
                }
                IAddonViewModel.State.LOADED -> {
                    // Side-to-side and page top-bottom spacing tokens become the list's content
                    // padding, so the list supplies the page margins.
                    Content(
                        contentPadding = PaddingValues(
                            horizontal = Spacing.sideToSide.value,
                            vertical = Spacing.pageTopBottom.value,
                        ),
                        state = viewState
                    )
                }
                IAddonViewModel.State.ERROR -> {
                    // The error view's retry action is a reference to model.refresh.
                    DefaultErrorStateView(
                        isVisible = true,
                        modifier = Modifier.fillMaxSize(),
                        action = model::refresh
                    )
                }
            }
        },
    )
}

@Composable
private fun Content(
    contentPadding: PaddingValues,
    state: IAddonViewModel.ViewState,
) {

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The position is kept only to find the last section for the spacer check below.
        itemsIndexed(
            items = state.sections,
        ) { position, section ->

            Column {
                when (section) {

                    is IAddonViewModel.Section.AddonList -> {
                        SectionList(
                            list = section.items,
                        )
                    }
                }

                // For example, with 3 sections, positions 0 and 1 give 3 and 2, so each gets a
                // 24dp spacer. Position 2 gives 1 and gets none, so spacing appears only between
                // sections.
                if (1 == (state.sections.size - position)) {
                    // Nothing for the last item
                } else {
                    Spacer(
                        modifier = Modifier.height(24.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun SectionList(
    list: List<Block>,
) {

    // The card has zero padding because each row and separator applies its own 16dp horizontal
    // inset.
    T2Card(
        padding = PaddingValues(0.dp),
        content = {

            val last = list.last()

            list.forEachIndexed { index, block ->

                DrawRow(
                    PaddingValues(
                        horizontal = 16.dp,
                        vertical = 16.dp
                    ),
                    block
                )
                // Separators sit between rows only, so the last block gets none. The check uses
                // the index, not equality.
                if (index != list.lastIndex) {
                    Separator(
                        modifier = Modifier.padding(
                            horizontal = 16.dp
                        )
                    )
                }
            }
        }
    )
}

@Preview
@Composable
fun AddonsScreenPreview() {
    // Dynamic color is turned off so the preview uses the theme's fixed colors.
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            // The preview passes a model built from the preview's context in place of the Hilt
            // default.
            AddonScreen(
                model = AddonViewModelCompose(LocalContext.current)
            )
        }
    }
}
