/*
 * Renders BlockSheet in its Loading, Error and Done states. Each function passes a hand-built
 * ViewState together with a stub view model, and each has a counterpart that wraps it in a
 * Surface.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun loadingSheetContent() {
	// The sheet state comes from the viewState argument. The view model is created unremembered,
	// so each recomposition builds a new one and reloads MockedData.
	BlockSheet(
		viewState = IBlockHardwareViewModel.ViewState(blockSheet = IBlockHardwareViewModel.BlockSheet.Loading),
		viewModel = BlockHardwareViewModelCompose(LocalContext.current)
	)
}

@Composable
fun loadingSheetWrapper() = Surface {
	loadingSheetContent()
}

@Composable
fun errorSheetContent() {
	// The error message is a literal string handed directly to the sheet.
	BlockSheet(
		viewState = IBlockHardwareViewModel.ViewState(blockSheet = IBlockHardwareViewModel.BlockSheet.Error(errorMessage = "Nätverksfel")),
		viewModel = BlockHardwareViewModelCompose(LocalContext.current)
	)
}

@Composable
fun errorSheetWrapper() = Surface {
	errorSheetContent()
}

@Composable
fun doneSheetContent() {
	BlockSheet(
		viewState = IBlockHardwareViewModel.ViewState(blockSheet = IBlockHardwareViewModel.BlockSheet.Done),
		viewModel = BlockHardwareViewModelCompose(LocalContext.current)
	)
}

@Composable
fun doneSheetWrapper() = Surface {
	doneSheetContent()
}
