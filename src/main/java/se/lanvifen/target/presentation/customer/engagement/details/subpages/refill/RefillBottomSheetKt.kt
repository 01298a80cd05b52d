/*
 * Draws the refill-options bottom sheet from the refill products state of
 * IEngagementDetailsViewModel. It collects refillProductsViewState and shows one of three sheets:
 * a loading sheet while loading is true, a scrollable product sheet when state is SUCCESS, and an
 * error sheet otherwise. Each sheet's close path calls showBottomSheet(false). The product sheet
 * sends last-refill taps to onRefillAsLastClicked and hands the view model to RefillProductList.
 * Each new emission recomposes the sheet and can switch which one is shown.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.refill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.Sheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel
import se.lanvifen.target.presentation.refill.refill_products.IRefillPlanGroupsViewModel
import se.lanvifen.target.presentation.refill.refill_products.RefillAsLastCard
import se.lanvifen.target.presentation.refill.refill_products.RefillProductList

@Composable
fun RefillBottomSheet(viewModel: IEngagementDetailsViewModel) {
    // collectAsState subscribes this composable to the StateFlow, so reading .value below triggers
    // recomposition on every new state.
    val viewState = viewModel.refillProductsViewState.collectAsState()
    val refillProducts = viewState.value.refillProducts
    val loading = viewState.value.loading
    val refillPlanError = viewState.value.error
    Column(modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            ))
    {
        // loading is checked before state, so a SUCCESS state with loading still true shows the
        // loading sheet.
        if (loading) {
            LoadingSheet(
                model = SheetModel().copy(onClose = {
                    viewModel.showBottomSheet(false)
                }),
                data = TextData(text = stringResource(R.string.generic_loading_content))
            )
        } else {
            // Any state other than SUCCESS, once loading is false, falls through to the error
            // sheet.
            if (viewState.value.state == IRefillPlanGroupsViewModel.State.SUCCESS) {
                Sheet(
                    model = SheetModel().copy(true, {
                        viewModel.showBottomSheet(false)
                    }, false)
                ) {
                    Box(modifier = Modifier.fillMaxWidth(1f)) {
                        Column(modifier = Modifier
                                .fillMaxWidth(1f)
                                .verticalScroll(rememberScrollState())) {
                            TitleHeader(stringResource(R.string.refill_options_title))
                            val lastRefill = viewState.value.lastRefill
                            // The last-refill card appears only when lastRefill is present and
                            // sits above the product list.
                            if (lastRefill != null) {
                                // A last refill with no plan or no plan name still shows the card,
                                // with an empty name.
                                val name = lastRefill.refillPlan?.name ?: ""
                                RefillAsLastCard(name) {
                                    viewModel.onRefillAsLastClicked()
                                }
                            }
                            RefillProductList(refillProducts, viewModel)
                        }
                    }
                }
            } else {
                val sheetModel = SheetModel(true, {
                    viewModel.showBottomSheet(false)
                })
                val buttonText = TextData(R.string.generic_action_close)
                val title = TextData(R.string.y_generic_error_occurred)
                // The view model's error text is shown when present; a null error falls back to
                // the generic retry message.
                val description = refillPlanError ?: stringResource(R.string.error_generic_with_retry)
                // Both the sheet model's lambda and onClose close the sheet, so either close path
                // hides it.
                ErrorSheet(
                    model = sheetModel,
                    data = title,
                    reactionData = buttonText,
                    onClose = {
                        viewModel.showBottomSheet(false)
                    },
                    error = description
                )
            }
        }
    }
}
