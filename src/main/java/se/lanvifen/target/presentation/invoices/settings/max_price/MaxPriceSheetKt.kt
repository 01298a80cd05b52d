/*
 * Shows the max price settings sheet that matches the sheet field of the view state: a loading
 * sheet, one of three error sheets, or nothing. The caller passes in both the state and the view
 * model, and every dismiss action in these sheets calls the view model's closeSheet. The preview
 * functions below run the same composable with a preview view model that starts on a fixed sheet.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.SheetModel

/**
 * Holds no state of its own. Whether a sheet is shown, and which one, depends only on the
 * viewState passed in.
 */
@Composable
fun MaxPriceSheet(viewState: IMaxPriceViewModel.ViewState, viewModel: IMaxPriceViewModel) {
    // The None branch emits nothing, so when the state switches to None, any sheet shown before
    // leaves the composition.
    when (val sheet = viewState.sheet) {
        is IMaxPriceViewModel.Sheet.Loading -> {
            // The close lambda is wrapped in remember keyed on viewModel. The same instance then
            // survives recompositions and is rebuilt only when a different view model is passed
            // in.
            LoadingSheet(
                model = SheetModel(
                    true,
                    remember(viewModel) {
                        { viewModel.closeSheet() }
                    }
                )
            )
        }
        is IMaxPriceViewModel.Sheet.ActivateError -> {
            // The sheet model's dismiss action and onClose both call closeSheet, so closing by
            // either route has the same effect. This branch passes the title as a resource id,
            // while the ChangeError and RemoveError branches first resolve it with stringResource.
            // All three show the same generic backend error text.
            ErrorSheet(
                model = SheetModel(
                    true,
                    remember(viewModel) {
                        { viewModel.closeSheet() }
                    }
                ),
                data = TextData(R.string.error_generic),
                error = stringResource(R.string.error_backend_generic),
                reactionData = TextData(R.string.generic_action_close),
                onClose = remember(viewModel) {
                    { viewModel.closeSheet() }
                }
            )
        }
        is IMaxPriceViewModel.Sheet.ChangeError -> {
            ErrorSheet(
                model = SheetModel(
                    true,
                    remember(viewModel) {
                        { viewModel.closeSheet() }
                    }
                ),
                data = TextData(text = stringResource(R.string.error_generic)),
                error = stringResource(R.string.error_backend_generic),
                reactionData = TextData(R.string.generic_action_close),
                onClose = remember(viewModel) {
                    { viewModel.closeSheet() }
                }
            )
        }
        is IMaxPriceViewModel.Sheet.RemoveError -> {
            ErrorSheet(
                model = SheetModel(
                    true,
                    remember(viewModel) {
                        { viewModel.closeSheet() }
                    }
                ),
                data = TextData(text = stringResource(R.string.error_generic)),
                error = stringResource(R.string.error_backend_generic),
                reactionData = TextData(R.string.generic_action_close),
                onClose = remember(viewModel) {
                    { viewModel.closeSheet() }
                }
            )
        }
        is IMaxPriceViewModel.Sheet.None -> {}
    }
}

@Composable
@Preview
internal fun MaxPriceSheetLoadingPreview() {
    // The preview view model is built with the Loading sheet, so the first state collected already
    // selects the loading branch.
    val viewModel = MaxPriceViewModelCompose(IMaxPriceViewModel.Sheet.Loading)
    // collectAsState turns the view model's viewState flow into Compose state, so MaxPriceSheet
    // recomposes whenever that flow emits.
    val viewState by viewModel.viewState.collectAsState()
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            MaxPriceSheet(viewState = viewState, viewModel = viewModel)
        }
    }
}

@Composable
@Preview
internal fun MaxPriceSheetActivateErrorPreview() {
    // Same setup as the loading preview, started on ActivateError.
    val viewModel = MaxPriceViewModelCompose(IMaxPriceViewModel.Sheet.ActivateError)
    val viewState by viewModel.viewState.collectAsState()
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            MaxPriceSheet(viewState = viewState, viewModel = viewModel)
        }
    }
}

@Composable
@Preview
internal fun MaxPriceSheetChangeErrorPreview() {
    // Same setup again, started on ChangeError, which renders its title through the stringResource
    // path.
    val viewModel = MaxPriceViewModelCompose(IMaxPriceViewModel.Sheet.ChangeError)
    val viewState by viewModel.viewState.collectAsState()
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            MaxPriceSheet(viewState = viewState, viewModel = viewModel)
        }
    }
}
