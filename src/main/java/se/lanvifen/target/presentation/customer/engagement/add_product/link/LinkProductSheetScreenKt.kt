/*
 * Renders the link-product bottom sheet from the view model's ViewState. LinkProductSheetScreen
 * collects viewState and passes each value, with the view model, to LinkProductSheet, which draws
 * an error sheet only while the sheet is Sheet.Error. Closing that sheet routes back to
 * closeErrorClicked on the view model. The preview skips the flow and feeds a hand-built ViewState
 * with an error sheet, so it always shows the error layout.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.SheetModel

@Composable
private fun LinkProductSheet(
    state: ILinkProductViewModel.ViewState,
    model: ILinkProductViewModel
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)
    ) {
        // The `when` is exhaustive over the sealed Sheet, so adding a Sheet subtype needs a branch
        // here. Sheet.None leaves the column empty.
        when (state.sheet) {
            is ILinkProductViewModel.Sheet.Error -> {
                // The close action is wired both through the SheetModel copy and the onClose
                // parameter, and both call closeErrorClicked. The displayed texts come from string
                // resources rather than from the Sheet.Error message.
                ErrorSheet(
                    model = SheetModel().copy(onClose = { model.closeErrorClicked() }),
                    data = TextData(R.string.error_login_invalid_otp),
                    reactionData = TextData(R.string.generic_action_ok_close),
                    onClose = { model.closeErrorClicked() },
                    error = stringResource(R.string.y_product_link_error_description)
                )
            }
            ILinkProductViewModel.Sheet.None -> {}
        }
    }
}

@Preview
@Composable
fun LinkProductSheetPreview() {
    val context = LocalContext.current
    DefaultMaterial3Theme(dynamicColor = false) {
        linkProductSheetPreviewBody(LinkProductViewModelCompose(context))
    }
}

@Composable
private fun linkProductSheetPreviewBody(
    model: ILinkProductViewModel
) {
    Column(
        modifier = Modifier.background(Color.White)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // This state is built locally instead of read from the view model, so the preview renders
        // the error branch whatever the model's own state holds.
        val viewState = ILinkProductViewModel.ViewState(
            sheet = ILinkProductViewModel.Sheet.Error("Ops something went wrong!")
        )
        LinkProductSheet(viewState, model)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun LinkProductSheetScreen(viewModel: ILinkProductViewModel) {
    // collectAsState recomposes this screen each time the view model emits a new ViewState.
    val viewState = viewModel.viewState.collectAsState()
    LinkProductSheet(viewState.value, viewModel)
}
